package app.navigation;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import ia.k_2;

public final class AddOrReplaceStrategy extends k_2 {

    public final FragmentManager fragmentManager;
    public final int mode;

    /**
     * Mode 0 commits plainly. Any other value applies the animation and records a back stack entry
     * named by the id.
     */
    public AddOrReplaceStrategy(FragmentManager fragmentManager, int mode) {
        this.mode = mode;
        this.fragmentManager = fragmentManager;
    }

    /**
     * Always works on the manager given at construction, never on the manager argument.
     */
    @Override
    public final void H0(String str, Fragment fragment, int containerId, TransitionAnimation transitionAnimation,
            FragmentManager manager) {
        switch (this.mode) {
            case 0: {
                k_2.s(str, "id");
                k_2.s(fragment, "fragment");
                k_2.s(transitionAnimation, "animation");
                // Mode 0 builds the transaction directly, so the animation argument has no effect
                // here.
                BackStackRecord transaction = new BackStackRecord(this.fragmentManager);
                transaction.j(containerId, fragment, str);
                transaction.commitInternal(false);
                break;
            }
            default: {
                k_2.s(str, "id");
                k_2.s(fragment, "fragment");
                k_2.s(transitionAnimation, "animation");
                BackStackRecord transaction = k_2.j(this.fragmentManager, transitionAnimation);
                transaction.j(containerId, fragment, str);
                transaction.addToBackStack(str);
                transaction.commitInternal(false);
                break;
            }
        }
    }
}

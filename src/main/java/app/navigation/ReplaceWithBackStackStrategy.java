package app.navigation;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import ia.k_2;

/**
 * Like ReplaceNavigationStrategy, but every navigation also records a back stack entry.
 */
public final class ReplaceWithBackStackStrategy extends k_2 {

    public static final ReplaceWithBackStackStrategy INSTANCE
            = new ReplaceWithBackStackStrategy();

    @Override
    public final void H0(String str, Fragment fragment, int containerId, TransitionAnimation transitionAnimation,
            FragmentManager fragmentManager) {
        k_2.s(str, "id");
        k_2.s(fragment, "fragment");
        k_2.s(transitionAnimation, "animation");
        BackStackRecord transaction = k_2.j(fragmentManager, transitionAnimation);
        transaction.j(containerId, fragment, str);
        // The back stack entry uses the same id as the fragment tag, so one string addresses both.
        transaction.addToBackStack(str);
        transaction.commitInternal(false);
    }
}

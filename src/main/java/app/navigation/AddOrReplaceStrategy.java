/*
 * Navigation strategy whose behaviour depends on an int mode fixed at construction. Mode 0 does a
 * plain replace with no animation and no back-stack entry. Any other mode does an animated replace
 * and adds a back-stack entry named by the fragment id. Both modes work on the `FragmentManager`
 * given to the constructor.
 */
package app.navigation;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

public final class AddOrReplaceStrategy extends NavigationStrategy {

    /**
     * Both branches of `navigate` use this stored manager and ignore the manager argument passed
     * to them.
     */
    public final FragmentManager fragmentManager;
    public final int mode;

    public AddOrReplaceStrategy(FragmentManager fragmentManager, int mode) {
        this.mode = mode;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void navigate(String id, Fragment fragment, int containerId, TransitionAnimation transitionAnimation,
            FragmentManager manager) {
        // Only 0 is special; every other value, negative ones included, takes the animated
        // back-stack path.
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(id, "id");
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                // The animation must be non-null even in mode 0, where it is never applied.
                Intrinsics.checkNotNullParameter(transitionAnimation, "animation");
                FragmentTransaction transaction = this.fragmentManager.beginTransaction();
                transaction.replace(containerId, fragment, id);
                transaction.commit();
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(id, "id");
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                Intrinsics.checkNotNullParameter(transitionAnimation, "animation");
                FragmentTransaction transaction = NavigationStrategy.beginAnimatedTransaction(this.fragmentManager, transitionAnimation);
                transaction.replace(containerId, fragment, id);
                // Naming the entry with `id` lets a tagged pop return to just before this screen.
                transaction.addToBackStack(id);
                transaction.commit();
                break;
            }
        }
    }
}

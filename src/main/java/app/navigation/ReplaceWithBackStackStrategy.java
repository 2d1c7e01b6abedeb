/*
 * Strategy that does an animated replace in the container and records it on the back stack, using
 * the manager passed to `navigate`.
 */
package app.navigation;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

public final class ReplaceWithBackStackStrategy extends NavigationStrategy {

    public static final ReplaceWithBackStackStrategy INSTANCE
            = new ReplaceWithBackStackStrategy();

    @Override
    public final void navigate(String id, Fragment fragment, int containerId, TransitionAnimation transitionAnimation,
            FragmentManager fragmentManager) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(transitionAnimation, "animation");
        FragmentTransaction transaction = NavigationStrategy.beginAnimatedTransaction(fragmentManager, transitionAnimation);
        transaction.replace(containerId, fragment, id);
        // The back-stack entry is named by `id`, the same value used as the fragment tag, so a
        // tagged pop can target it.
        transaction.addToBackStack(id);
        transaction.commit();
    }
}

/*
 * Strategy that swaps the container's fragment with animation, using the manager passed to
 * `navigate`. No back-stack entry is added, so Back does not return to the replaced fragment.
 */
package app.navigation;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

public final class ReplaceNavigationStrategy extends NavigationStrategy {

    public static final ReplaceNavigationStrategy INSTANCE = new ReplaceNavigationStrategy();

    @Override
    public final void navigate(String id, Fragment fragment, int containerId, TransitionAnimation transitionAnimation,
            FragmentManager fragmentManager) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(transitionAnimation, "animation");
        // The animation is applied by `NavigationStrategy.beginAnimatedTransaction` before the
        // replace is recorded.
        FragmentTransaction transaction = NavigationStrategy.beginAnimatedTransaction(fragmentManager, transitionAnimation);
        transaction.replace(containerId, fragment, id);
        transaction.commit();
    }
}

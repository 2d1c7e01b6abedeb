package app.navigation;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import ia.k_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Commits with the given animation but adds no back stack entry, unlike
 * ReplaceWithBackStackStrategy.
 */
public final class ReplaceNavigationStrategy extends k_2 {

    public static final ReplaceNavigationStrategy INSTANCE = new ReplaceNavigationStrategy();

    @Override
    public final void H0(String str, Fragment fragment, int containerId, TransitionAnimation transitionAnimation,
            FragmentManager fragmentManager) {
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(transitionAnimation, "animation");
        FragmentTransaction transaction = k_2.j(fragmentManager, transitionAnimation);
        transaction.replace(containerId, fragment, str);
        // commitInternal(false) throws if the manager's state is already saved.
        transaction.commit();
    }
}

package app.navigation;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import ia.k_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Like ReplaceNavigationStrategy, but every navigation also records a back stack entry.
 */
public final class ReplaceWithBackStackStrategy extends k_2 {

    public static final ReplaceWithBackStackStrategy INSTANCE
            = new ReplaceWithBackStackStrategy();

    @Override
    public final void H0(String str, Fragment fragment, int containerId, TransitionAnimation transitionAnimation,
            FragmentManager fragmentManager) {
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(transitionAnimation, "animation");
        FragmentTransaction transaction = k_2.j(fragmentManager, transitionAnimation);
        transaction.replace(containerId, fragment, str);
        // The back stack entry uses the same id as the fragment tag, so one string addresses both.
        transaction.addToBackStack(str);
        transaction.commit();
    }
}

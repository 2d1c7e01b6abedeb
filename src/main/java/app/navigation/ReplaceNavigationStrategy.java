package app.navigation;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import ia.k_2;

/**
 * Commits with the given animation but adds no back stack entry, unlike
 * ReplaceWithBackStackStrategy.
 */
public final class ReplaceNavigationStrategy extends k_2 {

    public static final ReplaceNavigationStrategy INSTANCE = new ReplaceNavigationStrategy();

    @Override
    public final void H0(String str, Fragment fragment, int containerId, TransitionAnimation transitionAnimation,
            FragmentManager fragmentManager) {
        k_2.s(str, "id");
        k_2.s(fragment, "fragment");
        k_2.s(transitionAnimation, "animation");
        BackStackRecord transaction = k_2.j(fragmentManager, transitionAnimation);
        transaction.j(containerId, fragment, str);
        // commitInternal(false) throws if the manager's state is already saved.
        transaction.commitInternal(false);
    }
}

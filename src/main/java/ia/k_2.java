package ia;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.navigation.TransitionAnimation;

/** Navigation strategy: how a destination's fragment is put into its container. */
public abstract class k_2 {
    public abstract void H0(String id, Fragment fragment, int containerId, TransitionAnimation animation,
            FragmentManager fragmentManager);

    /** Starts a transaction on the manager with the animation's transitions set. */
    public static FragmentTransaction j(FragmentManager fragmentManager, TransitionAnimation animation) {
        return animation.applyAnimations(fragmentManager.beginTransaction());
    }
}

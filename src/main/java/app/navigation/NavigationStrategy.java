/*
 * Lets each destination choose its own way of placing its fragment, with a shared helper for
 * animated transactions.
 */
package app.navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/** Navigation strategy: how a destination's fragment is put into its container. */
public abstract class NavigationStrategy {
    public abstract void navigate(String id, Fragment fragment, int containerId, TransitionAnimation animation,
            FragmentManager fragmentManager);

    /** Starts a transaction on the manager with the animation's transitions set. */
    public static FragmentTransaction beginAnimatedTransaction(FragmentManager fragmentManager, TransitionAnimation animation) {
        // The fragment operations must go on the returned transaction, because custom animations
        // apply only to operations added after them.
        return animation.applyAnimations(fragmentManager.beginTransaction());
    }
}

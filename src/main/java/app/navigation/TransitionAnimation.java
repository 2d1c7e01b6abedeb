/*
 * Applies custom enter and exit animations to a fragment transaction and returns it for chaining.
 */
package app.navigation;

import androidx.fragment.app.FragmentTransaction;

public interface TransitionAnimation {
    FragmentTransaction applyAnimations(FragmentTransaction transaction);
}

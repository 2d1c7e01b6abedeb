package app.navigation;

import androidx.fragment.app.BackStackRecord;

/**
 * Sets transition animations on a transaction and returns that transaction for chaining.
 */
public interface TransitionAnimation {
    BackStackRecord applyAnimations(BackStackRecord transaction);
}

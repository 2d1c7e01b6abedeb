/*
 * Holds only the flag, which starts true, so saving is allowed until the first stop clears it.
 */
package savedstate;

/**
 * androidx.savedstate's SavedStateRegistry, of which StartStopObserver writes the
 * isAllowingSavingState flag: set on start and cleared on stop.
 */
public final class SavedStateRegistry {
    public boolean isAllowingSavingState = true;
}

package savedstate;

/**
 * androidx.savedstate's SavedStateRegistry as StartStopObserver uses it: f is its
 * isAllowingSavingState flag, set on start and cleared on stop.
 */
public final class SavedStateRegistry {
    public boolean f = true;
}

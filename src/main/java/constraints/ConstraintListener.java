package constraints;

/**
 * What a controller reports to (WorkManager's OnConstraintUpdatedCallback). The one implementation
 * is WorkConstraintsTracker, which notifyState calls directly.
 */
public interface ConstraintListener {
}

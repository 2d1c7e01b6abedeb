/*
 * Ties its controllers to one callback and answers whether a given work spec may run. The check
 * reads controller state only under the public lock.
 */
package workconstraints;

import androidx.work.Logger;

import constraints.ConstraintController;
import constraints.ConstraintListener;

/**
 * WorkManager's WorkConstraintsTracker: listens to its controllers and tells the callback when a
 * work spec's constraints are all met or one is not.
 */
public final class WorkConstraintsTracker implements ConstraintListener {
    public static final String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");

    public final Object lock = new Object();
    public final WorkConstraintsCallback callback;
    private final ConstraintController[] controllers;

    public WorkConstraintsTracker(WorkConstraintsCallback callback, ConstraintController... controllers) {
        this.callback = callback;
        this.controllers = controllers;
        // Each controller is pointed at this tracker so that its changes reach it; a later tracker
        // built on the same controller replaces it.
        for (ConstraintController controller : controllers) controller.listener = this;
    }

    /**
     * False when a controller tracking this id holds a value under which its constraint is unmet.
     */
    public boolean areAllConstraintsMet(String workSpecId) {
        synchronized (lock) {
            for (ConstraintController controller : controllers) {
                Object value = controller.currentValue;
                // A controller with no reading yet counts as met; one controller unmet for this id
                // is enough to return false, and no controllers at all give true.
                if (value != null && controller.isConstrained(value) && controller.workSpecIds.contains(workSpecId)) {
                    return false;
                }
            }
            return true;
        }
    }
}

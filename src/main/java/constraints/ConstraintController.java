/*
 * Base for per-constraint controllers that decide which WorkSpecs a constraint applies to and
 * report to a WorkConstraintsTracker whether it is met. replace collects the ids of matching
 * specs, then registers with the shared ConstraintTracker, which reads its initial state and
 * starts tracking when its first listener joins. notifyState passes a value through the subclass's
 * isConstrained and calls the tracker's callback with the met or unmet ids. listener must be set
 * for anything to be reported, and it must be a WorkConstraintsTracker because notifyState casts
 * it.
 */
package constraints;

import constraints2.ConstraintTracker;

import androidx.work.impl.model.WorkSpec;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import androidx.work.Logger;

import workconstraints.WorkConstraintsCallback;
import workconstraints.WorkConstraintsTracker;

public abstract class ConstraintController {
    public ConstraintListener listener;
    public final ConstraintTracker tracker;
    /**
     * Last value copied from the tracker. It stays null until the first registration, and a null
     * value is reported as unmet.
     */
    public Object currentValue;
    /**
     * Ids of the WorkSpecs matched by the last replace call, rebuilt from scratch on every call.
     */
    public final ArrayList workSpecIds = new ArrayList();
    public ConstraintController(ConstraintTracker tracker) {
        this.tracker = tracker;
    }
    public final void replace(Collection list) {
        this.workSpecIds.clear();
        Iterator it = list.iterator();
        while(it.hasNext()) {
            WorkSpec workSpec = (WorkSpec) it.next();
            if(matchesWorkSpec(workSpec)) {
                this.workSpecIds.add(workSpec.id);
            }
        }
        // With no matching work the controller unregisters, so the tracker stops notifying it.
        if(this.workSpecIds.isEmpty()) {
            this.tracker.removeListener(this);
            return;
        }
        ConstraintTracker constraintTracker = this.tracker;
        synchronized(constraintTracker.lock) {
            // add returns false when this controller is already registered, so a repeated replace
            // skips copying the tracker's value.
            if(constraintTracker.listeners.add(this)) {
                // Only the first listener triggers readState and startTracking; later listeners
                // reuse the tracker's currentValue.
                if(constraintTracker.listeners.size() == 1) {
                    constraintTracker.currentValue = constraintTracker.readState();
                    Logger.get().debug(ConstraintTracker.TAG, String.format("%s: initial state = %s", constraintTracker.getClass().getSimpleName(), constraintTracker.currentValue), new Throwable[0]);
                    constraintTracker.startTracking();
                }
                this.currentValue = constraintTracker.currentValue;
                notifyState(this.listener, this.currentValue);
            }
        }
        // Reports again outside the lock, so a newly added controller notifies twice and an
        // already registered one notifies once with its stored value.
        notifyState(this.listener, this.currentValue);
    }

    public abstract boolean isConstrained(Object value);

    public abstract boolean matchesWorkSpec(WorkSpec workSpec);

    public final void notifyState(ConstraintListener constraintListener, Object value) {
        // Nothing is reported when there are no ids or no listener.
        if(this.workSpecIds.isEmpty() || constraintListener == null) {
            return;
        }
        // False from isConstrained means this constraint holds. Each id is then reported met only
        // if areAllConstraintsMet returns true for it.
        if(value != null && !isConstrained(value)) {
            ArrayList ids = this.workSpecIds;
            WorkConstraintsTracker workConstraintsTracker = (WorkConstraintsTracker) constraintListener;
            synchronized(workConstraintsTracker.lock) {
                ArrayList metIds = new ArrayList();
                Iterator it = ids.iterator();
                while(it.hasNext()) {
                    String workSpecId = (String) it.next();
                    if(workConstraintsTracker.areAllConstraintsMet(workSpecId)) {
                        Logger.get().debug(WorkConstraintsTracker.TAG, String.format("Constraints met for %s", workSpecId), new Throwable[0]);
                        metIds.add(workSpecId);
                    }
                }
                WorkConstraintsCallback workConstraintsCallback = workConstraintsTracker.callback;
                if(workConstraintsCallback != null) {
                    workConstraintsCallback.onAllConstraintsMet(metIds);
                }
            }
            return;
        }
        // Reached for a null value or when isConstrained is true: every id is reported unmet, with
        // no per-id check.
        ArrayList unmetIds = this.workSpecIds;
        WorkConstraintsTracker unmetTracker = (WorkConstraintsTracker) constraintListener;
        synchronized(unmetTracker.lock) {
            WorkConstraintsCallback unmetCallback = unmetTracker.callback;
            if(unmetCallback != null) {
                unmetCallback.onConstraintsUnmet(unmetIds);
            }
        }
    }
}

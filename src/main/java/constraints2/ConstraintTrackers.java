/*
 * Holds the four trackers in one lazily made, process-wide instance. Callers reach each tracker
 * through its public field.
 */
package constraints2;

import android.content.Context;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/**
 * WorkManager's Trackers: one process-wide tracker per device condition, made on first use.
 */
public final class ConstraintTrackers {
    private static ConstraintTrackers sInstance;

    public final BatteryNotLowTracker batteryNotLowTracker;
    public final ChargingTracker chargingTracker;
    public final NetworkStateTracker networkStateTracker;
    public final StorageNotLowTracker storageNotLowTracker;

    /**
     * All four trackers share the same context and executor.
     */
    private ConstraintTrackers(Context context, TaskExecutor taskExecutor) {
        batteryNotLowTracker = new BatteryNotLowTracker(context, taskExecutor);
        chargingTracker = new ChargingTracker(context, taskExecutor);
        networkStateTracker = new NetworkStateTracker(context, taskExecutor);
        storageNotLowTracker = new StorageNotLowTracker(context, taskExecutor);
    }

    /**
     * Synchronized, so concurrent first calls build only one instance. The context and executor of
     * the first call are kept, and the arguments of later calls are ignored.
     */
    public static synchronized ConstraintTrackers getInstance(Context context, TaskExecutor taskExecutor) {
        if (sInstance == null) sInstance = new ConstraintTrackers(context, taskExecutor);
        return sInstance;
    }
}

package constraints2;

import android.content.Context;

import com.github.obnevio.simpleweather.data.PlaceDataSources;

/**
 * WorkManager's Trackers: one process-wide tracker per device condition, made on first use.
 */
public final class ConstraintTrackers {
    private static ConstraintTrackers sInstance;

    public final BatteryNotLowTracker batteryNotLowTracker;
    public final ChargingTracker chargingTracker;
    public final NetworkStateTracker networkStateTracker;
    public final StorageNotLowTracker storageNotLowTracker;

    private ConstraintTrackers(Context context, PlaceDataSources taskExecutor) {
        batteryNotLowTracker = new BatteryNotLowTracker(context, taskExecutor);
        chargingTracker = new ChargingTracker(context, taskExecutor);
        networkStateTracker = new NetworkStateTracker(context, taskExecutor);
        storageNotLowTracker = new StorageNotLowTracker(context, taskExecutor);
    }

    public static synchronized ConstraintTrackers getInstance(Context context, PlaceDataSources taskExecutor) {
        if (sInstance == null) sInstance = new ConstraintTrackers(context, taskExecutor);
        return sInstance;
    }
}

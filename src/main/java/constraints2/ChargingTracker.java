/*
 * Takes its first value from the sticky battery broadcast and later values from the charging and
 * discharging broadcasts, through the receiver base class.
 */
package constraints2;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/**
 * WorkManager's BatteryChargingTracker: true while the device charges or is full on the charger.
 */
public final class ChargingTracker extends BroadcastReceiverConstraintTracker {
    public ChargingTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
    }

    @Override
    public Object readState() {
        // A null receiver just returns the last sticky broadcast. If there is none, the state is
        // null rather than false.
        Intent intent = appContext.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (intent == null) return null;
        // A missing status reads as -1 and counts as not charging. A full battery counts as
        // charging.
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
    }

    @Override
    public IntentFilter createIntentFilter() {
        IntentFilter filter = new IntentFilter(BatteryManager.ACTION_CHARGING);
        filter.addAction(BatteryManager.ACTION_DISCHARGING);
        return filter;
    }

    @Override
    public void onReceive(Intent intent) {
        // Any other action leaves the state unchanged.
        if (BatteryManager.ACTION_CHARGING.equals(intent.getAction())) setState(true);
        else if (BatteryManager.ACTION_DISCHARGING.equals(intent.getAction())) setState(false);
    }
}

/*
 * Reads the sticky battery broadcast for the first value, then follows the okay and low broadcasts
 * through the receiver base class.
 */
package constraints2;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/**
 * WorkManager's BatteryNotLowTracker: true unless the battery is at 15% or less (an unknown
 * battery status counts as not low).
 */
public final class BatteryNotLowTracker extends BroadcastReceiverConstraintTracker {
    public BatteryNotLowTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
    }

    @Override
    public Object readState() {
        // A null receiver only fetches the last sticky battery broadcast. If there is none yet,
        // the state is null.
        Intent intent = appContext.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (intent == null) return null;
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        // Missing extras give -1/-1 = 1.0, which counts as not low. Level 15 of scale 100 gives
        // 0.15, which is low because the test is strictly greater than 0.15.
        float percent = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) / (float) intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        return status == BatteryManager.BATTERY_STATUS_UNKNOWN || percent > 0.15f;
    }

    @Override
    public IntentFilter createIntentFilter() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_OKAY);
        filter.addAction(Intent.ACTION_BATTERY_LOW);
        return filter;
    }

    @Override
    public void onReceive(Intent intent) {
        if (Intent.ACTION_BATTERY_OKAY.equals(intent.getAction())) setState(true);
        else if (Intent.ACTION_BATTERY_LOW.equals(intent.getAction())) setState(false);
    }
}

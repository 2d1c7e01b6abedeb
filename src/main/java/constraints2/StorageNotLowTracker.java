/*
 * Reads the last sticky storage broadcast for the first value, then follows later storage
 * broadcasts through the receiver base class.
 */
package constraints2;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/**
 * WorkManager's StorageNotLowTracker: true unless the last storage broadcast said storage is low.
 */
public final class StorageNotLowTracker extends BroadcastReceiverConstraintTracker {
    public StorageNotLowTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
    }

    @Override
    public Object readState() {
        // Uses the receiver's own filter with a null receiver, so only the last matching sticky
        // broadcast comes back. If there is none, storage counts as not low.
        Intent intent = appContext.registerReceiver(null, createIntentFilter());
        return intent == null || !Intent.ACTION_DEVICE_STORAGE_LOW.equals(intent.getAction());
    }

    @Override
    public IntentFilter createIntentFilter() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_DEVICE_STORAGE_OK);
        filter.addAction(Intent.ACTION_DEVICE_STORAGE_LOW);
        return filter;
    }

    @Override
    public void onReceive(Intent intent) {
        // Unrelated actions leave the state as it is.
        if (Intent.ACTION_DEVICE_STORAGE_OK.equals(intent.getAction())) setState(true);
        else if (Intent.ACTION_DEVICE_STORAGE_LOW.equals(intent.getAction())) setState(false);
    }
}

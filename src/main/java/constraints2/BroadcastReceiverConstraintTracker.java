/*
 * A constraint tracker whose state comes from system broadcasts. startTracking registers one
 * shared ConstraintReceiver on the application context using a filter from the subclass, and
 * stopTracking unregisters that same receiver. Subclasses supply the filter and an onReceive
 * handler for the delivered intents.
 */
package constraints2;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.work.Logger;
import com.github.obnevio.simpleweather.data.ConstraintReceiver;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public abstract class BroadcastReceiverConstraintTracker extends ConstraintTracker {
    public static final String TAG2 = Logger.tagWithPrefix("BrdcstRcvrCnstrntTrckr");

    /**
     * The same instance is used to register and to unregister; Android's unregisterReceiver throws
     * IllegalArgumentException for a receiver that is not registered, so a stop must follow a
     * start.
     */
    public final ConstraintReceiver receiver = new ConstraintReceiver(1, this);

    public BroadcastReceiverConstraintTracker(Context context,
                                              TaskExecutor taskExecutor) {
        super(context, taskExecutor);
    }

    public abstract IntentFilter createIntentFilter();

    public abstract void onReceive(Intent intent);

    @Override
    public final void startTracking() {
        // The log names the concrete subclass, so messages from different trackers can be told
        // apart under the shared tag.
        Logger.get().debug(TAG2, String.format("%s: registering receiver", getClass().getSimpleName()));
        IntentFilter intentFilter = createIntentFilter();
        appContext.registerReceiver(receiver, intentFilter);
    }

    @Override
    public final void stopTracking() {
        Logger.get().debug(TAG2, String.format("%s: unregistering receiver", getClass().getSimpleName()));
        appContext.unregisterReceiver(receiver);
    }
}

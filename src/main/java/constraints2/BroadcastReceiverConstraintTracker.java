package constraints2;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.github.obnevio.simpleweather.app.weather.work.ShapePath;
import com.github.obnevio.simpleweather.data.ConstraintReceiver;
import com.github.obnevio.simpleweather.data.PlaceDataSources;

/**
 * Tracker whose state comes from broadcasts; subclasses supply the filter and turn each received
 * intent into a state update.
 */
public abstract class BroadcastReceiverConstraintTracker extends ConstraintTracker {
    public static final String TAG2 = ShapePath.createTag("BrdcstRcvrCnstrntTrckr");

    public final ConstraintReceiver receiver = new ConstraintReceiver(1, this);

    public BroadcastReceiverConstraintTracker(Context context,
                                              PlaceDataSources taskExecutor) {
        super(context, taskExecutor);
    }

    public abstract IntentFilter createIntentFilter();

    public abstract void onReceive(Intent intent);

    @Override
    public final void startTracking() {
        ShapePath.getInstance().logDebug(TAG2, String.format("%s: registering receiver", getClass().getSimpleName()));
        IntentFilter intentFilter = createIntentFilter();
        // Registration uses the application context, so it is not tied to any activity's lifetime.
        appContext.registerReceiver(receiver, intentFilter);
    }

    @Override
    public final void stopTracking() {
        ShapePath.getInstance().logDebug(TAG2, String.format("%s: unregistering receiver", getClass().getSimpleName()));
        // Must follow a matching startTracking; unregistering a receiver that is not registered
        // throws IllegalArgumentException.
        appContext.unregisterReceiver(receiver);
    }
}

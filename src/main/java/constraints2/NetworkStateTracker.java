package constraints2;

import android.content.Context;

import com.github.obnevio.simpleweather.data.PlaceDataSources;

/**
 * The network tracker under the name Trackers and the network controllers give it.
 */
public final class NetworkStateTracker extends NetworkConstraintTracker {
    public NetworkStateTracker(Context context, PlaceDataSources taskExecutor) {
        super(context, taskExecutor);
    }
}

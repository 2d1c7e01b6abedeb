package constraints2;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.github.obnevio.simpleweather.app.weather.work.ShapePath;

/**
 * Bridges ConnectivityManager callbacks into the tracker; both events re-read the full state
 * instead of using the callback arguments.
 */
public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final NetworkConstraintTracker tracker;

    public NetworkStateCallback(NetworkConstraintTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onCapabilitiesChanged(Network network,
                                            NetworkCapabilities capabilities) {
        ShapePath.getInstance().logDebug(NetworkConstraintTracker.TAG, String.format("Network capabilities changed: %s", capabilities));
        // setState ignores unchanged values, so repeated capability callbacks do not notify
        // listeners.
        tracker.setState(tracker.currentState());
    }

    @Override
    public final void onLost(Network network) {
        ShapePath.getInstance().logDebug(NetworkConstraintTracker.TAG, "Network connection lost");
        tracker.setState(tracker.currentState());
    }
}

/*
 * Connectivity callback that feeds NetworkStateTracker. On a capabilities change and on loss of a
 * network, it reads the tracker's current state and passes it to setState.
 */
package constraints2;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.work.Logger;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final NetworkStateTracker tracker;

    public NetworkStateCallback(NetworkStateTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onCapabilitiesChanged(Network network,
                                            NetworkCapabilities capabilities) {
        Logger.get().debug(NetworkStateTracker.TAG, String.format("Network capabilities changed: %s", capabilities));
        // The state is read again from the tracker; the capabilities argument is only logged, not
        // used to build the new value.
        tracker.setState(tracker.currentState());
    }

    @Override
    public final void onLost(Network network) {
        Logger.get().debug(NetworkStateTracker.TAG, "Network connection lost");
        tracker.setState(tracker.currentState());
    }
}

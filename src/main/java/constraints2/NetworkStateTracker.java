/*
 * Builds a NetworkState snapshot from the connectivity service on demand. The callback stays
 * registered with the default network from startTracking until stopTracking.
 */
package constraints2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import androidx.work.Logger;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import workconstraints.NetworkState;

/**
 * WorkManager's NetworkStateTracker: reads the active network's state and follows the default
 * network's changes through a NetworkStateCallback.
 */
public final class NetworkStateTracker extends ConstraintTracker {
    public static final String TAG = Logger.tagWithPrefix("NetworkStateTracker");

    private final ConnectivityManager connectivityManager;
    /**
     * A single callback instance, built with this tracker, so the same object is registered and
     * later unregistered.
     */
    private final NetworkStateCallback callback = new NetworkStateCallback(this);

    public NetworkStateTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
        connectivityManager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public final NetworkState currentState() {
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        // The values, in order, are connected, validated, metered and not roaming. Without network
        // info, connected and not roaming are false; without capabilities, validated is false.
        // Metered is taken from the service as it is.
        return new NetworkState(info != null && info.isConnected(),
                capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED),
                connectivityManager.isActiveNetworkMetered(), info != null && !info.isRoaming());
    }

    @Override
    public final Object readState() {
        return currentState();
    }

    @Override
    public final void startTracking() {
        connectivityManager.registerDefaultNetworkCallback(callback);
    }

    @Override
    public final void stopTracking() {
        // Unregistering a callback that was never registered throws, so this call must follow
        // startTracking.
        connectivityManager.unregisterNetworkCallback(callback);
    }
}

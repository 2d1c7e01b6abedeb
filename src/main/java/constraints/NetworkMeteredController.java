/*
 * Controls work that needs a metered network, judging the NetworkState values from the tracker it
 * is given. The constraint holds when the network is connected and, from API 26, also metered.
 */
package constraints;

import android.os.Build;

import androidx.work.impl.model.WorkSpec;

import constraints2.ConstraintTracker;

import app.weather.work.NetworkType;
import androidx.work.Logger;

import workconstraints.NetworkState;

/**
 * WorkManager's NetworkMeteredController: for work that asks for a metered network.
 */
public final class NetworkMeteredController extends ConstraintController {
    /**
     * Tag built with Logger's prefix and used for the debug message logged before API 26.
     */
    public static final String TAG = Logger.tagWithPrefix("NetworkMeteredCtrlr");

    public NetworkMeteredController(ConstraintTracker tracker) {
        super(tracker);
    }


    @Override // constraints.ConstraintController
    public final boolean isConstrained(Object obj) {
        NetworkState networkState = (NetworkState) obj;
        // Before API 26 the metered flag is not checked, so any connected network satisfies the
        // constraint.
        if(Build.VERSION.SDK_INT < 26) {
            Logger.get().debug(TAG, "Metered network constraint is not supported before API 26, only checking for connected state.", new Throwable[0]);
            return !networkState.connected;
        }
        // From API 26 the constraint holds only when connected and metered, so an unmetered
        // connection stays constrained.
        return !networkState.connected || !networkState.metered;
    }

    public final boolean matchesWorkSpec(WorkSpec workSpec) {
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.METERED;
    }
}

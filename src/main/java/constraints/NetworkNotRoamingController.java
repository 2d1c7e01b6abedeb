/*
 * Controls work that requires a NOT_ROAMING network, judging the NetworkState values from the
 * tracker it is given.
 */
package constraints;

import androidx.work.impl.model.WorkSpec;

import constraints2.ConstraintTracker;

import app.weather.work.NetworkType;
import androidx.work.Logger;

import workconstraints.NetworkState;

/**
 * WorkManager's NetworkNotRoamingController: for work that asks for a network that is not roaming.
 */
public final class NetworkNotRoamingController extends ConstraintController {

    static{
        // The prefixed tag is built, but the result is not stored.
        Logger.tagWithPrefix("NetworkNotRoamingCtrlr");
    }

    public NetworkNotRoamingController(ConstraintTracker tracker) {
        super(tracker);
    }


    @Override // constraints.ConstraintController
    public final boolean isConstrained(Object obj) {
        NetworkState networkState = (NetworkState) obj;
        // Holds only when connected and notRoaming are both true; a disconnected network counts as
        // constrained whatever its roaming flag.
        return !networkState.connected || !networkState.notRoaming;
    }

    public final boolean matchesWorkSpec(WorkSpec workSpec) {
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.NOT_ROAMING;
    }
}

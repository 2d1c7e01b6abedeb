/*
 * One controller class covers five constraints, chosen by kind: 0 battery not low, 1 storage not
 * low, 2 any connected network, 3 unmetered network, 4 charging. kind picks both the shared
 * tracker in the constructor and the branch taken in matchesWorkSpec and isConstrained. Boolean
 * tracker values go through invert, and network states go through checkConstraint.
 */
package constraints;

import android.content.Context;
import android.os.Build;

import androidx.work.impl.model.WorkSpec;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import app.weather.work.NetworkType;

import constraints2.ConstraintTrackers;

import workconstraints.NetworkState;

public final class NetworkConstraintController extends ConstraintController {
    public final int kind;

    public NetworkConstraintController(Context context, TaskExecutor store, int kind) {
        super(kind == 1 ? ConstraintTrackers.getInstance(context, store).storageNotLowTracker : kind == 2 ? ConstraintTrackers.getInstance(context, store).networkStateTracker : kind == 3 ? ConstraintTrackers.getInstance(context, store).networkStateTracker : kind == 4 ? ConstraintTrackers.getInstance(context, store).chargingTracker : ConstraintTrackers.getInstance(context, store).batteryNotLowTracker);
        this.kind = kind;
    }

    @Override // constraints.ConstraintController
    public final boolean matchesWorkSpec(WorkSpec workSpec) {
        int i = this.kind;
        boolean result = true;
        if(i == 0) {
            return workSpec.constraints.requiresBatteryNotLow();
        }
        if(i == 1) {
            return workSpec.constraints.requiresStorageNotLow();
        }
        if(i == 2) {
            return workSpec.constraints.getRequiredNetworkType() == NetworkType.CONNECTED;
        }
        if(i != 3) {
            return workSpec.constraints.requiresCharging();
        }
        // Kind 3 matches UNMETERED on every API level, and TEMPORARILY_UNMETERED only from API 30.
        NetworkType networkType = workSpec.constraints.getRequiredNetworkType();
        if(networkType != NetworkType.UNMETERED) {
            if(Build.VERSION.SDK_INT >= 30) {
                if(networkType != NetworkType.TEMPORARILY_UNMETERED) {
                    return false;
                }
                return result;
            }
            result = false;
        }
        return result;
    }

    /**
     * Every branch negates, so a tracker value of true means the constraint holds.
     */
    public final boolean invert(Boolean bool) {
        int i = this.kind;
        if(i == 0) {
            return !bool.booleanValue();
        }
        if(i == 1) {
            return !bool.booleanValue();
        }
        return !bool.booleanValue();
    }

    public final boolean checkConstraint(NetworkState networkState) {
        int i = this.kind;
        boolean result = true;
        if(i == 2) {
            // From API 26 the network must also be validated; on earlier levels only the
            // connection is checked.
            if(Build.VERSION.SDK_INT >= 26) {
                if(networkState.connected && networkState.validated) {
                    result = false;
                }
                return result;
            }
            return !networkState.connected;
        }
        // Kind 3 path: constrained unless the network is connected and not metered, so a connected
        // metered network stays constrained.
        if(networkState.connected && !networkState.metered) {
            result = false;
        }
        return result;
    }

    @Override // constraints.ConstraintController
    public final boolean isConstrained(Object value) {
        // The casts depend on the kind's tracker: Boolean for kinds 0, 1 and 4, NetworkState for
        // kinds 2 and 3. A mismatch throws ClassCastException.
        int i = this.kind;
        if(i == 0) {
            return invert((Boolean) value);
        }
        if(i == 1) {
            return invert((Boolean) value);
        }
        if(i != 2) {
            return i != 3 ? invert((Boolean) value) : checkConstraint((NetworkState) value);
        }
        return checkConstraint((NetworkState) value);
    }
}

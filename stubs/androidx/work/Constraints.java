// Stand-in for WorkManager (androidx.work): what must hold for work to run. The network types are
// the app's copy of WorkManager's NetworkType (app.weather.work).
package androidx.work;

import app.weather.work.NetworkType;

public final class Constraints {
    public static final Constraints NONE = new Builder().build();
    /** Read by the app's copy of OneTimeWorkRequest.Builder; the stand-in sets no idle constraint. */
    public final boolean requiresDeviceIdle = false;
    private final NetworkType requiredNetworkType;

    private Constraints(Builder builder) {
        requiredNetworkType = builder.requiredNetworkType;
    }

    public NetworkType getRequiredNetworkType() {
        return requiredNetworkType;
    }

    /** The stand-in's builder sets no battery, storage or charging requirement. */
    public boolean requiresBatteryNotLow() {
        return false;
    }

    public boolean requiresStorageNotLow() {
        return false;
    }

    public boolean requiresCharging() {
        return false;
    }

    public static final class Builder {
        private NetworkType requiredNetworkType = NetworkType.NOT_REQUIRED;

        public Builder setRequiredNetworkType(NetworkType networkType) {
            requiredNetworkType = networkType;
            return this;
        }

        public Constraints build() {
            return new Constraints(this);
        }
    }
}

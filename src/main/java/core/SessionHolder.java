/*
 * Holds a receiver for connection results. Receiver has one method, so a lambda can supply it.
 */
package core;

import com.google.android.gms.common.ConnectionResult;

/**
 * Holder whose receiver SwitchRunnable's type 0 posts a connection result to (internal to Play
 * services).
 */
public final class SessionHolder {
    public final Receiver receiver;

    public SessionHolder(Receiver receiver) {
        this.receiver = receiver;
    }

    public interface Receiver {
        void post(ConnectionResult result);
    }
}

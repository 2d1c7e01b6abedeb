package core;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api.Client;

/**
 * Play services' GoogleApiManager runnables in one class, the action chosen by type.
 */
public final class SwitchRunnable implements Runnable {
    // Selects which action run() performs on the target
    public final int type;
    public final Object target;

    public SwitchRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        // The target must match the type: 0 needs a SessionHolder, 1 a Flusher and any other value
        // a ClientConnection. A mismatch throws ClassCastException.
        switch (type) {
            case 0:
                ((SessionHolder) target).receiver.post(new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED));
                return;
            case 1:
                ((Flusher) target).flush();
                return;
            default:
                Client client = ((ClientConnection) target).connection.client;
                client.disconnect(client.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
        }
    }
}

package core;

import status.StatusEvent;

/**
 * Play services' holder whose receiver SwitchRunnable kind 0 posts a connection result to.
 */
public final class SessionHolder {
    public final Receiver receiver;

    public SessionHolder(Receiver receiver) {
        this.receiver = receiver;
    }

    public interface Receiver {
        void post(StatusEvent event);
    }
}

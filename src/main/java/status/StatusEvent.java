package status;

/**
 * Play services' ConnectionResult as SwitchRunnable makes it: a status code (4 = sign-in required).
 */
public final class StatusEvent {
    public final int code;

    public StatusEvent(int code) {
        this.code = code;
    }
}

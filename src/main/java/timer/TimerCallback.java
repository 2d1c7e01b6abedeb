/*
 * TimeoutTask calls it under the timer's lock, once per expired id.
 */
package timer;

/**
 * WorkTimer's TimeLimitExceededListener: told the id whose timer ran out.
 */
public interface TimerCallback {
    void onTimeLimitExceeded(String workSpecId);
}

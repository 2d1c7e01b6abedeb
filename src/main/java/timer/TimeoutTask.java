/*
 * Runs when a timer fires and settles, under the timer's lock, whether the timeout still applies.
 */
package timer;

import androidx.work.Logger;

/**
 * WorkTimer's WorkTimerRunnable: when the timer for its id runs out, drops the id's entries and
 * tells its callback, unless the timer was stopped meanwhile.
 */
public final class TimeoutTask implements Runnable {
    private static final String TAG = Logger.tagWithPrefix("WrkTimerRunnable");

    public final WorkTimer timer;
    public final String workSpecId;

    public TimeoutTask(WorkTimer timer, String workSpecId) {
        this.timer = timer;
        this.workSpecId = workSpecId;
    }

    @Override
    public void run() {
        synchronized (timer.mLock) {
            // Only an id that is still registered is removed here, so its callback is taken out
            // and told once; if the entry was already removed, only the debug log is written.
            if (timer.mTimerMap.remove(workSpecId) != null) {
                TimerCallback callback = timer.mCallbackMap.remove(workSpecId);
                if (callback != null) callback.onTimeLimitExceeded(workSpecId);
            } else {
                Logger.get().debug(TAG, String.format("Timer with %s is already marked as complete.", workSpecId));
            }
        }
    }
}

package timer;

import androidx.work.Logger;

import threading.TimerThreadFactory;

import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Schedules one timeout per id on a single background thread.
 */
public final class WorkTimer {

    public static final String TAG = Logger.tagWithPrefix("WorkTimer");

    // Timeout value in milliseconds.
    static final long TIMEOUT_DURATION = 600000L;

    public final ScheduledExecutorService mExecutorService;
    public final HashMap<String, TimeoutTask> mTimerMap;
    public final HashMap<String, TimerCallback> mCallbackMap;

    /**
     * Guards both maps, which always change together, so an id never has a task without its
     * callback or the reverse.
     */
    public final Object mLock;

    public WorkTimer() {
        final TimerThreadFactory factory = new TimerThreadFactory(this);
        mTimerMap = new HashMap<>();
        mCallbackMap = new HashMap<>();
        mLock = new Object();
        // One thread, so timeouts run one at a time. The factory receives this timer.
        mExecutorService = Executors.newSingleThreadScheduledExecutor(factory);
    }

    /**
     * Starts a timer for {@code workSpecId} that runs out after {@link #TIMEOUT_DURATION}
     * milliseconds.
     *
     * @param workSpecId The id the timer is started for
     * @param listener   The callback kept for this id while the timer is running
     */
    public final void startTimer(final String workSpecId, TimerCallback listener) {
        synchronized (mLock) {
            Logger.get().debug(TAG, String.format("Starting timer for %s", workSpecId));
            // Clear any existing timer for the same workSpecId.
            stopTimer(workSpecId);
            final TimeoutTask task = new TimeoutTask(this, workSpecId);
            mTimerMap.put(workSpecId, task);
            mCallbackMap.put(workSpecId, listener);
            // 600000 ms is 10 minutes from this call.
            mExecutorService.schedule(task, TIMEOUT_DURATION, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Stops a timer.
     *
     * @param workSpecId The work id to stop the timer for
     */
    public final void stopTimer(String workSpecId) {
        synchronized (mLock) {
            final TimeoutTask task = mTimerMap.remove(workSpecId);
            // Ids with no recorded timer, including null, change nothing.
            if (task != null) {
                Logger.get().debug(TAG, String.format("Stopping timer for %s", workSpecId));
                mCallbackMap.remove(workSpecId);
            }
        }
    }
}

// Stand-in for WorkManager (androidx.work).
package androidx.work;

public enum ExistingPeriodicWorkPolicy {
    /** Cancels the unfinished work of the same name and enqueues the new work. */
    REPLACE,
    /** Keeps the unfinished work of the same name and drops the new work. */
    KEEP,
    /** Runs the unfinished work of the same name from now on with the new request's worker, input and interval. */
    UPDATE,
    CANCEL_AND_REENQUEUE
}

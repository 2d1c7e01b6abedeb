// Stand-in for WorkManager (androidx.work).
package androidx.work;

/**
 * The library also has APPEND and APPEND_OR_REPLACE.
 */
public enum ExistingWorkPolicy {
    /** Cancels the unfinished work of the same name and enqueues the new work. */
    REPLACE,
    /** Keeps the unfinished work of the same name and drops the new work. */
    KEEP
}

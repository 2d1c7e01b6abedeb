package core;

import com.google.android.gms.internal.measurement.m3_2;

/**
 * Groups a client holder, a task object and a runnable, all final.
 */
public final class TaskHolder {
    public final ClientHolder host;

    public final m3_2 client;

    public final Runnable exception;

    public TaskHolder(ClientHolder clientHolder, m3_2 task, Runnable runnable) {
        this.host = clientHolder;
        this.client = task;
        this.exception = runnable;
    }
}

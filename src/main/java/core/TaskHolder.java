package core;

/**
 * Groups a client holder, a task object and a runnable, all final.
 */
public final class TaskHolder {
    public final ClientHolder host;

    public final ValuePair client;

    public final Runnable exception;

    public TaskHolder(ClientHolder clientHolder, ValuePair task, Runnable runnable) {
        this.host = clientHolder;
        this.client = task;
        this.exception = runnable;
    }
}

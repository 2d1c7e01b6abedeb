/*
 * Immutable bundle of a ClientHolder, a ValuePair task and a Runnable, kept in public final fields
 * so they travel as one object.
 */
package core;

public final class TaskHolder {
    public final ClientHolder clientHolder;

    public final ValuePair task;

    public final Runnable runnable;

    public TaskHolder(ClientHolder clientHolder, ValuePair task, Runnable runnable) {
        this.clientHolder = clientHolder;
        this.task = task;
        this.runnable = runnable;
    }
}

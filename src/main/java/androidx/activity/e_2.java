package androidx.activity;

/**
 * A library Runnable that ExecutorAdapter's delegating kind wraps each task in (kind 17; not
 * identified): it runs the task.
 */
public final class e_2 implements Runnable {
    public final int kind;
    public final Runnable task;

    public e_2(int kind, Runnable task) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}

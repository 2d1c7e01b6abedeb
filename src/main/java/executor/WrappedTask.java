/*
 * Runs its task unchanged, on whatever thread the delegate executor chooses.
 */
package executor;

/**
 * The runnable ExecutorAdapter hands its delegate executor for each task: it runs the task.
 */
public final class WrappedTask implements Runnable {
    public final int kind;
    public final Runnable task;

    public WrappedTask(int kind, Runnable task) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}

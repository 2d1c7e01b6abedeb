package executor;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.concurrent.Executor;

/**
 * An executor over a target chosen by kind: kind 0 posts each task to a WorkManager TaskExecutor
 * on the main thread, any other kind hands it, wrapped, to the target executor.
 */
public final class ExecutorAdapter implements Executor {
    public final int kind;
    public final Object target;

    public ExecutorAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void execute(Runnable runnable) {
        // kind decides how target is cast: 0 needs TaskExecutor, any other value needs an
        // Executor; a mismatch fails only when execute runs.
        switch (kind) {
            case 0:
                ((TaskExecutor) target).postToMainThread(runnable);
                return;
            default:
                ((Executor) target).execute(new WrappedTask(17, runnable));
                return;
        }
    }
}

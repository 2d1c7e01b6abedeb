// Stand-in for WorkManager (androidx.work.impl.utils.taskexecutor): where WorkManager runs its
// callbacks; the main-thread side is what the constraint trackers use.
package androidx.work.impl.utils.taskexecutor;

import java.util.concurrent.Executor;

public interface TaskExecutor {
    void postToMainThread(Runnable runnable);

    Executor getMainThreadExecutor();
}

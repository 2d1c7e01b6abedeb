/*
 * Makes worker threads for the timer with readable names.
 */
package threading;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import timer.WorkTimer;

/**
 * WorkTimer's thread factory: default threads named "WorkManager-WorkTimer-thread-" and a count.
 */
public final class TimerThreadFactory implements ThreadFactory {
    private int threadsCreated;

    public TimerThreadFactory(WorkTimer timer) {
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // Threads come from the default factory and are then renamed in creation order: the first
        // ends in -thread-0, the second in -thread-1.
        Thread thread = Executors.defaultThreadFactory().newThread(runnable);
        thread.setName("WorkManager-WorkTimer-thread-" + threadsCreated);
        threadsCreated++;
        return thread;
    }
}

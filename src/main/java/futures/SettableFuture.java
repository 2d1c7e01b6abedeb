/*
 * Completes at most once: set, setException and cancel all go through complete, the first call
 * wins, and later calls return false. Threads blocked in get wait on the object's monitor and are
 * woken by notifyAll. Listeners queue while the future is pending and go to their executors on
 * completion. result turns the stored value back into a return value or the matching exception.
 */
package futures;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * WorkManager's SettableFuture (androidx.work.impl.utils.futures): completed once, by set,
 * setException or cancel. value is null while pending, then holds the result, a Failure or a
 * CancelledValue.
 */
public final class SettableFuture {
    /**
     * Marks a null result: set(null) stores this object, so value becomes non-null and isDone
     * turns true.
     */
    private static final Object NULL = new Object();

    /**
     * Volatile, so isDone and result see a completed value without taking the lock.
     */
    public volatile Object value;

    /**
     * Guarded by this and emptied on completion, so each queued listener runs once.
     */
    private final ArrayList<Runnable> listeners = new ArrayList<>();

    public boolean set(Object result) {
        return complete(result == null ? NULL : result);
    }

    public boolean setException(Throwable throwable) {
        return complete(new Failure(throwable));
    }

    public boolean cancel(boolean mayInterruptIfRunning) {
        return complete(new CancelledValue());
    }

    public boolean isDone() {
        return value != null;
    }

    public void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            // The check and the add share the lock with complete. A listener is therefore either
            // queued before the list is copied or sees the value and runs now, and is never lost.
            if (value == null) {
                listeners.add(() -> executor.execute(listener));
                return;
            }
        }
        // The future is already done, so the listener goes straight to its executor, outside the
        // lock.
        executor.execute(listener);
    }

    public Object get() {
        try {
            synchronized (this) {
                while (value == null) wait();
            }
        } catch (InterruptedException e) {
            throw undeclared(e);
        }
        return result();
    }

    public Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        // Example: 2 SECONDS sets a deadline 2,000,000,000 ns ahead. Each wakeup rechecks the time
        // left, so spurious wakeups only shorten the wait.
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        synchronized (this) {
            while (value == null) {
                long left = deadline - System.nanoTime();
                // A zero or negative timeout on a pending future throws at once; a future that is
                // already done returns whatever the timeout.
                if (left <= 0) throw new TimeoutException();
                TimeUnit.NANOSECONDS.timedWait(this, left);
            }
        }
        return result();
    }

    private boolean complete(Object newValue) {
        ArrayList<Runnable> toRun;
        synchronized (this) {
            // Already completed: the new value is dropped and the caller gets false.
            if (value != null) return false;
            value = newValue;
            // Wakes every thread blocked in either get.
            notifyAll();
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        // Runs after the lock is released, on the completing thread; each entry hands its listener
        // to its own executor.
        for (Runnable listener : toRun) listener.run();
        return true;
    }

    /**
     * A CancelledValue becomes CancellationException, a Failure becomes ExecutionException around
     * its throwable, NULL becomes null, and any other value is returned as it is.
     */
    private Object result() {
        Object done = value;
        if (done instanceof CancelledValue) throw new CancellationException("Task was cancelled.");
        if (done instanceof Failure) throw undeclared(new ExecutionException(((Failure) done).exception));
        return done == NULL ? null : done;
    }

    // The callers' signatures (taken from compiled code) do not declare the checked exceptions the
    // library's get throws; they pass through undeclared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException undeclared(Throwable throwable) throws T {
        // Erasure makes the cast unchecked, so any throwable leaves undeclared. The
        // RuntimeException return type only lets callers write throw undeclared(e).
        throw (T) throwable;
    }

    /**
     * Wraps the throwable so that a failure differs from a normal result that is itself a
     * Throwable.
     */
    private static final class Failure {
        final Throwable exception;

        Failure(Throwable exception) {
            this.exception = exception;
        }
    }
}

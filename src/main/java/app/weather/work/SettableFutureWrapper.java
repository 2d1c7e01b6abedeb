/*
 * Presents a coroutine Job as a ListenableFuture. The wrapper owns one SettableFuture and passes
 * addListener, cancel, get and isDone on to it. At construction, a completion handler built with
 * this wrapper is registered on the job. isCancelled reads the future's stored value directly
 * instead of delegating.
 */
package app.weather.work;

import kotlinx.coroutines.Job;

import com.google.common.util.concurrent.ListenableFuture;

import futures.SettableFuture;
import futures.CancelledValue;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class SettableFutureWrapper implements ListenableFuture {

    public final SettableFuture future;

    public SettableFutureWrapper(Job job) {
        SettableFuture settableFuture = new SettableFuture();
        future = settableFuture;
        // Setting invokeImmediately to true runs the handler at once if the job has already
        // completed. Setting onCancelling to false makes it wait for final completion, not for the
        // start of cancellation.
        job.invokeOnCompletion(false, true, new CompletionListener(0, this));
    }

    @Override
    public void addListener(Runnable runnable, Executor executor) {
        future.addListener(runnable, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return future.cancel(mayInterruptIfRunning);
    }

    @Override
    public Object get() {
        return future.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        return future.get(timeout, unit);
    }

    @Override
    public boolean isCancelled() {
        return future.value instanceof CancelledValue;
    }

    @Override
    public boolean isDone() {
        return future.isDone();
    }
}

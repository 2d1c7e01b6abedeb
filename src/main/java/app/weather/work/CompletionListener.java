/*
 * A job-completion callback that copies the job's outcome onto the SettableFuture held by its
 * target.
 */
package app.weather.work;

import java.util.concurrent.CancellationException;

import futures.SettableFuture;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Completion handler of a job: finishes the target SettableFutureWrapper's future when its job
 * ends. A normal end must have set the future already; a cancelled job cancels
 * it; a failed job fails it with the cause.
 */
public final class CompletionListener implements Function1<Throwable, Unit> {
    public final int kind;
    public final Object target;

    public CompletionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke(Throwable throwable) {
        // target must be a SettableFutureWrapper, or the cast throws ClassCastException; kind is
        // never read here.
        SettableFuture future = ((SettableFutureWrapper) target).future;
        if (throwable == null) {
            if (!future.isDone()) throw new IllegalArgumentException("Failed requirement.");
        } else if (throwable instanceof CancellationException) {
            // Cancellation is checked before general failure, so a cancelled job cancels the
            // future instead of failing it.
            future.cancel(true);
        } else {
            // Unwraps one level: a failure's cause is reported when present, else the failure
            // itself.
            future.setException(throwable.getCause() != null ? throwable.getCause() : throwable);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Runs in a coroutine scope, suspends on the worker's foreground-info call and hands the returned
 * value to the wrapped future.
 */
package app.weather.work

import androidx.work.CoroutineWorker
import app.weather.work.ForegroundInfo
import kotlinx.coroutines.CoroutineScope

/**
 * Completes [jobFuture] with the foreground info provided by [worker]
 */
class UpdateWeatherSuspendLambda(
    private val jobFuture: SettableFutureWrapper,
    private val worker: CoroutineWorker,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // If getForegroundInfo throws, the exception leaves invoke and jobFuture is never
        // completed.
        jobFuture.future.set(worker.getForegroundInfo())
    }
}

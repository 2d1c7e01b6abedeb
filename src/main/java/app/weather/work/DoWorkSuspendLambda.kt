package app.weather.work

import androidx.work.CoroutineWorker
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the work of [worker] and completes its future with the result,
 * or with the exception if the work fails
 */
class DoWorkSuspendLambda(
    private val worker: CoroutineWorker,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Throwable is caught so any failure, including cancellation, completes the future instead
        // of leaving it pending.
        try {
            val result = worker.doWork()
            worker.future.set(result)
        } catch (e: Throwable) {
            worker.future.setException(e)
        }
    }
}

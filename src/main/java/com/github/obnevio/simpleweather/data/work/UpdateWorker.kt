/*
 * Runs one update of all saved places through the use case and reports the outcome as a
 * notification whose id comes from the input data. Cancellation passes through untouched. Any
 * other exception either asks WorkManager for a retry or, on the last allowed run, posts the
 * failure notification.
 */
package com.github.obnevio.simpleweather.data.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.data.repository.WeatherRepository
import app.domain.UpdateUseCase
import app.notification.NotificationHelper
import kotlinx.coroutines.CancellationException

/**
 * The background update of every saved place's weather, reported with a notification (id from the
 * input data, else [DEFAULT_NOTIFICATION_ID]). A failed run is retried until [MAX_ATTEMPTS] runs failed.
 */
class UpdateWorker(
    context: Context,
    params: WorkerParameters,
    repository: WeatherRepository,
    private val notifications: NotificationHelper,
    private val useCase: UpdateUseCase
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val notificationId = inputData.getInt(KEY_NOTIFICATION_ID, DEFAULT_NOTIFICATION_ID)
        return try {
            useCase.update()
            notifications.notifyUpdated(notificationId)
            Result.success()
        } catch (e: CancellationException) {
            // Rethrown so that a stopped worker is not counted as a failed run or retried.
            throw e
        } catch (e: Exception) {
            // runAttemptCount starts at 0, so runs 0 and 1 retry. On run 2, count + 1 = 3 is not
            // below MAX_ATTEMPTS 3, so it posts the failure and stops.
            if (runAttemptCount + 1 < MAX_ATTEMPTS) return Result.retry()
            notifications.notifyFailed(notificationId)
            Result.failure()
        }
    }

    companion object {
        const val KEY_NOTIFICATION_ID = "notification_id"
        const val DEFAULT_NOTIFICATION_ID = 1000
        const val MAX_ATTEMPTS = 3
    }
}

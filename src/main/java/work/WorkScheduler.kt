/*
 * Builds WorkManager requests for the same UpdateWorker in two shapes: a one-time run started on
 * demand and a recurring run. Each goes under its own unique name, so repeated calls do not stack
 * duplicate work.
 */
package work

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.PeriodicWorkRequest
import app.weather.work.NetworkType
import app.weather.work.OneTimeWorkRequest
import app.weather.work.OneTimeWorkRequestBuilder
import com.github.obnevio.simpleweather.data.work.UpdateWorker
import java.util.UUID
import java.util.concurrent.TimeUnit

/** Schedules the background update of the saved places' weather. */
class WorkScheduler(@JvmField val workManager: androidx.work.WorkManager) {
    /** The id of the last update started with [start], to watch its state. */
    @JvmField
    var requestId: UUID? = null

    /** Runs the update once now (replacing one that waits); a failure is notified under [notificationId]. */
    fun start(notificationId: Int) {
        val request = OneTimeWorkRequestBuilder(UpdateWorker::class.java)
            .setInputData(Data.Builder().putInt(UpdateWorker.KEY_NOTIFICATION_ID, notificationId).build())
            .build() as OneTimeWorkRequest
        // The id is kept before enqueueing so callers can observe this run's state by id.
        requestId = request.id
        // REPLACE cancels any unfinished request under the same name, so only the latest start
        // runs.
        workManager.enqueueUniqueWork(ONCE, ExistingWorkPolicy.REPLACE, request)
    }

    /** Keeps an update running every [INTERVAL_HOURS] hours while online, the first one after that long. */
    fun schedulePeriodic() {
        val request = PeriodicWorkRequest.Builder(UpdateWorker::class.java, INTERVAL_HOURS, TimeUnit.HOURS)
            .setInitialDelay(INTERVAL_HOURS, TimeUnit.HOURS)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        // KEEP leaves an existing periodic request untouched, so calling this again does not reset
        // its timing.
        workManager.enqueueUniquePeriodicWork(PERIODIC, ExistingPeriodicWorkPolicy.KEEP, request)
    }

    private companion object {
        const val ONCE = "weather_update"
        const val PERIODIC = "weather_update_periodic"
        const val INTERVAL_HOURS = 1L
    }
}

/*
 * Gets the device's coordinates from the fused location client and maps latitude and longitude
 * through CoordinatesMapper into a pair. The cached last location is tried first. Only when that
 * is null is a fresh fix asked for at balanced power accuracy, and a null fix then ends in
 * LocationNotFoundException. awaitResult turns each Task into a suspension, so a failed task is
 * thrown at the caller.
 */
package app.location2

import android.location.Location
import com.github.obnevio.simpleweather.app.exception.LocationNotFoundException
import com.github.obnevio.simpleweather.app.mapper.CoordinatesMapper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskExecutors
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class CurrentLocationFetcher(
    private val client: FusedLocationProviderClient,
    private val mapper: CoordinatesMapper,
) {

    suspend fun fetchLocation(): Pair<Double, Double> {
        val lastLocation: Location? = client.lastLocation.awaitResult()
        if (lastLocation != null)
            return mapper.map(lastLocation.latitude, lastLocation.longitude)
        // Passing null as the cancellation token means nothing here can end the request early.
        val location: Location =
            client.getCurrentLocation(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY, null).awaitResult()
                ?: throw LocationNotFoundException()
        return mapper.map(location.latitude, location.longitude)
    }

    // Suspends until the task completes; the result is delivered on the main thread.
    private suspend fun <T> Task<T>.awaitResult(): T = suspendCoroutine { continuation ->
        addOnSuccessListener(TaskExecutors.MAIN_THREAD) { result -> continuation.resume(result) }
        // A failed task resumes with its exception, so awaitResult rethrows it to fetchLocation's
        // caller.
        addOnFailureListener(TaskExecutors.MAIN_THREAD) { error -> continuation.resumeWithException(error) }
    }
}

/*
 * Decides on each call whether a page refreshes first or only reads the cache, then maps the
 * cached content for display. Both paths end in cached, so the page always gets a state built from
 * storage.
 */
package interaction

import app.weather2.OutdatedState
import app.weather2.WeatherViewDelegate
import details.DetailsUiMapper
import kotlinx.coroutines.CancellationException
import locations.LocationsRepositoryImpl
import places.PlacesRepository
import resources.ResourceProvider
import updates.UpdateListener
import weatherdisplay.WeatherUiMapper

/**
 * The weather page's state of a saved place: its cached weather, fetched anew first when the
 * last fetch is too old for the update listener. A failed fetch (offline, server error) leaves
 * the cache as it is. The view-model graph also hands it the places repository and resources,
 * which the page does not need.
 */
class WeatherInteractor(
    private val repository: LocationsRepositoryImpl,
    private val mapper: WeatherUiMapper,
    private val details: DetailsUiMapper,
    private val updateListener: UpdateListener,
    places: PlacesRepository,
    resources: ResourceProvider,
) {
    suspend fun weather(id: String): WeatherViewDelegate =
        if (updateListener.needsUpdate(id)) update(id) else cached(id)

    suspend fun update(id: String): WeatherViewDelegate {
        try {
            repository.refresh(id)
            // Runs only after a successful refresh, so a failed refresh never marks the place as
            // fresh.
            updateListener.onUpdated(id)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The cached weather is shown (or the outdated state, when it is too old).
        }
        return cached(id)
    }

    /** A place that is no longer saved shows the outdated state without a name. */
    private suspend fun cached(id: String): WeatherViewDelegate = try {
        mapper.map(id, repository.weather(id), details)
    } catch (e: NoSuchElementException) {
        OutdatedState(id, "")
    }
}

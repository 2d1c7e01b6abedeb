/*
 * Keeps the favorites screen's list of saved ids in step with storage. loadFavorites fills the
 * list from the reader. delete removes the place from storage first and then from the list, and
 * remembers its id until forgetDeleted drops its preferences. addCurrentPlace geocodes the device
 * position, saves the place through the same reader object and marks it updated.
 */
package favorites

import com.github.obnevio.simpleweather.R
import com.github.obnevio.simpleweather.app.exception.LocationNotFoundException
import index.SimpleIndexedKey
import locationdata.LocationsDataSource
import locations.LocationsReader
import locations.LocationsSaver
import places.PlacesRepository
import preferences.PreferencesReader
import resourcemanager.ResourceManager
import updates.UpdateListener

/**
 * The saved places the favorites screen pages through, in the order they were saved, their
 * deletion, and the place where the device is, geocoded and saved like a searched one.
 */
class FavoritesInteractor(
    @JvmField val source: LocationsReader,
    private val dataSource: LocationsDataSource,
    private val places: PlacesRepository,
    private val preferences: PreferencesReader,
    resources: ResourceManager,
    private val updateListener: UpdateListener
) {
    /** The ids of the saved places as last loaded. */
    var favorites: List<String> = emptyList()
        /**
         * Only loadFavorites and delete replace the list.
         */
        private set

    private var deleted: String? = null

    suspend fun loadFavorites() {
        favorites = source.savedIds()
    }

    suspend fun delete(id: String) {
        dataSource.delete(id)
        // Removes the first equal id into a new list, so anyone holding the old list still sees
        // the id.
        favorites = favorites - id
        // Only the latest delete is remembered: a second delete before forgetDeleted replaces the
        // first id.
        deleted = id
    }

    /** Drops what the app kept about the last deleted place while running. */
    fun forgetDeleted() {
        deleted?.let(preferences::forget)
        deleted = null
    }

    /** Without a known position, the user is told so and nothing is saved. */
    suspend fun addCurrentPlace() {
        // The position lookup and the geocoding both sit inside the try, so a
        // LocationNotFoundException from either one ends here.
        val place = try {
            places.fetchPlaceByLatLng(dataSource.currentLocation())
        } catch (e: LocationNotFoundException) {
            preferences.settingsState.post(SimpleIndexedKey(R.string.position_unknown))
            return
        }
        (source as LocationsSaver).save(place)
        // The same call that WeatherInteractor.update makes after a successful refresh.
        updateListener.onUpdated(place.id)
    }
}

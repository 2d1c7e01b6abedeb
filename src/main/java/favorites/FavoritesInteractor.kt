package favorites

import locationdata.LocationsDataSource
import locations.LocationsReader
import places.PlacesRepository
import preferences.PreferencesReader
import resourcemanager.ResourceManager
import updates.UpdateListener

/**
 * The saved places the favorites screen pages through, in the order they were saved, and their
 * deletion. The DI also hands it the geocoding, the strings and the update listener of the
 * weather data.
 */
class FavoritesInteractor(
    @JvmField val source: LocationsReader,
    private val dataSource: LocationsDataSource,
    places: PlacesRepository,
    private val preferences: PreferencesReader,
    resources: ResourceManager,
    updateListener: UpdateListener
) {
    /** The ids of the saved places as last loaded. */
    var favorites: List<String> = emptyList()
        private set

    private var deleted: String? = null

    suspend fun loadFavorites() {
        favorites = source.savedIds()
    }

    suspend fun delete(id: String) {
        dataSource.delete(id)
        favorites = favorites - id
        deleted = id
    }

    /** Drops what the app kept about the last deleted place while running. */
    fun forgetDeleted() {
        deleted?.let(preferences::forget)
        deleted = null
    }
}

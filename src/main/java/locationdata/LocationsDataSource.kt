/*
 * Moves each blocking store call onto Dispatchers.IO, so interactors can call these suspend
 * functions from the main thread. The position comes from the location fetcher unchanged. History
 * items are mapped to Realm entities on the way in and back to SearchHistory on the way out.
 */
package locationdata

import app.location2.CurrentLocationFetcher
import app.search.SearchHistory
import coordinates.CoordinatesFormatter
import history.SearchHistoryEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mapper.ListMapper
import request.PlainRequest
import storage.LocationsStore

/**
 * Saved places and the search history kept in Realm, and the device's position.
 */
class LocationsDataSource(
    private val store: LocationsStore,
    private val locationFetcher: CurrentLocationFetcher,
    private val historyMapper: ListMapper,
    coordinatesFormatter: CoordinatesFormatter,
) {
    suspend fun savedIds(): List<String> = withContext(Dispatchers.IO) { store.savedIds() }

    suspend fun delete(id: String) = withContext(Dispatchers.IO) { store.delete(id) }

    suspend fun addHistory(item: SearchHistory) = withContext(Dispatchers.IO) {
        // PlainRequest turns the SearchHistory into the entity that the store writes.
        store.addHistory(item.map(PlainRequest()) as SearchHistoryEntity)
    }

    /** Newest first. */
    @Suppress("UNCHECKED_CAST")
    suspend fun history(): List<SearchHistory> =
        withContext(Dispatchers.IO) { historyMapper.mapAll(store.history()) as List<SearchHistory> }

    suspend fun deleteAllHistory() = withContext(Dispatchers.IO) { store.deleteAllHistory() }

    /** The device's position as (latitude, longitude); LocationNotFoundException when unknown. */
    suspend fun currentLocation(): Pair<Double, Double> = locationFetcher.fetchLocation()
}

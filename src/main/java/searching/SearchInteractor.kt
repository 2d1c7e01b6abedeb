/*
 * Both calls suspend and go straight to the LocationsDataSource. history returns its list as is,
 * and select builds one SearchHistory from the given id and title.
 */
package searching

import app.search.SearchHistory
import locationdata.LocationsDataSource
import request.ItemRequest
import request.ListRequest

/** The stored search history: the places picked from searches, newest first. */
class SearchInteractor(
    private val dataSource: LocationsDataSource,
    itemRequest: ItemRequest,
    listRequest: ListRequest
) {
    suspend fun history(): List<SearchHistory> = dataSource.history()

    /** Keeps a picked place (its Places id and shown name) at the top of the history. */
    suspend fun select(id: String, title: String) = dataSource.addHistory(SearchHistory(id, title))
}

/*
 * Implements the settings Repository by handing deleteAllHistory straight to the
 * LocationsDataSource, suspending while it runs.
 */
package search

import settings.Repository
import locationdata.LocationsDataSource

/** What the settings change in the stored data: the search history. */
class SettingsUseCase(private val dataSource: LocationsDataSource) : Repository {
    override suspend fun deleteAllHistory() = dataSource.deleteAllHistory()
}

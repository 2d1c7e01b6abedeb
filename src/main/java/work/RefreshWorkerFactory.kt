/*
 * update suspends until the updater's refreshAll returns, and gives back what refreshAll returns.
 */
package work

import app.domain.UpdateUseCase
import locations.LocationsUpdater

/** The background update as the worker runs it: every saved place is fetched anew. */
class RefreshWorkerFactory(private val updater: LocationsUpdater) : UpdateUseCase {
    override suspend fun update() = updater.refreshAll()
}

/*
 * The refresh side; refreshAll covers every saved id.
 */
package locations

/**
 * Loads fresh weather for saved places.
 */
interface LocationsUpdater {
    /** A fresh load at the stored coordinates of a saved place. */
    suspend fun refresh(id: String)

    suspend fun refreshAll()
}

package locations

import app.domain.model.ContentDomain

/**
 * Reads saved places and their cached weather.
 */
interface LocationsReader {
    /** The saved place ids, oldest first. */
    suspend fun savedIds(): List<String>

    /** The cached weather of a saved place; NoSuchElementException when the id is not saved. */
    suspend fun weather(id: String): ContentDomain
}

/*
 * The write side of saved places, paired with LocationsReader.
 */
package locations

import places.Place

/**
 * Saves places with their weather, and deletes them.
 */
interface LocationsSaver {
    /** Loads the weather at the place's coordinates and caches it under its id and names. */
    suspend fun save(place: Place)

    suspend fun delete(id: String)
}

/*
 * The contract of the saved-places store, with every operation a suspend function. save writes a
 * place's weather, read and ids query the store, and delete removes a place.
 */
package cache

import forecast.WeatherResult
import storage.SavedLocation

/**
 * The Realm cache of saved places and their weather.
 */
interface WeatherCache {
    /** Saves the weather under the id, replacing what was cached there; names are language → name. */
    suspend fun save(id: String, names: Map<String, String>, result: WeatherResult)

    /** A detached copy of the saved place with its weather, or null when the id is not saved. */
    suspend fun read(id: String): SavedLocation?

    /** The saved ids, oldest first. */
    suspend fun ids(): List<String>

    suspend fun delete(id: String)
}

/*
 * PreferencesStoreImpl keeps the values in a ConcurrentHashMap, so they last only as long as that
 * instance and can be read and written from several threads.
 */
package preferences

import java.util.concurrent.ConcurrentHashMap

/** Values the app keeps per saved place while it runs, keyed by "<place id>:<name>". */
interface PreferencesStore {
    operator fun get(key: String): Long?

    operator fun set(key: String, value: Long)

    /** Drops every value of the place. */
    fun removePlace(id: String)
}

class PreferencesStoreImpl : PreferencesStore {
    private val values = ConcurrentHashMap<String, Long>()

    override fun get(key: String) = values[key]

    override fun set(key: String, value: Long) {
        values[key] = value
    }

    override fun removePlace(id: String) {
        // Matches on the id followed by a colon, so removing "ab" keeps "abc:last_update";
        // removeAll works on the map's live key set, so the entries go with their keys.
        values.keys.removeAll { it.startsWith("$id:") }
    }
}

/*
 * Decides freshness per place from the last fetch time kept by PreferencesReader.
 */
package updates

import preferences.PreferencesReader
import java.util.concurrent.TimeUnit

/** Decides whether a place's weather is fetched anew or read from the cache. */
interface UpdateListener {
    fun needsUpdate(id: String): Boolean

    /** Notes that the place's weather was just fetched. */
    fun onUpdated(id: String)
}

/**
 * Kind 0 (adding a place) always fetches; kind 1 (the weather pages) fetches when the last fetch
 * of the place is older than [MAX_AGE_MILLIS] or was never done while the app runs.
 */
class UpdateListenerImpl(private val reader: PreferencesReader, private val kind: Int) : UpdateListener {
    override fun needsUpdate(id: String) =
        kind == 0 || System.currentTimeMillis() - reader.lastUpdate(id) > MAX_AGE_MILLIS

    override fun onUpdated(id: String) = reader.setLastUpdate(id, System.currentTimeMillis())

    companion object {
        val MAX_AGE_MILLIS = TimeUnit.MINUTES.toMillis(30)
    }
}

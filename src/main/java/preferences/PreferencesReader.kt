/*
 * Builds each key from the place id, a colon and "last_update", and keeps the value in the given
 * PreferencesStore.
 */
package preferences

import state.SettingsState

/** Reads and writes when each saved place's weather was last fetched. */
class PreferencesReader(val settingsState: SettingsState, val store: PreferencesStore) {
    /**
     * A place never written reads as 0; e.g. lastUpdate("abc") looks up "abc:last_update" and
     * gives 0L when it is absent.
     */
    fun lastUpdate(id: String): Long = store["$id:$LAST_UPDATE"] ?: 0L

    fun setLastUpdate(id: String, millis: Long) {
        store["$id:$LAST_UPDATE"] = millis
    }

    fun forget(id: String) = store.removePlace(id)

    private companion object {
        const val LAST_UPDATE = "last_update"
    }
}

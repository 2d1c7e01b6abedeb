package location

import preferences.PreferencesStore

/** The values the app keeps per place, for the autocomplete's place lookup. */
class PlaceSource(private val store: PreferencesStore)

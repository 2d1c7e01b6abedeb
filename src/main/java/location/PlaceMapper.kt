package location

import mapping.DefaultMapper

/** Turns autocomplete predictions into places with the default mapper. */
class PlaceMapper(private val mapper: DefaultMapper)

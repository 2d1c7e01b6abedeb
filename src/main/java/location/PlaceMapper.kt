package location

import mapping.DefaultMapper

/** Turns autocomplete predictions into places; the DI passes the default mapper. */
class PlaceMapper(private val mapper: DefaultMapper)

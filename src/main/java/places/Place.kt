package places

/**
 * A place found by its Places id or by coordinates: names by language.
 */
data class Place(val id: String, val names: Map<String, String>, val latitude: Double, val longitude: Double)

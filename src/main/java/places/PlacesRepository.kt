/*
 * Both lookups suspend and return a non-null Place, so a failed lookup cannot come back as null.
 */
package places

/**
 * Geocoding: a Places id or coordinates to a place named in the app's language.
 */
interface PlacesRepository {
    suspend fun fetchPlaceByLatLng(currentLocation: Pair<Double, Double>): Place

    suspend fun fetchPlaceByName(query: String): Place
}

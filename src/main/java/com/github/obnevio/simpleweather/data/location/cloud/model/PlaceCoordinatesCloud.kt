package com.github.obnevio.simpleweather.data.location.cloud.model

import com.squareup.moshi.JsonClass
import mapping.Mapper

/**
 * placeId, lat, lng and types are required; only name may be missing or null.
 */
@JsonClass(generateAdapter = true)
data class PlaceCoordinatesCloud(
    val placeId: String,
    val lat: Double,
    val lng: Double,
    val types: List<String>,
    val name: String?,
) {
    /**
     * Returns the id, while map(mapper) returns the coordinates.
     */
    fun map(): String = placeId

    // The mapper is not consulted; the coordinates are joined as "lat,lng".
    fun map(mapper: Mapper): String = "$lat,$lng"

    fun mapToCoordinates(mapper: Mapper): Pair<Double, Double> = Pair(lat, lng)
}

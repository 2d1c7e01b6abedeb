/*
 * Holds one entry of the results array: optional geometry, address components, place id and type
 * list, each null when absent.
 */
package com.github.obnevio.simpleweather.data.location.cloud.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResultJson(
    @Json(name = "geometry")
    val geometry: GeometryJson?,
    @Json(name = "address_components")
    val components: List<AddressComponentJson>?,
    @Json(name = "place_id")
    val place_id: String?,
    @Json(name = "types")
    val types: List<String>?,
)

/*
 * Holds one location entry read from JSON: an optional name and local-name object, plus required
 * latitude and longitude.
 */
package com.github.obnevio.simpleweather.data.location.cloud.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocationNamesJson(
    @Json(name = "name")
    val name: String?,
    @Json(name = "local_names")
    val local_names: LocalNameJson?,
    @Json(name = "lat")
    val lat: Double,
    @Json(name = "lon")
    val lon: Double,
)

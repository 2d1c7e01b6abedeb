/*
 * Holds required lat and lng doubles; a JSON object lacking either cannot be turned into this
 * type.
 */
package com.github.obnevio.simpleweather.data.location.cloud.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocationJson(
    @Json(name = "lat")
    val lat: Double,
    @Json(name = "lng")
    val lng: Double,
)

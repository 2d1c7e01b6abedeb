/*
 * Wraps an optional nested LocationJson under the JSON key location.
 */
package com.github.obnevio.simpleweather.data.location.cloud.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeometryJson(
    @Json(name = "location")
    val location: LocationJson?,
)

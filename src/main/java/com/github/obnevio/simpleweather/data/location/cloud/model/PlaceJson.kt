/*
 * Top-level JSON wrapper holding an optional results list, which is null when the key is absent or
 * null.
 */
package com.github.obnevio.simpleweather.data.location.cloud.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaceJson(
    @Json(name = "results")
    val results: List<ResultJson>?,
)

/*
 * Holds the en and uk name strings; the companion constants are the JSON keys, shared with the
 * adapter so both sides use the same spelling.
 */
package com.github.obnevio.simpleweather.data.location.cloud.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocalNameJson(
    @Json(name = EN)
    val en: String?,
    @Json(name = UK)
    val uk: String?,
) {
    companion object {
        const val EN = "en"
        const val UK = "uk"
    }
}

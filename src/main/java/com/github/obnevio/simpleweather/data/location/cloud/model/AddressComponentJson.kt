/*
 * Holds the long_name and short_name strings of one address component; both are nullable, so
 * either key may be absent.
 */
package com.github.obnevio.simpleweather.data.location.cloud.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressComponentJson(
    @Json(name = "long_name")
    val longName: String?,
    @Json(name = "short_name")
    val shortName: String?,
)

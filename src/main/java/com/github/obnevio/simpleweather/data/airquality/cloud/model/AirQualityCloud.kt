/*
 * Holds the response's current block and reduces it to an index, -1 when absent.
 */
package com.github.obnevio.simpleweather.data.airquality.cloud.model

import com.squareup.moshi.Json

data class AirQualityCloud(
    @Json(name = "current")
    private val airQuality: AirQualityCurrentCloud?
) {
    fun map() = airQuality?.map() ?: DEFAULT

    companion object{
        const val DEFAULT = -1
    }
}

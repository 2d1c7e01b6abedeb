package com.github.obnevio.simpleweather.data.airquality.cloud.model

import com.squareup.moshi.Json

data class AirQualityCurrentCloud(
    @Json(name = "european_aqi")
    private val aqi: Int?,
    @Json(name = "time")
    private val dt: Long,
) {
    /**
     * Only the index is returned; the time field is dropped. The server sends null where it has
     * no data, which gives DEFAULT.
     */
    fun map() = aqi ?: AirQualityCloud.DEFAULT
}

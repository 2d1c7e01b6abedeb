/*
 * Wraps one weather condition id, which map returns unchanged.
 */
package com.github.obnevio.simpleweather.data.weather.cloud.model

import com.squareup.moshi.Json

data class WeatherTypeCloud(
    @Json(name = "id") val id: Int
) {
    fun map() = id
}

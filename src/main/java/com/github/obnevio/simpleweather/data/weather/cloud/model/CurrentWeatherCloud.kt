/*
 * Holds the current-conditions block of the forecast response and hands its values to a
 * CurrentWeatherMapper to build CurrentWeather.
 */
package com.github.obnevio.simpleweather.data.weather.cloud.model

import com.squareup.moshi.Json
import mapping.Mappable
import current.CurrentWeatherMapper
import weather.CurrentWeather

data class CurrentWeatherCloud(
    @Json(name = "time") private val dt: Long,
    @Json(name = "temperature_2m") private val temp: Double,
    @Json(name = "precipitation_probability") private val pop: Double,
    @Json(name = "uv_index") private val uvi: Double,
    @Json(name = "cloud_cover") private val cloudCover: Double,
    @Json(name = "weather_code") private val weather: Int
) : Mappable<CurrentWeather, CurrentWeatherMapper> {

    /**
     * The arguments go in a different order from the fields: time, temperature, UV index,
     * precipitation probability, cloud cover, then weather code. Any change to create's signature
     * must keep this order.
     */
    override fun map(mapper: CurrentWeatherMapper): CurrentWeather = mapper.create(
        dt, temp, uvi, pop, cloudCover, weather
    )

    companion object {
        // Every value is zero, for callers that need a CurrentWeatherCloud without response data.
        val empty = CurrentWeatherCloud(0, 0.0, 0.0, 0.0, 0.0, 0)
    }
}

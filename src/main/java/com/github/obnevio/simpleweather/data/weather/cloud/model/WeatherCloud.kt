/*
 * Models the top-level forecast response and maps it through WeatherMapper.mapWeather. Null
 * current, hourly or daily sections are replaced by their empty instances before the call.
 */
package com.github.obnevio.simpleweather.data.weather.cloud.model

import forecast.WeatherResult
import mapping.Mappable
import mapping.Mapper
import com.squareup.moshi.Json
import mapping.WeatherMapper

data class WeatherCloud(
    @Json(name = "latitude") val lat: Double,
    @Json(name = "longitude") val lon: Double,
    @Json(name = "current") val current: CurrentWeatherCloud?,
    @Json(name = "timezone") val timezone: String?,
    @Json(name = "utc_offset_seconds") val timezoneOffset: Int,
    @Json(name = "hourly") val hourly: HourlyForecastCloud?,
    @Json(name = "daily") val daily: DailyForecastCloud?,
) : Mappable<Any, Mapper> {
    /**
     * Throws ClassCastException unless the mapper is a WeatherMapper.
     */
    override fun map(mapper: Mapper): Any = map(mapper as WeatherMapper)

    /**
     * Latitude and longitude are not passed on. The template turns a null timezone into the text
     * "null".
     */
    fun map(mapper: WeatherMapper): WeatherResult = mapper.mapWeather(
        current = current ?: CurrentWeatherCloud.empty,
        timezoneOffset = timezoneOffset,
        timezone = "$timezone",
        hourly = hourly ?: HourlyForecastCloud.empty,
        daily = daily ?: DailyForecastCloud.empty
    )
}

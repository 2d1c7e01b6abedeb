/*
 * Converts the hourly section of a forecast payload, held as parallel per-hour JSON arrays, into a
 * list with one HourlyForecastData per timestamp. Mapping needs a chain of casts: the generic
 * mapper to AlertsStoreComponent, then to AlertsStore, whose source must be a WeatherHelper that
 * adjusts weather codes. Any missing array is treated as empty, and any missing entry at an index
 * falls back to a default value.
 */
package com.github.obnevio.simpleweather.data.weather.cloud.model

import forecast.HourlyForecastData
import mapping.Mappable
import mapping.Mapper
import com.squareup.moshi.Json
import app.shape.WeatherHelper
import alerts.AlertsStore
import alerts.AlertsStoreComponent

data class HourlyForecastCloud(
    @Json(name = "time") val dt: List<Long>? = emptyList(),
    @Json(name = "temperature_2m") val temp: List<Double>? = emptyList(),
    @Json(name = "weather_code") val weather: List<Int>? = emptyList(),
    @Json(name = "precipitation_probability") val pop: List<Double>? = emptyList(),
    @Json(name = "cloud_cover") val cloudCover: List<Double>? = emptyList(),
    @Json(name = "uv_index") val uvi: List<Double>? = emptyList(),
) : Mappable<Any, Mapper> {

    /**
     * Returns the first precipitation probability, or 0.0 when the list is null or empty.
     */
    fun map() = pop?.firstOrNull() ?: 0.0

    /**
     * Throws ClassCastException unless the mapper is an AlertsStoreComponent.
     */
    override fun map(mapper: Mapper): Any = map(mapper as AlertsStoreComponent)

    fun map(mapper: AlertsStoreComponent): List<HourlyForecastData> {
        // These locals shadow the nullable properties, so every array below is non-null.
        val dt = dt ?: emptyList()
        val temp = temp ?: emptyList()
        val weather = weather ?: emptyList()
        val pop = pop ?: emptyList()
        val cloudCover = cloudCover ?: emptyList()
        val uvi = uvi ?: emptyList()
        return (mapper as AlertsStore).source.let { source ->
            source as WeatherHelper
            // The output length follows dt alone. If dt has 3 entries and temp has 2, the third
            // item gets temp 0.0, and extra entries in longer arrays are dropped.
            dt.indices.map { index ->
                HourlyForecastData(
                    dt.getOrNull(index) ?: 0L,
                    temp.getOrNull(index) ?: 0.0,
                    // the raw code is adjusted only when both precipitation and cloud cover are known
                    weather.getOrNull(index)?.let {
                        // If either value is missing, the raw code is kept. If the code itself is
                        // missing, the result is 2.
                        pop.getOrNull(index)?.let { precipitation ->
                            cloudCover.getOrNull(index)?.let { cloudCover ->
                                source.adjustWeatherCode(
                                    precipitation,
                                    cloudCover,
                                    it
                                )
                            }
                        } ?: it
                    } ?: 2,
                    pop.getOrNull(index) ?: 0.0,
                    uvi.getOrNull(index) ?: 0.0
                )
            }
        }
    }

    companion object {
        /**
         * All lists are empty, so mapping this instance yields an empty list.
         */
        val empty = HourlyForecastCloud()
    }
}

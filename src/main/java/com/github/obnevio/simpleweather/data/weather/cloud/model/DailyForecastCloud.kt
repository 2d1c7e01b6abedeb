/*
 * Holds the daily block of the forecast response as parallel lists with one entry per day, and
 * turns it into a list of DailyForecastData. The time list decides how many days come out. The
 * other lists are read at the same index, and missing entries fall back to zero. Each list
 * defaults to empty and is read through orEmpty, so a null list behaves like an empty one.
 */
package com.github.obnevio.simpleweather.data.weather.cloud.model

import com.squareup.moshi.Json
import mapping.Mappable
import forecast.DailyForecastData
import alerts.AlertsComponent
import alerts.AlertsModule
import horizondata.HorizonData

data class DailyForecastCloud(
    @Json(name = "time") private val dt: List<Long>? = emptyList(),
    @Json(name = "weather_code") private val weather: List<Int>? = emptyList(),
    @Json(name = "temperature_2m_min") private val tempMin: List<Double>? = emptyList(),
    @Json(name = "temperature_2m_max") private val tempMax: List<Double>? = emptyList(),
    @Json(name = "precipitation_probability_mean") private val pop: List<Double>? = emptyList(),
    @Json(name = "uv_index_max") private val uvi: List<Double>? = emptyList(),
    @Json(name = "sunrise") private val sunrise: List<Long>? = emptyList(),
    @Json(name = "sunset") private val sunset: List<Long>? = emptyList()
) : Mappable<List<DailyForecastData>, AlertsComponent> {

    /**
     * Example: with three times but only two precipitation values, day three gets a probability of
     * 0.0 and keeps its raw weather code. The mapper is cast to AlertsModule to reach its store.
     * Any other AlertsComponent therefore throws ClassCastException once a day has both a code and
     * a probability.
     */
    override fun map(mapper: AlertsComponent): List<DailyForecastData> =
        dt.orEmpty().mapIndexed { i, dt ->
            DailyForecastData(
                dt,
                Pair(tempMin.orEmpty().getOrElse(i) { 0.0 }, tempMax.orEmpty().getOrElse(i) { 0.0 }),
                // missing weather code falls back to 2; otherwise adjusted by precipitation probability when known
                weather.orEmpty().getOrNull(i)?.let { code ->
                    pop.orEmpty().getOrNull(i)
                        ?.let { (mapper as AlertsModule).store.adjustWeatherCode(it, 100.0, code) } ?: code
                } ?: 2,
                pop.orEmpty().getOrElse(i) { 0.0 },
                uvi.orEmpty().getOrElse(i) { 0.0 },
                HorizonData(
                    sunrise.orEmpty().getOrElse(i) { 0L },
                    sunset.orEmpty().getOrElse(i) { 0L })
            )
        }

    /**
     * Sunrise and sunset of the first day only, or 0 when a list is null or empty.
     */
    val horizon: Pair<Long, Long>
        get() = Pair(
            sunrise?.firstOrNull() ?: 0L,
            sunset?.firstOrNull() ?: 0L
        )

    companion object {
        // Every list is empty, so map returns an empty list and horizon is (0, 0).
        val empty = DailyForecastCloud()
    }
}

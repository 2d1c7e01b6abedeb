/*
 * Builds one WeatherResult from a forecast answer. Each section goes through its own mapper, and
 * the air quality comes from the answer held since construction. Because the coordinates and the
 * air quality are fixed for each instance, every air-quality answer needs a new mapper.
 */
package app.cloud

import app.cache.IndicatorsDataSource
import app.location.Locator
import forecast.WeatherResult
import com.github.obnevio.simpleweather.data.airquality.cloud.model.AirQualityCloud
import com.github.obnevio.simpleweather.data.weather.cloud.model.CurrentWeatherCloud
import com.github.obnevio.simpleweather.data.weather.cloud.model.DailyForecastCloud
import com.github.obnevio.simpleweather.data.weather.cloud.model.HourlyForecastCloud
import mapping.WeatherMapper

/**
 * Maps a forecast answer for the locator's coordinates through the section mappers and adds the
 * air-quality index of the parallel request.
 */
open class WeatherWithAirQualityMapper(
    private val locator: Locator,
    private val indicationProvider: IndicatorsDataSource,
    private val airQuality: AirQualityCloud,
) : WeatherMapper {

    /**
     * The coordinates come from the locator, not from the answer. Mind the order: the result takes
     * timezone before timezoneOffset, the reverse of this method's parameters.
     */
    override fun mapWeather(
        current: CurrentWeatherCloud,
        timezoneOffset: Int,
        timezone: String,
        hourly: HourlyForecastCloud,
        daily: DailyForecastCloud,
    ) = WeatherResult(
        locator.latitude,
        locator.longitude,
        timezone,
        timezoneOffset,
        current.map(indicationProvider),
        hourly.map(indicationProvider.hourlyMapper()),
        daily.map(indicationProvider.dailyMapper()),
        airQuality.map(),
    )
}

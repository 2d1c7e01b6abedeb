/*
 * Declares one call that takes the current, hourly and daily sections of a forecast answer, plus
 * the place's UTC offset and zone id, and returns a single WeatherResult.
 */
package mapping

import forecast.WeatherResult
import com.github.obnevio.simpleweather.data.weather.cloud.model.CurrentWeatherCloud
import com.github.obnevio.simpleweather.data.weather.cloud.model.DailyForecastCloud
import com.github.obnevio.simpleweather.data.weather.cloud.model.HourlyForecastCloud

/**
 * Maps the sections of a forecast answer to one WeatherResult.
 */
interface WeatherMapper : Mapper {
    fun mapWeather(
        current: CurrentWeatherCloud,
        timezoneOffset: Int,
        timezone: String,
        hourly: HourlyForecastCloud,
        daily: DailyForecastCloud,
    ): WeatherResult
}

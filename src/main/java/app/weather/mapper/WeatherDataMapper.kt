package app.weather.mapper

import app.cache.IndicatorsDataSource
import app.cloud.WeatherWithAirQualityMapper
import app.location.Locator
import com.github.obnevio.simpleweather.data.airquality.cloud.model.AirQualityCloud
import currentweather.CurrentWeatherData

/**
 * Maps a fresh answer for a saved place. The cached current conditions it gets are replaced by
 * the fresh ones.
 */
class WeatherDataMapper(
    source: Locator,
    content: CurrentWeatherData,
    locationDataSource: IndicatorsDataSource,
    airQualityCloud: AirQualityCloud,
) : WeatherWithAirQualityMapper(source, locationDataSource, airQualityCloud)

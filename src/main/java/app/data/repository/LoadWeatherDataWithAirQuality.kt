/*
 * Builds weather data for the stored location by starting the forecast and air-quality requests
 * concurrently in the caller's scope. The forecast result is then mapped through a
 * WeatherDataMapper built from the stored current weather, the repository's indicators source and
 * the air-quality result.
 */
package app.data.repository

import app.weather.mapper.WeatherDataMapper
import app.weather.source.WeatherSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class LoadWeatherDataWithAirQuality(
    private val weatherSource: WeatherSource,
    private val repository: WeatherRepositoryImpl
) {

    suspend operator fun invoke(scope: CoroutineScope): Any? {
        val identifier = weatherSource.identifier
        // Both requests are made for the coordinates of the stored location
        val requestSource = Pair(identifier.latitude, identifier.longitude)
        // Both async calls start before either await, so the two requests run at the same time.
        // The forecast is awaited first, and air quality is awaited only while the mapper is
        // built.
        val cloudDeferred = scope.async { repository.forecastCloudDataSource.fetchForecast(requestSource) }
        val airQualityDeferred =
            scope.async { repository.airQualityCloudDataSource.loadAirQuality(requestSource) }

        val weatherCloud = cloudDeferred.await()
        val locationData = WeatherDataMapper(
            source = identifier,
            content = weatherSource.content.currentWeather,
            locationDataSource = repository.indicatorsDataSource,
            airQualityCloud = airQualityDeferred.await()
        )
        val weatherData = weatherCloud.map(locationData)
        return weatherData
    }
}

/*
 * Fetches forecast and air quality for the locator's current coordinates concurrently in the
 * caller's scope. The forecast result is then mapped through a WeatherWithAirQualityMapper built
 * from the locator, the repository's indicators source and the air-quality result.
 */
package app.data.repository

import app.cloud.WeatherWithAirQualityMapper
import app.location.Locator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class LoadWeatherWithAirQuality(private val locator: Locator, private val repository: WeatherRepositoryImpl) {

    suspend operator fun invoke(scope: CoroutineScope): Any? {
        val latitude = locator.latitude
        val longitude = locator.longitude
        // Both requests are made for the same coordinates
        val requestSource = Pair(latitude, longitude)
        val cloudDeferred = scope.async { repository.forecastCloudDataSource.fetchForecast(requestSource) }
        val airQualityDeferred = scope.async { repository.airQualityCloudDataSource.loadAirQuality(requestSource) }

        // Both requests are already running here; the forecast is awaited first and air quality
        // only as the mapper is built.
        val weatherWithAirQuality = cloudDeferred.await().map(
            WeatherWithAirQualityMapper(
                locator = locator,
                indicationProvider = repository.indicatorsDataSource,
                airQuality = airQualityDeferred.await()
            )
        )
        return weatherWithAirQuality
    }
}

/*
 * Runs each weather load on the io dispatcher of the repository's location data source, inside a
 * scope that returns only after the load's coroutines have finished.
 */
package app.data.repository

import app.location.Locator
import app.weather.source.WeatherSource
import forecast.WeatherResult
import dispatch.CoroutineDispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

// The two loads of WeatherRepositoryImpl, which calls them from Java.

suspend fun fetch(repository: WeatherRepositoryImpl, locator: Locator): WeatherResult =
    withContext((repository.locationDataSource as CoroutineDispatchers).io) {
        // The load receives this scope, so the coroutines it launches are awaited and a failure in
        // one cancels the others. Both casts throw ClassCastException on a mismatched type.
        coroutineScope { LoadWeatherWithAirQuality(locator, repository)(this) as WeatherResult }
    }

suspend fun refresh(repository: WeatherRepositoryImpl, source: WeatherSource): WeatherResult =
    withContext((repository.locationDataSource as CoroutineDispatchers).io) {
        coroutineScope { LoadWeatherDataWithAirQuality(source, repository)(this) as WeatherResult }
    }

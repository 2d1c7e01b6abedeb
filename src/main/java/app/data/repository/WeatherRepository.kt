/*
 * Abstracts the two weather loads, so callers suspend while the loads run.
 */
package app.data.repository

import app.location.Locator
import app.weather.source.WeatherSource
import forecast.WeatherResult

/**
 * Loads the weather of a place: the forecast and air-quality requests run in parallel off the
 * caller's thread. A server that can't be reached throws IOException; an HTTP error answer has no
 * body and throws NullPointerException.
 */
interface WeatherRepository {
    /**
     * Loads the weather at the given coordinates rather than at a saved place.
     */
    suspend fun fetch(locator: Locator): WeatherResult

    /** A fresh load at the coordinates of a saved place. */
    suspend fun refresh(source: WeatherSource): WeatherResult
}

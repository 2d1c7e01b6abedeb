package app.weather.source

import app.location.Locator
import content.ContentData

/**
 * A saved place: its coordinates and the weather cached for it.
 */
class WeatherSource(val identifier: Locator, val content: ContentData)

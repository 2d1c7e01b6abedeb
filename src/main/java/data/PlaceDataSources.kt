package data

import com.github.obnevio.simpleweather.data.location.cloud.PlaceCoordinatesService
import locale.LocaleProvider

/**
 * The geocoding service and the locale its answers are asked in.
 */
class PlaceDataSources(val placeCoordinatesService: PlaceCoordinatesService, val localeSource: LocaleProvider)

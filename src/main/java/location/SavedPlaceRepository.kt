package location

import app.shape.WeatherHelper

/** The autocomplete's lookup of places the app already knows. */
class SavedPlaceRepository(private val source: PlaceSource, private val helper: WeatherHelper)

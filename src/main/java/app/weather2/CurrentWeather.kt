package app.weather2

/**
 * The current-weather card: icon and title, place name, temperature and update time as shown.
 */
data class CurrentWeather(
    val resources: WeatherResources,
    val location: String,
    val temperature: String,
    val updated: String,
)

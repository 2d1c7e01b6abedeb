package weather

/**
 * The current conditions of a forecast answer; the weather code is already adjusted.
 */
data class CurrentWeather(
    val time: Long,
    val temperature: Double,
    val uvi: Double,
    val precipitationProb: Double,
    val cloudCover: Double,
    val weatherId: Int,
)

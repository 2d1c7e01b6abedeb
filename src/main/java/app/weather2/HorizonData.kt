package app.weather2

/**
 * Sunrise and sunset as shown, day length and daylight as (hours, minutes), and how far the sun
 * has gone from sunrise to sunset (0 to 1).
 */
data class HorizonData(
    val sunrise: String,
    val sunset: String,
    val dayLength: Pair<Int, Int>,
    val daylight: Pair<Int, Int>,
    val sunPosition: Double,
)

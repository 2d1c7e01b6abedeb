package app.weather2

/**
 * The indicators row: the place's clock, precipitation chance, UV index and air quality.
 */
data class IndicatorData(
    val time: TimeFormat,
    val precipitation: String,
    val uv: UvIndex,
    val airQuality: AirQuality,
)

/** The place's time zone id and 1 for a 24-hour clock, 0 for a 12-hour one. */
data class TimeFormat(val timezone: String, val is24Hour: Int)

/** The UV index as shown and the string resource of its tooltip. */
data class UvIndex(val value: String, val tooltip: Int)

/** The air-quality index as shown ("?" when unknown) and the string resource of its tooltip. */
data class AirQuality(val value: String, val tooltip: Int)

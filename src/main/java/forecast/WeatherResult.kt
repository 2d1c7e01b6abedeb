package forecast

import weather.CurrentWeather

/**
 * One weather load for a place: the forecast sections as data and the air-quality index (-1 when
 * unknown). Times are epoch seconds; timezoneOffset is the place's UTC offset in seconds.
 */
data class WeatherResult(
    val latitude: Double,
    val longitude: Double,
    val timezone: String,
    val timezoneOffset: Int,
    val current: CurrentWeather,
    val hourly: List<HourlyForecastData>,
    val daily: List<DailyForecastData>,
    val airQuality: Int,
)

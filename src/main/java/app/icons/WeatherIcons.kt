/*
 * Turns an adjusted weather code into an icon and a title string in three passes: the likely-rain
 * band, the clear-spell band shifted by 100, then the plain WMO table. Only some codes have
 * separate day and night icons.
 */
package app.icons

import app.weather2.WeatherResources
import com.github.obnevio.simpleweather.R

/**
 * The icon and title of an Open-Meteo weather code as WeatherHelper.adjustWeatherCode leaves it:
 * the WMO codes, +100 for precipitation under few clouds (clear spells), and 500-503 for a dry
 * sky with likely rain. Unknown codes count as partly cloudy (2).
 */
object WeatherIcons {

    @JvmStatic
    fun resources(code: Int, isDay: Boolean): WeatherResources {
        // Picks the day or the night drawable by isDay; codes whose icon never varies skip it.
        fun dayNight(day: Int, night: Int) = if (isDay) day else night
        // These codes are tested first, so they never reach the WMO table; 504 and above fall
        // through to partly cloudy.
        if (code in 500..503) {
            return WeatherResources(dayNight(R.drawable.ic_chance_rain_day, R.drawable.ic_chance_rain_night), R.string.weather_chance_of_rain)
        }
        // Codes 151 to 199 are precipitation codes plus 100; codes from 100 to 150 are outside
        // this band and also end up partly cloudy.
        if (code in 151..199) {
            // Subtracting 100 gives back the WMO code: 163 gives 63, rain spells, while 190 gives
            // 90, which fits no group and so recurses with code 2.
            val title = when (code - 100) {
                in 51..57 -> R.string.weather_drizzle_spells
                in 61..67 -> R.string.weather_rain_spells
                in 71..77 -> R.string.weather_snow_spells
                in 80..86 -> R.string.weather_showers_spells
                in 95..99 -> R.string.weather_thunderstorm_spells
                else -> return resources(2, isDay)
            }
            // Every clear-spell kind shares the showers icon; only the title differs.
            return WeatherResources(dayNight(R.drawable.ic_showers_day, R.drawable.ic_showers_night), title)
        }
        return when (code) {
            0 -> WeatherResources(dayNight(R.drawable.ic_clear_day, R.drawable.ic_clear_night), R.string.weather_clear)
            1 -> WeatherResources(dayNight(R.drawable.ic_partly_cloudy_day, R.drawable.ic_partly_cloudy_night), R.string.weather_mainly_clear)
            // Overcast and the codes below it use one icon for both day and night.
            3 -> WeatherResources(R.drawable.ic_overcast, R.string.weather_overcast)
            45, 48 -> WeatherResources(R.drawable.ic_fog, R.string.weather_fog)
            51, 53, 55 -> WeatherResources(R.drawable.ic_drizzle, R.string.weather_drizzle)
            56, 57 -> WeatherResources(R.drawable.ic_drizzle, R.string.weather_freezing_drizzle)
            61, 63, 65 -> WeatherResources(R.drawable.ic_rain, R.string.weather_rain)
            66, 67 -> WeatherResources(R.drawable.ic_rain, R.string.weather_freezing_rain)
            71, 73, 75, 77 -> WeatherResources(R.drawable.ic_snow, R.string.weather_snow)
            80, 81, 82 -> WeatherResources(R.drawable.ic_rain, R.string.weather_rain_showers)
            85, 86 -> WeatherResources(R.drawable.ic_snow, R.string.weather_snow_showers)
            95 -> WeatherResources(R.drawable.ic_thunderstorm, R.string.weather_thunderstorm)
            96, 99 -> WeatherResources(R.drawable.ic_thunderstorm, R.string.weather_thunderstorm_hail)
            else -> WeatherResources(dayNight(R.drawable.ic_partly_cloudy_day, R.drawable.ic_partly_cloudy_night), R.string.weather_partly_cloudy)
        }
    }
}

/*
 * One factory method turns an answer's raw numbers and weather code into a CurrentWeather.
 */
package current

import mapping.Mapper
import weather.CurrentWeather

/**
 * Builds the current conditions from the values of a forecast answer.
 */
interface CurrentWeatherMapper : Mapper {
    fun create(dt: Long, temp: Double, uvi: Double, pop: Double, cloudCover: Double, weatherCode: Int): CurrentWeather
}

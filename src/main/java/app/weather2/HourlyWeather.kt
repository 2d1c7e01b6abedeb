/*
 * An hourly row that diffing matches by its time value alone, and that counts as changed when any
 * data-class field differs.
 */
package app.weather2

import diff.DiffItem

/**
 * One hour of the hourly list; the hour's time (seconds) tells items apart.
 */
data class HourlyWeather(
    val time: Long,
    val timeText: String,
    val temperature: String,
    val icon: WeatherResources,
    val precipitation: String,
) : DiffItem {
    override fun isSameItem(other: Any?) = other is HourlyWeather && other.time == time

    override fun isContentEqual(other: Any?) = other == this
}

/*
 * A daily row that diffing matches by weekday alone and compares by data-class equality of all
 * five fields.
 */
package app.weather2

import diff.DiffItem

/**
 * One day of the daily list; the weekday tells items apart.
 */
data class DailyForecast(
    val day: String,
    val high: String,
    val low: String,
    val icon: WeatherResources,
    val precipitation: String,
) : DiffItem {
    override fun isSameItem(other: Any?) = other is DailyForecast && other.day == day

    override fun isContentEqual(other: Any?) = other == this
}

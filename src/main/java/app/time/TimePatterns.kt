/*
 * Builds a day.month date pattern with hours, in the formatter's 24-hour or 12-hour style.
 */
package app.time

/**
 * Date-time patterns that follow the 24-hour setting of their formatter.
 */
class TimePatterns(@JvmField val source: TimeFormatter) {
    fun dateAndHours(): String = "dd.MM, " + if (source.is24HourFormat()) "HH:mm" else "hh:mm a"
}

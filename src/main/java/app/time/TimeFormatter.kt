/*
 * Reads the unit and clock settings on every call, so a changed setting applies to the next
 * format. In Fahrenheit, 21.0 °C becomes 21 * 9 / 5 + 32 = 69.8, which rounds to 70.
 */
package app.time

import com.github.obnevio.simpleweather.R
import resources.ResourceProvider
import timing.TimingConfig
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.roundToInt

/**
 * Formats the weather page's temperatures and times by the settings its TimingConfig reads.
 */
open class TimeFormatter(val resources: ResourceProvider, @JvmField val settings: TimingConfig) {

    /**
     * Built while this formatter is still under construction, with a reference to it.
     */
    @JvmField
    val patterns = TimePatterns(this)

    /** A temperature in °C (as the forecast gives it), rounded, in the unit setting: "21°C", "70°F". */
    fun format(temperature: Double): String =
        if (settings.isImperial()) resources.getString(R.string.temperature_fahrenheit, (temperature * 9 / 5 + 32).roundToInt())
        else resources.getString(R.string.temperature_celsius, temperature.roundToInt())

    fun is24HourFormat(): Boolean = settings.is24Hour()

    /** The clock time of local seconds (already shifted by the place's offset, so read as UTC). */
    fun formatTime(seconds: Long): String =
        format(if (is24HourFormat()) "HH:mm" else "hh:mm a", seconds, TimeZone.getTimeZone("UTC"))

    /**
     * Seconds become milliseconds for Date, and each call makes a new SimpleDateFormat. In 24-hour
     * time, 3600 seconds read as UTC give 01:00.
     */
    fun format(pattern: String, seconds: Long, timeZone: TimeZone): String =
        SimpleDateFormat(pattern, locale()).apply { this.timeZone = timeZone }.format(Date(seconds * 1000))

    fun locale(): Locale = resources.locale()
}

/*
 * Reads the language, units and clock settings that the texts depend on.
 */
package timing

import android.text.format.DateFormat
import app.time.TimeFormatter
import com.github.obnevio.simpleweather.R
import resources.ResourceProvider

/**
 * Reads what the page's texts depend on: the app language, the units setting and the 24-hour
 * setting (by default the system's clock format). It reads them through its ResourceProvider or,
 * when built on a formatter, through that formatter's.
 */
open class TimingConfig(private val resources: ResourceProvider?, private val source: TimeFormatter?) {

    /**
     * With both arguments null the !! throws; the own provider takes precedence over the
     * formatter's.
     */
    private fun provider(): ResourceProvider = resources ?: source!!.resources

    /** The place name for the app language, else the English one, else any; "" without names. */
    fun format(names: Map<*, *>): String {
        val language = provider().locale().language
        // With names {"en": "Kyiv"} and language "de", the English name is used; an empty map
        // gives "".
        return (names[language] ?: names["en"] ?: names.values.firstOrNull() ?: "").toString()
    }

    fun isImperial(): Boolean = provider().let {
        // An unset units key reads as null and so counts as metric.
        it.preferences().getString(it.getString(R.string.key_units), null) == it.getString(R.string.units_imperial)
    }

    fun is24Hour(): Boolean = provider().let {
        // The system clock format is only the default for an absent key.
        it.preferences().getBoolean(it.getString(R.string.key_time), DateFormat.is24HourFormat(it.context))
    }
}

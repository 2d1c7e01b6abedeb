/*
 * Turns one day's raw forecast values into display strings: a capitalised weekday name from a Unix
 * time in seconds, formatted high and low temperatures, an icon resource and a precipitation
 * percentage. The mapper must be a TriggerSpec, which supplies the locale and the temperature
 * formatter.
 */
package app.domain.model

import app.icons.WeatherIcons
import app.shape.WeatherHelper
import mapping.Mappable
import app.weather2.DailyForecast
import trigger.ScheduledWorkSpec
import trigger.TriggerSpec
import uimappers.DailyUiMapper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

data class DailyDomain(
    private val time: Long,
    private val temp: Pair<Double, Double>,
    private val weatherId: Int,
    private val precipitationProb: Double
) : Mappable<DailyForecast, ScheduledWorkSpec> {

    override fun map(mapper: ScheduledWorkSpec): DailyForecast {
        // Any other ScheduledWorkSpec throws ClassCastException here, so toUi also needs a
        // DailyUiMapper that is a TriggerSpec.
        mapper as TriggerSpec
        // Full day-of-week name, time is given in seconds
        val formatter = SimpleDateFormat("EEEE", mapper.timeFormatter.locale())
        // In a French locale a lowercase weekday such as "lundi" becomes "Lundi"; titlecasing uses
        // the default locale, not the formatter's.
        val date = formatter.format(Date(TimeUnit.SECONDS.toMillis(time)))
            .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
        // temp holds (low, high): second is the high, first the low.
        val high = mapper.temperatureFormatter.format(temp.second)
        val low = mapper.temperatureFormatter.format(temp.first)
        val icon = WeatherIcons.resources(weatherId, true)
        val precipitation = WeatherHelper.formatPercent(precipitationProb)

        return DailyForecast(date, high, low, icon, precipitation)
    }

    fun toUi(mapper: DailyUiMapper): DailyForecast = map(mapper as ScheduledWorkSpec)
}

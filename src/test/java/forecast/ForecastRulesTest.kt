package forecast

import alerts.AlertsCache
import alerts.AlertsFormat
import alerts.AlertsProvider
import alerts.AlertsSource
import alerts.ClockHolder
import alerts.DailyForecastSelector
import app.domain.model.DailyDomain
import app.domain.model.HourlyDomain
import app.weather.CurrentWeather
import app.weather.WeatherForecast
import app.weather.WeatherWarning
import app.weather.indicators.IndicatorsData
import format.ValueFormatter
import hourly.HourlyItemMapper
import io.realm.RealmList
import mappers.DailyMapper
import mappers.ForecastMapper
import mappers.ForecastMappers
import mappers.Horizon
import mappers.HourlyForecastFilter
import mappers.OffsetTimezone
import mapping.DefaultMapper
import org.junit.Assert.assertEquals
import org.junit.Test
import time.Clock
import trigger.TriggerPayload
import warnings.WarningContext

/** The rules the cached forecast is cut by before the weather page shows it. */
class ForecastRulesTest {
    private val now = Clock.now()
    /**
     * Start of the current UTC day in seconds. For example, now = 90000 gives 90000 - 3600 =
     * 86400.
     */
    private val dayStart = now - now % 86400

    /**
     * Builds the full mapper chain for one forecast, using the same offset for the hourly times
     * and for DailyMapper, so every domain time comes out shifted by that offset.
     */
    private fun toDomain(forecast: ForecastData, offset: Long) = forecast.toDomain(
        ForecastMapper(
            ForecastMappers(
                WarningContext(ValueFormatter(), ClockHolder(ValueFormatter(), 1)),
                TriggerPayload(HourlyForecastFilter(ValueFormatter()), HourlyItemMapper()),
                ClockHolder(ValueFormatter(), 1),
            ),
            OffsetTimezone(offset, "GMT"), forecast, IndicatorsData(0.0, 0.0, -1), Horizon(0, 0), DailyMapper(OffsetTimezone(offset, "GMT")),
        )
    )

    @Test
    fun hourlyKeepsTheNext24HoursAndDailyStartsToday() {
        val hourStart = now - now % 3600
        // Hours run from two before the current hour to thirty after it, so the 24-hour window
        // must drop entries at both ends. Each temperature is its hour index, which makes a wrong
        // slice visible.
        val hourly = (-2..30).map { HourlyForecastData(hourStart + it * 3600L, it.toDouble(), 0, 0.0, 0.0) }
        val offset = 3 * 3600L
        // Start of the local day at UTC+3, expressed in UTC. With now = 82800, (82800 + 10800) %
        // 86400 = 7200, so the local day starts at 93600 - 7200 - 10800 = 75600.
        val localDayStart = (now + offset) - (now + offset) % 86400 - offset
        val daily = (-1..2).map { DailyForecastData(localDayStart + it * 86400L, Pair(it.toDouble(), 9.0), 1, 5.0, 0.0, horizondata.HorizonData(0, 0)) }
        val domain = toDomain(ForecastData(ArrayList<Any>(), hourly, daily), offset)
        // Domain times carry the offset, so it is subtracted before comparing them with the UTC
        // input.
        val times = domain.hourly.map { (it as HourlyDomain).time - offset }
        assertEquals(24, times.size)
        // The current hour itself (index 0) is excluded; the kept hours are 1 through 24 after it.
        assertEquals((1..24).map { hourStart + it * 3600L }, times)
        // Yesterday's record (index -1) is dropped. The kept days come back with the offset added
        // and without the HorizonData argument.
        assertEquals((0..2).map { DailyDomain(localDayStart + it * 86400L + offset, Pair(it.toDouble(), 9.0), 1, 5.0) }, domain.daily)
    }

    @Test
    fun onlyWarningsStillActiveStay() {
        val cached = WeatherForecast()
        // A warning ending exactly at now still counts as active; only the one that ended a second
        // earlier is removed.
        listOf("over" to now - 1, "ending now" to now, "on" to now + 3600).forEach { (name, end) ->
            @Suppress("UNCHECKED_CAST") (cached.warnings as RealmList<Any>).add(WeatherWarning().apply { setTitle(name); setStartTime(now - 7200); setEndTime(end) })
        }
        val forecast = cached.toForecast(AlertsProvider(AlertsFormat(), AlertsCache(), AlertsSource(DefaultMapper())))
        assertEquals(listOf("ending now", "on"), forecast.warnings.map { (it as WarningData).name })
    }

    @Test
    fun todayIsTheRecordOfTheUtcDayStartElseTheFirst() {
        fun day(time: Long) = CurrentWeather().apply { timestamp = time }
        val selector = DailyForecastSelector(ValueFormatter(), 0)
        val days = RealmList(day(dayStart - 86400), day(dayStart), day(dayStart + 86400))
        assertEquals(dayStart, (selector.findToday(days) as CurrentWeather).timestamp)
        // Neither record starts exactly at dayStart, so findToday falls back to the first record
        // in the list, even though the second one is closer to today.
        val stale = RealmList(day(dayStart - 2 * 86400), day(dayStart - 86400 + 3600))
        assertEquals(dayStart - 2 * 86400, (selector.findToday(stale) as CurrentWeather).timestamp)
    }
}

/*
 * Builds the weather page's details mapper by hand and checks two of its outputs against rendered
 * views. The first test maps WarningDomain entries through ForecastDomain.buildForecast into
 * warning items, feeds them to a WarningAdapter in a plain RecyclerView and reads back the rows.
 * The second maps IndicatorsDomain values to UV and air quality tooltips, then binds one result to
 * an IndicatorsView. A plain Application is configured, so the app's own start never runs and
 * every dependency comes from details().
 */
package com.github.obnevio.simpleweather.presentation.weather

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.domain.model.ForecastDomain
import app.domain.model.IndicatorsDomain
import app.weather2.RainWeather
import app.weather2.WarningWeather
import com.github.obnevio.simpleweather.R
import com.github.obnevio.simpleweather.core.presentation.view.IndicatorsView
import com.github.obnevio.simpleweather.core.presentation.view.WarningInfoView
import com.github.obnevio.simpleweather.core.presentation.view.WarningRainView
import diff.ItemDiffCallback
import domain.WarningDomain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import warning.WarningAdapter
import android.content.Context
import app.shape.WeatherHelper
import details.AlertsUiMapper
import details.CombinedMapper
import details.CurrentDetailsMapper
import details.DailyMapper
import details.DetailsUiMapper
import details.ForecastUiMapper
import details.HorizonMapper
import details.HourlyMapper
import mapper.ListMapper
import resources.ResourceProvider
import resourcesformat.ResourceFormatter
import resourcesformat.ResourceText

/** The warnings list and the indicator tooltips as the page's mappers make them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WarningsAndIndicatorsTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Declared after context because property initializers run in order; swapping the two would
     * pass a null context.
     */
    private val details = details(context)

    /** The page's details mapper as the weather view model's provider builds it. */
    private fun details(context: Context): DetailsUiMapper {
        // Each local function builds fresh objects on every call, so the mappers share no provider
        // or formatter instance.
        fun res() = ResourceProvider(context.applicationContext)
        fun source() = ResourceFormatter(res(), ResourceText(res(), 0))
        fun settings() = ResourceFormatter(res(), ResourceText(ResourceFormatter(res(), res())), 0)
        return DetailsUiMapper(
            CurrentDetailsMapper(source(), settings(), ResourceText(res())),
            AlertsUiMapper(ListMapper(ResourceFormatter(res(), res())), WeatherHelper()),
            HorizonMapper(settings()),
            ForecastUiMapper(
                CombinedMapper(ListMapper(settings(), 0), CombinedMapper(settings(), WeatherHelper())),
                ListMapper(HourlyMapper(source(), settings(), WeatherHelper())),
                ListMapper(DailyMapper(source(), settings(), WeatherHelper())),
            ),
            ResourceText(res()),
        )
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun onlyALeadingRainWarningIsARainRow() {
        // Start times are in seconds, so 8 * 3600 is 08:00. The four warnings are a leading rain,
        // a wind, a later rain and a fog with a blank description.
        val warnings = listOf(
            WarningDomain("Heavy rain", 8 * 3600, false, 80.0, "Rain until noon"),
            WarningDomain("Wind", 9 * 3600, true, 10.0, "Gusts of 20 m/s"),
            WarningDomain("Rain showers", 10 * 3600, false, 60.0, "Showers later"),
            WarningDomain("Fog", 11 * 3600, false, 0.0, "  "),
        )
        val items = ForecastDomain(warnings, emptyList<Any>(), emptyList<Any>()).buildForecast(details.forecast).warnings
        // Four warnings give three items. Only the leading rain becomes RainWeather, the later
        // rain is an ordinary WarningWeather, and one warning yields no item.
        assertEquals(listOf(RainWeather::class, WarningWeather::class, WarningWeather::class), items.map { it!!::class })

        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = WarningAdapter(ItemDiffCallback()).apply { submitList(items) }
        val rain = list.getChildAt(0).findViewById<View>(R.id.warning_view_item)
        assertTrue(rain is WarningRainView)
        assertEquals("Heavy rain", rain.text(R.id.warning_text))
        // The rain probability 80.0 is shown as a whole percentage.
        assertEquals("80%", rain.text(R.id.warning_rain_percent_value))
        // No 24-hour setting stored: the system's 12-hour clock.
        assertEquals("08:00 AM", rain.text(R.id.warning_exp_time_value))
        assertEquals(context.getString(R.string.expected_warning_start_time), rain.text(R.id.warning_exp_time_title))
        val wind = list.getChildAt(1).findViewById<View>(R.id.warning_view_item)
        assertTrue(wind is WarningInfoView)
        assertEquals("Gusts of 20 m/s", wind.text(R.id.warning_description))
        // The wind row shows its description and the end-time title, where the rain row showed its
        // title and the start-time title.
        assertEquals(context.getString(R.string.expected_warning_end_time), wind.text(R.id.warning_exp_time_title))
        assertTrue(list.getChildAt(2).findViewById<View>(R.id.warning_view_item) is WarningInfoView)
    }

    @Test
    fun tooltipsFollowTheUvAndAirQualityBands() {
        // UV bands traced at their edges: 2.4 is low, 2.5 is already moderate and 5.0 is still
        // moderate. 6.0 is high, 7.6 very high and 11.0 extreme, and a negative index is unknown.
        val uv = mapOf(
            -1.0 to R.string.tooltip_value_unknown, 2.4 to R.string.tooltip_ultraviolet_index_low,
            2.5 to R.string.tooltip_ultraviolet_index_moderate, 5.0 to R.string.tooltip_ultraviolet_index_moderate,
            6.0 to R.string.tooltip_ultraviolet_index_high, 7.6 to R.string.tooltip_ultraviolet_index_very_high,
            11.0 to R.string.tooltip_ultraviolet_index_extreme,
        )
        // Each index maps to its shown value and tooltip. Only -1 is shown as "?", while -3 keeps
        // its digits but still gets the unknown tooltip. 0 to 20 are band 1, 21 band 2, 60 band 3,
        // 61 band 4, and 100 and above band 5.
        val air = mapOf(
            -1 to ("?" to R.string.tooltip_value_unknown), -3 to ("-3" to R.string.tooltip_value_unknown),
            0 to ("0" to R.string.tooltip_air_quality_1), 20 to ("20" to R.string.tooltip_air_quality_1),
            21 to ("21" to R.string.tooltip_air_quality_2), 60 to ("60" to R.string.tooltip_air_quality_3),
            61 to ("61" to R.string.tooltip_air_quality_4), 100 to ("100" to R.string.tooltip_air_quality_5),
            150 to ("150" to R.string.tooltip_air_quality_5),
        )
        uv.forEach { (uvi, tooltip) ->
            assertEquals("uvi $uvi", tooltip, IndicatorsDomain("Europe/Kyiv", uvi, 0.0, 10).buildIndicators(details.indicators).uv.tooltip)
        }
        air.forEach { (aqi, shown) ->
            val quality = IndicatorsDomain("Europe/Kyiv", 0.0, 0.0, aqi).buildIndicators(details.indicators).airQuality
            assertEquals("aqi $aqi", shown, quality.value to quality.tooltip)
        }

        val view = IndicatorsView(context, null)
        // 7.6 falls in very high, 45 in band 3, and the rain chance 35.0 is shown as "35%"; the
        // zone reaches the time view unchanged.
        view.bind(IndicatorsDomain("Europe/Kyiv", 7.6, 35.0, 45).buildIndicators(details.indicators))
        assertEquals("35%", view.rainPercentValue.text.toString())
        assertEquals(context.getString(R.string.tooltip_ultraviolet_index_very_high), view.uvValue.tooltipText.toString())
        assertEquals(context.getString(R.string.tooltip_air_quality_3), view.aqValue.tooltipText.toString())
        assertEquals("Europe/Kyiv", view.timeValue.timeZone)
    }
}

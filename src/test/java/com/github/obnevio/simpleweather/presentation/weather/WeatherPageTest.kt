package com.github.obnevio.simpleweather.presentation.weather

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.obnevio.simpleweather.R
import http.ServerSetting
import kotlinx.coroutines.runBlocking
import locations.WeatherGraph
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import places.Place
import standin.StandInServer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.roundToInt

/** Weather pages of saved places, from what the stand-in server answered for them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WeatherPageTest {
    private val kyiv = Place("gz-kyiv", mapOf("en" to "Kyiv", "uk" to "Київ"), 50.4501, 30.5234)
    private val newYork = Place("gz-nyc", mapOf("en" to "New York"), 40.7128, -74.006)
    private lateinit var server: StandInServer
    private lateinit var host: WeatherPageHost

    @Before
    fun start() {
        server = StandInServer.start(0)
        System.setProperty(ServerSetting.PROPERTY, server.baseUrl())
        val graph = WeatherGraph()
        runBlocking { graph.repository.save(kyiv); graph.repository.save(newYork) }
        WeatherPageHost.repository = graph.repository
        host = Robolectric.buildActivity(WeatherPageHost::class.java).setup().get()
        settings().edit().putBoolean(host.getString(R.string.key_time), true).commit()
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty(ServerSetting.PROPERTY)
    }

    private fun settings() = host.getSharedPreferences(host.packageName + "_preferences", 0)

    private fun forecast(place: Place): JSONObject {
        val url = "${server.baseUrl()}/v1/forecast?current=temperature_2m&hourly=temperature_2m,precipitation_probability,uv_index" +
            "&daily=sunrise,sunset&timeformat=unixtime&timezone=auto&latitude=${place.latitude}&longitude=${place.longitude}"
        return JSONObject(OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body()!!.string())
    }

    /** Opens the place's page and waits until it shows a state. */
    private fun open(place: Place): View {
        val fragment = WeatherFragment.newInstance(place.id)
        host.show(fragment)
        val location = fragment.requireView().findViewById<View>(R.id.location)
        awaitUntil { location.visibility == View.VISIBLE }
        return fragment.requireView()
    }

    private fun awaitUntil(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("the page showed nothing")
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun hhmm(localSeconds: Long) =
        SimpleDateFormat("HH:mm", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(localSeconds * 1000))

    @Test
    fun pagesShowTheCachedWeatherOfTwoPlaces() {
        for (place in listOf(kyiv, newYork)) {
            val answer = forecast(place)
            val opened = System.currentTimeMillis()
            val page = open(place)
            // The page fetched the place anew on opening (its last fetch is unknown to this run).
            val updated = listOf(opened, System.currentTimeMillis()).map { SimpleDateFormat("dd.MM, HH:mm", Locale.US).format(Date(it)) }
            val offset = answer.getLong("utc_offset_seconds")
            val hourly = answer.getJSONObject("hourly")
            val now = hourly.getJSONArray("time").getLong(0)
            assertEquals(place.names["en"], page.text(R.id.location_city))
            assertEquals("${hourly.getJSONArray("temperature_2m").getDouble(0).roundToInt()}°C", page.text(R.id.location_degrees))
            assertTrue(page.text(R.id.location_update_time) in updated)
            assertEquals("${hourly.getJSONArray("precipitation_probability").getInt(0)}%", page.text(R.id.indicator_rain_percent_value))
            assertEquals("${hourly.getJSONArray("uv_index").getDouble(0).roundToInt()}", page.text(R.id.indicator_uv_value))
            val daily = answer.getJSONObject("daily")
            assertEquals(hhmm(daily.getJSONArray("sunrise").getLong(0) + offset), page.text(R.id.sunrise_value))
            assertEquals(hhmm(daily.getJSONArray("sunset").getLong(0) + offset), page.text(R.id.sunset_value))
            val hours = page.findViewById<RecyclerView>(R.id.hourly)
            assertEquals(24, hours.adapter!!.itemCount)
            // The list starts with the first whole hour after now.
            assertEquals(hhmm(now + 3600 + offset), hours.getChildAt(0).text(R.id.hourly_time))
            assertEquals(daily.getJSONArray("time").length(), page.findViewById<RecyclerView>(R.id.daily).adapter!!.itemCount)
            assertTrue(page.text(R.id.location_description).isNotEmpty())
            assertEquals(View.GONE, page.findViewById<View>(R.id.weather_shimmer).visibility)
        }
    }

    @Test
    fun withoutTheServerThePageShowsTheCachedWeather() {
        val celsius = forecast(newYork).getJSONObject("hourly").getJSONArray("temperature_2m").getDouble(0)
        server.stop()
        val page = open(newYork)
        assertEquals("New York", page.text(R.id.location_city))
        assertEquals("${celsius.roundToInt()}°C", page.text(R.id.location_degrees))
        assertEquals(View.GONE, page.findViewById<View>(R.id.wyr_today_summary).visibility)
    }

    @Test
    fun unitsChangeShowsTheTemperatureInFahrenheit() {
        val celsius = forecast(kyiv).getJSONObject("hourly").getJSONArray("temperature_2m").getDouble(0)
        val page = open(kyiv)
        settings().edit().putString(host.getString(R.string.key_units), host.getString(R.string.units_imperial)).commit()
        host.updates.update(true)
        val fahrenheit = "${(celsius * 9 / 5 + 32).roundToInt()}°F"
        awaitUntil { page.text(R.id.location_degrees) == fahrenheit }
    }
}

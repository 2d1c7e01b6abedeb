/*
 * Checks the weather pages of saved places after a full app start, against what a StandInServer
 * answers for the same places. start() runs a fresh server, points the app at it and empties the
 * saved places through the app's own repository. It also stores true under key_time, which gives
 * the HH:mm times the checks expect. forecast() asks the server directly for the expected answer,
 * launch() saves places and starts the app, and open() turns the pager to a place and waits for
 * its page.
 */
package com.github.obnevio.simpleweather.presentation.weather

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.obnevio.simpleweather.R
import http.ServerSetting
import kotlinx.coroutines.runBlocking
import app.di.AppComponentImpl
import app.favorites.FavoritesFragment
import com.github.obnevio.simpleweather.app.WeatherApp
import com.github.obnevio.simpleweather.presentation.main.MainActivity
import locations.LocationsRepositoryImpl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import places.Place
import standin.StandInServer
import start.Launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.roundToInt

/** Weather pages of saved places, from the app's start, against what the stand-in server answered for them. */
@RunWith(RobolectricTestRunner::class)
class WeatherPageTest {
    private val kyiv = Place("gz-kyiv", mapOf("en" to "Kyiv", "uk" to "Київ"), 50.4501, 30.5234)
    private val newYork = Place("gz-nyc", mapOf("en" to "New York"), 40.7128, -74.006)
    private lateinit var server: StandInServer
    private lateinit var repository: LocationsRepositoryImpl

    @Before
    fun start() {
        server = StandInServer.start(0)
        System.setProperty(ServerSetting.PROPERTY, server.baseUrl())
        val app = RuntimeEnvironment.getApplication() as WeatherApp
        repository = (app.generatedComponent() as AppComponentImpl).locationsRepositoryProvider.get() as LocationsRepositoryImpl
        runBlocking { repository.savedIds().forEach { repository.delete(it) } }
        // packageName plus _preferences is the default shared preferences file, and commit()
        // writes it before the app is launched.
        app.getSharedPreferences(app.packageName + "_preferences", 0).edit().putBoolean(app.getString(R.string.key_time), true).commit()
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty(ServerSetting.PROPERTY)
    }

    /**
     * The assertions rely on the server answering the same place here with the same forecast it
     * gave the app.
     */
    private fun forecast(place: Place): JSONObject {
        val url = "${server.baseUrl()}/v1/forecast?current=temperature_2m&hourly=temperature_2m,precipitation_probability,uv_index" +
            "&daily=sunrise,sunset&timeformat=unixtime&timezone=auto&latitude=${place.latitude}&longitude=${place.longitude}"
        return JSONObject(OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body()!!.string())
    }

    /** Starts the app with both places saved; the saved places screen shows them as pages. */
    private fun launch(vararg places: Place): FavoritesFragment {
        // Places are saved before the launch so that the home pager starts with them.
        runBlocking { places.forEach { repository.save(it) } }
        val activity = Launch.launcherActivity() as MainActivity
        return activity.supportFragmentManager.findFragmentByTag(MainActivity.HOME)!!
            .childFragmentManager.findFragmentById(R.id.weather_fragment_container) as FavoritesFragment
    }

    /** Turns the pager to the place's page and waits until the page shows a state. */
    private fun open(favorites: FavoritesFragment, place: Place): View {
        // The pager position is the place's index in the adapter's list of favorite ids.
        favorites.viewPager.currentItem = favorites.adapter!!.favorites.indexOf(place.id)
        var page: View? = null
        assertTrue("the page showed nothing", Launch.settle({
            // Page fragments are told apart by their "id" argument, and the view is read anew on
            // every poll.
            page = favorites.childFragmentManager.fragments.filterIsInstance<WeatherFragment>()
                .firstOrNull { it.requireArguments().getString("id") == place.id }?.view
            page?.findViewById<View>(R.id.location)?.visibility == View.VISIBLE
        }, 5000))
        return page!!
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Takes seconds already shifted to the place's local time and formats them in UTC, so the
     * result is the local clock; 3600 becomes "01:00".
     */
    private fun hhmm(localSeconds: Long) =
        SimpleDateFormat("HH:mm", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(localSeconds * 1000))

    @Test
    fun pagesShowTheCachedWeatherOfTwoPlaces() {
        // Taken before the launch, it is the earliest minute the update time can show.
        val saved = System.currentTimeMillis()
        val favorites = launch(kyiv, newYork)
        for (place in listOf(kyiv, newYork)) {
            val answer = forecast(place)
            val page = open(favorites, place)
            // The place was fetched when it was saved, and maybe again by the update or the page since.
            val updated = (saved / 60000..System.currentTimeMillis() / 60000).map { SimpleDateFormat("dd.MM, HH:mm", Locale.US).format(Date(it * 60000)) }
            val offset = answer.getLong("utc_offset_seconds")
            val hourly = answer.getJSONObject("hourly")
            // The first hourly time stands for now in the server's answer.
            val now = hourly.getJSONArray("time").getLong(0)
            assertEquals(place.names["en"], page.text(R.id.location_city))
            // The first hourly temperature is rounded half up by roundToInt, so 12.5 is shown as
            // "13°C".
            assertEquals("${hourly.getJSONArray("temperature_2m").getDouble(0).roundToInt()}°C", page.text(R.id.location_degrees))
            assertTrue(page.text(R.id.location_update_time) in updated)
            assertEquals("${hourly.getJSONArray("precipitation_probability").getInt(0)}%", page.text(R.id.indicator_rain_percent_value))
            assertEquals("${hourly.getJSONArray("uv_index").getDouble(0).roundToInt()}", page.text(R.id.indicator_uv_value))
            val daily = answer.getJSONObject("daily")
            // Sunrise and sunset are UTC seconds; adding utc_offset_seconds makes hhmm print the
            // place's clock.
            assertEquals(hhmm(daily.getJSONArray("sunrise").getLong(0) + offset), page.text(R.id.sunrise_value))
            assertEquals(hhmm(daily.getJSONArray("sunset").getLong(0) + offset), page.text(R.id.sunset_value))
            val hours = page.findViewById<RecyclerView>(R.id.hourly)
            assertEquals(24, hours.adapter!!.itemCount)
            // The list starts with the first whole hour after now.
            assertEquals(hhmm(now + 3600 + offset), hours.getChildAt(0).text(R.id.hourly_time))
            // There is one daily row for each day the answer lists.
            assertEquals(daily.getJSONArray("time").length(), page.findViewById<RecyclerView>(R.id.daily).adapter!!.itemCount)
            assertTrue(page.text(R.id.location_description).isNotEmpty())
            // The shimmer is gone once the page has its data.
            assertEquals(View.GONE, page.findViewById<View>(R.id.weather_shimmer).visibility)
        }
    }

    @Test
    fun withoutTheServerThePageShowsTheCachedWeather() {
        // Read while the server still runs; it is what the page must later show from its cache.
        val celsius = forecast(newYork).getJSONObject("hourly").getJSONArray("temperature_2m").getDouble(0)
        runBlocking { repository.save(newYork) }
        // Stopped after the save, so only weather stored by then can reach the page.
        server.stop()
        // No places are passed because New York is already saved.
        val favorites = launch()
        val page = open(favorites, newYork)
        assertEquals("New York", page.text(R.id.location_city))
        assertEquals("${celsius.roundToInt()}°C", page.text(R.id.location_degrees))
        // Without the server, the today summary stays hidden.
        assertEquals(View.GONE, page.findViewById<View>(R.id.wyr_today_summary).visibility)
    }
}

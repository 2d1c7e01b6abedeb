/*
 * Checks the locations repository end to end against a StandInServer. Saving a place fetches its
 * forecast and air quality into the weather cache, and reading a saved place builds the weather
 * page content. Failed requests leave earlier data alone. Each test starts a server and sets the
 * server property to its base URL before WeatherGraph is built. answer then fetches the same URLs
 * itself, so cached values can be compared with the server's raw JSON.
 */
package locations

import app.shape.WeatherHelper
import http.ServerSetting
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import places.Place
import standin.StandInServer
import java.io.IOException
import app.weather.CurrentWeather as DailyRecord
import app.weather.HourlyWeather as HourlyRecord

/** Weather of saved places through the repository, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WeatherLoadTest {
    private val kyiv = Place("gz-kyiv", mapOf("en" to "Kyiv"), 50.4501, 30.5234)
    private val newYork = Place("gz-nyc", mapOf("en" to "New York"), 40.7128, -74.006)
    private lateinit var server: StandInServer
    private lateinit var graph: WeatherGraph

    @Before
    fun start() {
        server = StandInServer.start(0)
        // The property is set before the graph is built and cleared in stop, so it does not leak
        // into other tests running in the same JVM.
        System.setProperty(ServerSetting.PROPERTY, server.baseUrl())
        graph = WeatherGraph()
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty(ServerSetting.PROPERTY)
    }

    /** The server's own answer for the app's request at the place. */
    private fun answer(path: String, place: Place): JSONObject {
        // Forecast requests ask for the current temperature plus the hourly and daily fields
        // compared below. Any other path asks only for the current European AQI.
        val query = if (path == "forecast") "current=temperature_2m&hourly=temperature_2m,precipitation_probability,weather_code,cloud_cover,uv_index" +
            "&daily=weather_code,temperature_2m_max,temperature_2m_min,sunrise,sunset,precipitation_probability_mean,uv_index_max"
        else "current=european_aqi"
        // Unix times and the place's own timezone, so the server's values line up with the cached
        // timestamps and offsets.
        val url = "${server.baseUrl()}/v1/$path?$query&timeformat=unixtime&timezone=auto&latitude=${place.latitude}&longitude=${place.longitude}"
        // A failed call or a missing body makes the test error out here rather than fail an
        // assertion.
        return JSONObject(OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body()!!.string())
    }

    @Test
    fun savedPlacesKeepWhatTheServerAnswers() = runBlocking<Unit> {
        graph.repository.save(kyiv)
        graph.repository.save(newYork)
        // savedIds returns the ids in the order the places were saved.
        assertEquals(listOf("gz-kyiv", "gz-nyc"), graph.repository.savedIds())
        val helper = WeatherHelper()
        for (place in listOf(kyiv, newYork)) {
            val saved = graph.cache.read(place.id)!!
            val forecast = answer("forecast", place)
            // The location is stored as the two coordinates joined by a comma, for example
            // "50.4501,30.5234" for Kyiv.
            assertEquals("${place.latitude},${place.longitude}", saved.location)
            assertEquals(forecast.getInt("utc_offset_seconds"), saved.timezone.offset)
            assertEquals(forecast.getString("timezone"), saved.timezone.timezone)
            // The day index holds the current European AQI from the separate air-quality answer.
            assertEquals(answer("air-quality", place).getJSONObject("current").getInt("european_aqi"), saved.weather.dayIndex)
            val hourly = forecast.getJSONObject("hourly")
            val records = saved.weather.forecast.hourly
            // Every hourly entry the server sends is cached. The cut to 24 entries happens only
            // when the page content is built, as the next test shows.
            assertEquals(hourly.getJSONArray("time").length(), records.size)
            records.forEachIndexed { i, record ->
                record as HourlyRecord
                // The cached record keeps server values in fields with other names: precipitation
                // probability in windSpeed, UV index in pressure, and the weather code in
                // humidity. That code is first adjusted by WeatherHelper using the probability and
                // the cloud cover.
                val pop = hourly.getJSONArray("precipitation_probability").getDouble(i)
                assertEquals(hourly.getJSONArray("time").getLong(i), record.timestamp)
                assertEquals(hourly.getJSONArray("temperature_2m").getDouble(i), record.temperature, 0.0)
                assertEquals(pop, record.windSpeed, 0.0)
                assertEquals(hourly.getJSONArray("uv_index").getDouble(i), record.pressure, 0.0)
                val code = hourly.getJSONArray("weather_code").getInt(i)
                assertEquals(helper.adjustWeatherCode(pop, hourly.getJSONArray("cloud_cover").getDouble(i), code), record.humidity)
            }
            val daily = forecast.getJSONObject("daily")
            val days = saved.weather.forecast.daily
            assertEquals(daily.getJSONArray("time").length(), days.size)
            days.forEachIndexed { i, day ->
                day as DailyRecord
                // Daily mapping: minimum and maximum temperature go to temperature and feelsLike,
                // probability to pressure, UV max to windSpeed, and sunrise and sunset to the
                // nested weather's start and end. The code is adjusted with a fixed cloud cover of
                // 100, since the daily request asks for none.
                val pop = daily.getJSONArray("precipitation_probability_mean").getDouble(i)
                assertEquals(daily.getJSONArray("time").getLong(i), day.timestamp)
                assertEquals(daily.getJSONArray("temperature_2m_min").getDouble(i), day.temperature, 0.0)
                assertEquals(daily.getJSONArray("temperature_2m_max").getDouble(i), day.feelsLike, 0.0)
                assertEquals(helper.adjustWeatherCode(pop, 100.0, daily.getJSONArray("weather_code").getInt(i)), day.humidity)
                assertEquals(pop, day.pressure, 0.0)
                assertEquals(daily.getJSONArray("uv_index_max").getDouble(i), day.windSpeed, 0.0)
                assertEquals(daily.getJSONArray("sunrise").getLong(i), day.weather.startTime)
                assertEquals(daily.getJSONArray("sunset").getLong(i), day.weather.endTime)
            }
        }
    }

    @Test
    fun cachedPlaceReadsBackAsTheWeatherPage() = runBlocking<Unit> {
        graph.repository.save(kyiv)
        val saved = graph.cache.read(kyiv.id)!!
        // The cached UTC offset, used to check that sunrise is shown in local time.
        val offset = saved.timezone.offset
        val content = graph.repository.weather(kyiv.id)
        // Current conditions come from the hourly record of the current hour.
        val hour = saved.weather.forecast.hourly.map { it as HourlyRecord }.first { it.timestamp == WeatherHelper.currentHourStartTime() }
        assertEquals(mapOf("en" to "Kyiv"), content.currentWeather.location)
        assertEquals(hour.temperature, content.currentWeather.temperature, 0.0)
        assertEquals(hour.humidity, content.currentWeather.weatherId)
        assertEquals(saved.timezone.timestamp, content.currentWeather.updated)
        assertEquals(saved.timezone.timezone, content.indicators.timezone)
        assertEquals(saved.weather.dayIndex, content.indicators.airQualityIndex)
        assertEquals(hour.pressure, content.indicators.uvi, 0.0)
        val today = saved.weather.forecast.daily[0] as DailyRecord
        // Sunrise is shifted into local time by the offset, while day length is a plain difference
        // of UTC times. For example, a start of 21600 and an end of 64800 give 43200.
        assertEquals((today.weather.startTime + offset).toInt(), content.horizon.sunrise)
        assertEquals((today.weather.endTime - today.weather.startTime).toInt(), content.horizon.dayLength)
        // The page shows 24 hourly entries however many are cached, but it shows every cached day.
        assertEquals(24, content.forecast.hourly.size)
        assertEquals(saved.weather.forecast.daily.size, content.forecast.daily.size)
        // An id that was never saved has no cache entry, so weather fails with
        // NoSuchElementException.
        assertThrows(NoSuchElementException::class.java) { runBlocking { graph.repository.weather("gz-unknown") } }
    }

    @Test
    fun failedRequestsReachTheErrorPath() = runBlocking<Unit> {
        graph.repository.save(kyiv)
        // The refresh stamp from before the failures, used below to show that a failed refresh
        // does not overwrite it.
        val before = graph.cache.read(kyiv.id)!!.timezone.timestamp
        // An error answer (coordinates out of range) has no body.
        assertThrows(NullPointerException::class.java) {
            // Latitude 95 lies outside -90..90, so the server answers with an error and the place
            // is never cached.
            runBlocking { graph.repository.save(Place("gz-bad", emptyMap(), 95.0, 0.0)) }
        }
        // With the server stopped the connection itself fails, and refresh passes that on as an
        // IOException.
        server.stop()
        assertThrows(IOException::class.java) { runBlocking { graph.repository.refresh(kyiv.id) } }
        // The place keeps the weather cached before.
        assertNotNull(graph.cache.read(kyiv.id)!!.weather)
        assertEquals(before, graph.cache.read(kyiv.id)!!.timezone.timestamp)
        assertTrue(graph.cache.read("gz-bad") == null)
    }
}

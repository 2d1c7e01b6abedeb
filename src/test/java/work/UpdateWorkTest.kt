/*
 * Runs the app's update work under Robolectric against a StandInServer and checks the weather
 * cache and notification it leaves. start() points ServerSetting.PROPERTY at the server and leaves
 * exactly the two places saved, and stop() undoes this. update() schedules the work with id 1001
 * and follows its WorkInfo until it finishes. The helpers then read back the cache, the server's
 * own answer and notification 1001 for comparison.
 */
package work

import android.app.Notification
import android.app.NotificationManager
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.di.AppComponentImpl
import app.weather.HourlyWeather
import cache.WeatherCache
import com.github.obnevio.simpleweather.R
import com.github.obnevio.simpleweather.app.WeatherApp
import com.github.obnevio.simpleweather.data.work.UpdateWorker
import http.ServerSetting
import kotlinx.coroutines.runBlocking
import locations.LocationsRepositoryImpl
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import places.Place
import standin.StandInServer
import start.Launch
import java.net.URL

/** The background update from the app's start, with two saved places, run by WorkManager through the app's factory. */
@RunWith(RobolectricTestRunner::class)
class UpdateWorkTest {
    private val places = listOf(Place("gz-kyiv", mapOf("en" to "Kyiv"), 50.4501, 30.5234), Place("gz-nyc", mapOf("en" to "New York"), 40.7128, -74.006))
    private lateinit var server: StandInServer
    private lateinit var app: WeatherApp
    private lateinit var component: AppComponentImpl

    @Before
    fun start() {
        server = StandInServer.start(0)
        System.setProperty(ServerSetting.PROPERTY, server.baseUrl())
        app = RuntimeEnvironment.getApplication() as WeatherApp
        component = app.generatedComponent() as AppComponentImpl
        // Deleting every saved id first makes the two places the whole list whatever earlier state
        // held, and runBlocking makes the saves finish before a test starts.
        val repository = component.locationsRepositoryProvider.get() as LocationsRepositoryImpl
        runBlocking {
            repository.savedIds().forEach { repository.delete(it) }
            places.forEach { repository.save(it) }
        }
    }

    @After
    fun stop() {
        // clockOffset is set on the class, not an instance, so it is zeroed here or a later test
        // would start with the shifted value.
        StandInServer.clockOffset = 0
        server.stop()
        System.clearProperty(ServerSetting.PROPERTY)
    }

    /** Starts the update as the favorites screen does and follows its state until it ends. */
    private fun update(): WorkInfo {
        val scheduler = WorkScheduler(WorkManager.getInstance(app))
        // 1001 is also the notification id that notificationText() reads.
        scheduler.start(1001)
        var info: WorkInfo? = null
        // observeForever needs no lifecycle owner, so info takes each WorkInfo emitted. The test
        // fails unless Launch.settle, given 10000, reports a finished state, which also keeps
        // info!! from being null.
        scheduler.workManager.getWorkInfoByIdLiveData(scheduler.requestId!!).observeForever { info = it }
        assertTrue(Launch.settle({ info?.state?.isFinished == true }, 10000))
        return info!!
    }

    /** The cached hourly (time, temperature) of a saved place. */
    private fun cached(place: Place) = runBlocking { (component.weatherCacheProvider.get() as WeatherCache).read(place.id)!! }
        .weather.forecast.hourly.map { (it as HourlyWeather).run { timestamp to temperature } }

    private fun answer(place: Place) = JSONObject(
        URL("${server.baseUrl()}/v1/forecast?hourly=temperature_2m&timeformat=unixtime&latitude=${place.latitude}&longitude=${place.longitude}").readText()
    ).getJSONObject("hourly").run {
        // Times and temperatures pair by index, so time[0] goes with temperature_2m[0], matching
        // the (time, temperature) shape of cached().
        List(getJSONArray("time").length()) { getJSONArray("time").getLong(it) to getJSONArray("temperature_2m").getDouble(it) }
    }

    private fun notificationText() =
        shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(1001)?.extras?.getString(Notification.EXTRA_TEXT)

    @Test
    fun updateRefreshesEverySavedPlaceAndNotifies() {
        val before = places.map { cached(it) }
        // 6 * 3600 = 21600; the assertNotEquals below needs the server's hourly data to differ
        // from what the cache held.
        StandInServer.clockOffset = 6 * 3600
        assertEquals(WorkInfo.State.SUCCEEDED, update().state)
        places.forEachIndexed { i, place ->
            assertEquals(answer(place), cached(place))
            assertNotEquals(before[i], cached(place))
        }
        assertEquals(app.getString(R.string.update_done), notificationText())
    }

    @Test
    fun failingServerIsRetriedThenTheWorkFails() {
        val before = places.map { cached(it) }
        server.stop()
        val info = update()
        assertEquals(WorkInfo.State.FAILED, info.state)
        // Ties the attempt count WorkManager records to UpdateWorker.MAX_ATTEMPTS, so a change in
        // the worker's retry limit shows here.
        assertEquals(UpdateWorker.MAX_ATTEMPTS - 1, info.runAttemptCount)
        assertEquals(before, places.map { cached(it) })
        assertEquals(app.getString(R.string.update_failed), notificationText())
    }
}

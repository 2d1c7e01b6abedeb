/*
 * Drives the started app through the toolbar's settings action and checks the effects of the
 * settings screen. A new units choice is stored and followed by the weather page. Clearing search
 * history waits for confirmation. About has a working link and back arrow. Language and 24-hour
 * time default to the device's. Views are found by their visible text and clicked through the
 * nearest ancestor with a listener. After each step Launch.settle runs the main looper until a
 * condition holds, so background work can post its results back.
 */
package settings

import android.app.AlertDialog
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import about.AboutFragment
import androidx.appcompat.widget.Toolbar
import androidx.preference.ListPreference
import androidx.preference.SwitchPreferenceCompat
import app.di.AppComponentImpl
import com.github.obnevio.simpleweather.R
import com.github.obnevio.simpleweather.app.WeatherApp
import com.github.obnevio.simpleweather.core.presentation.view.ClickableLinkView
import com.github.obnevio.simpleweather.presentation.main.MainActivity
import history.SearchHistoryEntity
import http.ServerSetting
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import locations.LocationsRepositoryImpl
import mapping.DefaultMapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import places.Place
import database.RealmProvider
import standin.StandInServer
import start.Launch
import storage.LocationsStore
import java.util.Locale

/** The settings screen opened from the home menu of the started app, and About from it. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    /**
     * The device locale when the test starts, restored after each test because one test changes
     * it.
     */
    private val locale = Locale.getDefault()
    /**
     * A getter, so the component is read from the application each time it is used.
     */
    private val component get() = (RuntimeEnvironment.getApplication() as WeatherApp).component as AppComponentImpl
    private lateinit var activity: MainActivity

    @After
    fun restore() = Locale.setDefault(locale)

    /**
     * Fails the test unless done becomes true within five seconds.
     */
    private fun settle(done: () -> Boolean) = assertTrue(Launch.settle(done, 5000))

    private fun screen() = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)

    private fun openSettings(): SettingsFragment {
        activity.findViewById<Toolbar>(R.id.toolbar_main).menu.performIdentifierAction(R.id.action_settings, 0)
        settle { screen() is SettingsFragment }
        return screen() as SettingsFragment
    }

    /**
     * Depth-first search for the first TextView whose text matches exactly. A view that is not a
     * ViewGroup counts as having no children, so the search stops there.
     */
    private fun find(view: View, text: String): View? = if (view is TextView && view.text.toString() == text) view
        else (0 until ((view as? ViewGroup)?.childCount ?: 0)).firstNotNullOfOrNull { find((view as ViewGroup).getChildAt(it), text) }

    private fun click(text: String) {
        var row = find(activity.window.decorView, text)!!
        // The matched text usually sits inside a row whose ancestor holds the click listener, so
        // the search climbs parents until one has a listener.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        // A short pump lets the click's effects, such as an opened dialog, appear before the
        // caller looks for them.
        Launch.settle({ false }, 50)
    }

    /**
     * The navigation button is taken to be the first ImageButton child of the titled toolbar.
     */
    private fun backArrow() = activity.findViewById<Toolbar>(R.id.toolbar_with_title).let { bar ->
        (0 until bar.childCount).map { bar.getChildAt(it) }.first { it is ImageButton }.performClick()
    }

    /**
     * The default shared-preferences file is named after the package with _preferences added,
     * which is where androidx.preference stores values.
     */
    private fun preferences() = activity.getSharedPreferences(activity.packageName + "_preferences", 0)

    /**
     * Empty while the view is absent, so a condition waiting on it simply stays false.
     */
    private fun degrees() = activity.findViewById<TextView>(R.id.location_degrees)?.text?.toString() ?: ""

    @Test
    fun aChangedUnitIsStoredAndTheWeatherPageFollowsIt() {
        val server = StandInServer.start(0)
        System.setProperty(ServerSetting.PROPERTY, server.baseUrl())
        val repository = component.locationsRepositoryProvider.get() as LocationsRepositoryImpl
        val oslo = Place("settings-oslo", mapOf("en" to "Oslo"), 59.91, 10.75)
        try {
            // The place is saved before the activity starts, so the home page has weather to show.
            runBlocking { repository.save(oslo) }
            activity = Launch.launcherActivity() as MainActivity
            // The page starts in Celsius before any unit is chosen.
            settle { degrees().endsWith("°C") }
            openSettings()
            click("Units")
            // Item 1 of the units list must store imperial.
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
            assertEquals("imperial", preferences().getString("units", null))
            activity.onBackPressedDispatcher.onBackPressed()
            // Back on the home page, the shown temperature must switch to Fahrenheit.
            settle { degrees().endsWith("°F") }
        } finally {
            // Cleanup runs even on failure, so the saved place, the server and the property do not
            // carry over into other tests.
            runBlocking { repository.delete(oslo.id) }
            server.stop()
            System.clearProperty(ServerSetting.PROPERTY)
        }
    }

    @Test
    fun clearingTheSearchHistoryAsksFirstThenEmptiesItAndSaysSo() {
        // Reads and writes history through the app's own RealmProvider, always on the IO
        // dispatcher.
        val store = LocationsStore(component.realmProvider.get() as RealmProvider, DefaultMapper())
        fun history() = runBlocking(Dispatchers.IO) { store.history() }
        runBlocking(Dispatchers.IO) { store.addHistory(SearchHistoryEntity("gz-kyiv", "Kyiv")) }
        activity = Launch.launcherActivity() as MainActivity
        openSettings()
        click("Clear search history")
        assertEquals("Clear the search history?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        // Cancel must leave the history untouched; the fixed 300 ms pump gives a wrongly started
        // clear time to finish before the check.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        Launch.settle({ false }, 300)
        assertFalse(history().isEmpty())

        click("Clear search history")
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The toast is awaited before checking, so the history is read only after the clear has
        // been reported.
        settle { ShadowToast.getTextOfLatestToast() == "Search history cleared" }
        assertTrue(history().isEmpty())
    }

    @Test
    fun aboutOpensWithItsLinksAndItsBackArrowReturns() {
        activity = Launch.launcherActivity() as MainActivity
        openSettings()
        click("About")
        settle { screen() is AboutFragment }
        (find(activity.window.decorView, "Weather and air quality data: Open-Meteo") as ClickableLinkView).performClick()
        // Clicking the link starts a view intent, and the test reads its data back from the
        // activity's started intents.
        assertEquals(Uri.parse("https://open-meteo.com"), shadowOf(activity).nextStartedActivity.data)
        backArrow()
        settle { screen() is SettingsFragment }
    }

    @Test
    fun languageAndClockDefaultToTheDevicesWhenNothingIsStored() {
        activity = Launch.launcherActivity() as MainActivity
        // German is expected as its own app language, while Japanese is expected to fall back to
        // English; each case also pairs with a different device 24-hour setting.
        for ((device, h24, language) in listOf(Triple(Locale.GERMAN, true, "de"), Triple(Locale.JAPANESE, false, "en"))) {
            // Clearing the stored preferences forces both values to come from the device defaults.
            preferences().edit().clear().commit()
            Locale.setDefault(device)
            ShadowSettings.set24HourTimeFormat(h24)
            val settings = openSettings()
            assertEquals(language, settings.findPreference<ListPreference>("language")!!.value)
            assertEquals(h24, settings.findPreference<SwitchPreferenceCompat>("time_24h")!!.isChecked)
            backArrow()
            // The test waits until settings is closed, so the next openSettings builds a fresh
            // fragment that reads the new defaults.
            settle { screen() !is SettingsFragment }
        }
    }
}

/*
 * Runs the search screen end to end against a StandInServer. Each test starts a server on a free
 * port, points the app at it through a system property, launches MainActivity and empties the
 * Realm database. type() opens the search view if needed and enters text, choose() then taps a
 * found place and waits for its weather, and find() locates rows by their exact text. The tests
 * check the failure row, the saved place on the home pager and the search history.
 */
package com.github.obnevio.simpleweather.presentation.search

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.favorites.FavoritesFragment
import app.di.AppComponentImpl
import com.github.obnevio.simpleweather.R
import com.github.obnevio.simpleweather.core.presentation.view.SearchView
import com.github.obnevio.simpleweather.presentation.addlocation.LocationFragment
import com.github.obnevio.simpleweather.presentation.main.MainActivity
import com.google.android.material.tabs.TabLayout
import dagger.hilt.internal.GeneratedComponentManager
import http.ServerSetting
import io.realm.Realm
import kotlinx.coroutines.runBlocking
import locations.LocationsReader
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.StandInServer
import start.Launch
import kotlin.concurrent.thread

/** The search screen from the start: places found, the failure row, a picked place and the history. */
@RunWith(RobolectricTestRunner::class)
class SearchScreenTest {
    private lateinit var server: StandInServer
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        // Port 0 lets the system pick a free port, and baseUrl() carries the port chosen.
        server = StandInServer.start(0)
        System.setProperty(ServerSetting.PROPERTY, server.baseUrl())
        activity = Launch.launcherActivity() as MainActivity
        // The deletion runs on its own thread with its own Realm instance, which use closes;
        // join() holds the test until every stored object is gone.
        thread { Realm.getDefaultInstance().use { realm -> realm.executeTransaction { it.deleteAll() } } }.join()
    }

    @After
    fun stop() {
        server.stop()
        // Clearing the property keeps a later test from reaching a stopped server.
        System.clearProperty(ServerSetting.PROPERTY)
    }

    private fun type(text: String): RecyclerView {
        val searchView = activity.findViewById<SearchView>(R.id.search_view)
        // Expanding only when collapsed lets type() be called again while the search is open.
        if (!searchView.isExpanded()) searchView.expand()
        Launch.settle({ activity.findViewById<View>(R.id.search_prediction_recycler_view) != null }, 2000)
        activity.findViewById<TextView>(R.id.search_input_text).text = text
        return activity.findViewById(R.id.search_prediction_recycler_view)
    }

    /**
     * Returns the first matching TextView in depth-first child order, or null.
     */
    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** Taps the found place of that name and waits for its screen to show its weather. */
    private fun choose(name: String) {
        val predictions = type(name)
        assertTrue(Launch.settle({ find(predictions, name) != null }, 3000))
        (find(predictions, name)!!.parent as View).performClick()
        // The place counts as shown once LocationFragment fills the activity's container and its
        // location view is visible.
        assertTrue(Launch.settle({
            activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is LocationFragment &&
                activity.findViewById<View>(R.id.location)?.visibility == View.VISIBLE
        }, 5000))
    }

    @Test
    fun aBlankQueryShowsTheFailureRow() {
        val predictions = type("Kyiv")
        assertTrue(Launch.settle({ find(predictions, "Kyiv") != null }, 3000))
        type("  ")
        // A blank query of two spaces replaces the Kyiv rows with the failure row alone, so the
        // list keeps exactly one item.
        assertTrue(Launch.settle({ find(predictions, "No place matches the query.") != null }, 3000))
        assertEquals(1, predictions.adapter!!.itemCount)
    }

    @Test
    fun aChosenPlaceShowsItsWeatherAndIsSaved() {
        choose("Lviv")
        assertEquals(activity.getString(R.string.location_added), activity.findViewById<TextView>(R.id.toolbar_title).text.toString())
        assertTrue(find(activity.findViewById(R.id.location_weather), "Lviv") != null)
        val app = RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>
        // The repository comes from the app's generated component and is read as a
        // LocationsReader; gz-lviv is the id saved for the chosen Lviv.
        val saved = (app.generatedComponent() as AppComponentImpl).locationsRepositoryProvider.get() as LocationsReader
        assertTrue(runBlocking { saved.savedIds() }.contains("gz-lviv"))
        // Back from the place and from the search, the home screen pages through the place.
        repeat(2) { activity.onBackPressedDispatcher.onBackPressed(); Launch.settle({ false }, 300) }
        val home = activity.supportFragmentManager.findFragmentByTag(MainActivity.HOME)!!.childFragmentManager
        val favorites = home.findFragmentById(R.id.weather_fragment_container) as FavoritesFragment
        // Back at home, favorites shows a single tab whose page names Lviv.
        assertTrue(Launch.settle({ activity.findViewById<TabLayout>(R.id.tab_layout).tabCount == 1 && find(favorites.viewPager, "Lviv") != null }, 5000))
        assertTrue(activity.findViewById<Toolbar>(R.id.toolbar_main).menu.findItem(R.id.action_delete).isVisible)
    }

    @Test
    fun theSearchHistoryListsAChosenPlace() {
        choose("Odesa")
        activity.onBackPressedDispatcher.onBackPressed()
        // An always-false condition makes settle simply let 300 ms pass, giving the back press
        // time to take effect.
        Launch.settle({ false }, 300)
        // With an empty query entered, the history list is checked for the chosen place.
        type("")
        val history = activity.findViewById<RecyclerView>(R.id.search_history_recyclerview)
        assertTrue(Launch.settle({ find(history, "Odesa") != null }, 3000))
    }
}

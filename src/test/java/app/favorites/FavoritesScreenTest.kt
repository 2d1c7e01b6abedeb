/*
 * Drives the saved places screen through the real app under Robolectric, with a local server
 * started by the test in place of the weather services. Each test clears the repository, saves its
 * places, launches the main activity and waits for the update that saved places trigger. It then
 * acts through tabs, menu, dialogs and swipes, and checks both the pages shown and the
 * repository's saved ids.
 */
package app.favorites

import android.Manifest
import android.app.AlertDialog
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import com.github.obnevio.simpleweather.R
import com.github.obnevio.simpleweather.app.WeatherApp
import com.github.obnevio.simpleweather.presentation.main.MainActivity
import com.google.android.material.tabs.TabLayout
import http.ServerSetting
import kotlinx.coroutines.runBlocking
import locations.LocationsRepositoryImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import places.Place
import standin.StandInServer
import start.Launch

/** The saved places screen from the app's start, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class FavoritesScreenTest {
    private val kyiv = Place("gz-kyiv", mapOf("en" to "Kyiv"), 50.4501, 30.5234)
    private val newYork = Place("gz-nyc", mapOf("en" to "New York"), 40.7128, -74.006)
    private lateinit var server: StandInServer
    private lateinit var repository: LocationsRepositoryImpl
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        server = StandInServer.start(0)
        // Publishing the server's base URL under ServerSetting's property lets the app send its
        // requests to that server.
        System.setProperty(ServerSetting.PROPERTY, server.baseUrl())
        val app = RuntimeEnvironment.getApplication() as WeatherApp
        // The repository is taken from the app's generated component rather than built by hand.
        repository = (app.generatedComponent() as app.di.AppComponentImpl).locationsRepositoryProvider.get() as LocationsRepositoryImpl
        // Deleting every saved id makes each test start from an empty list.
        runBlocking { repository.savedIds().forEach { repository.delete(it) } }
    }

    @After
    fun stop() {
        server.stop()
        // Clearing the property keeps the next test from reaching a stopped server.
        System.clearProperty(ServerSetting.PROPERTY)
    }

    private fun launch(vararg places: Place): FavoritesFragment {
        // The places are saved before launch so the screen starts with them.
        runBlocking { places.forEach { repository.save(it) } }
        activity = Launch.launcherActivity() as MainActivity
        val favorites = activity.supportFragmentManager.findFragmentByTag(MainActivity.HOME)!!
            .childFragmentManager.findFragmentById(R.id.weather_fragment_container) as FavoritesFragment
        // The update the screen starts for saved places ends before the test goes on.
        val work = favorites.viewModel.workHelper
        // With no places the condition holds at once and requestId is never read; otherwise it
        // waits up to 10000 for the one-time update to finish.
        assertTrue(Launch.settle({ places.isEmpty() || work.workManager.getWorkInfoByIdLiveData(work.requestId!!).value?.state?.isFinished == true }, 10000))
        return favorites
    }

    private fun pages(favorites: FavoritesFragment) = favorites.adapter?.favorites ?: emptyList<String>()

    /**
     * Searches the view tree and is true when a shown TextView holds exactly the text; isShown
     * also needs every ancestor to be visible.
     */
    private fun shows(view: View, text: String): Boolean = view.isShown &&
        (view is TextView && view.text.toString() == text || view is ViewGroup && (0 until view.childCount).any { shows(view.getChildAt(it), text) })

    private fun pick(option: Int) {
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        // Guards the option index: item 1 must be the device position option before any item is
        // clicked.
        assertEquals(activity.getString(R.string.option_location), shadowOf(dialog).items[1])
        shadowOf(dialog).clickOnItem(option)
    }

    @Test
    fun twoSavedPlacesArePagesWithTheirDots() {
        val favorites = launch(kyiv, newYork)
        // Pages follow the save order, and the mediator gives one dot per page.
        assertEquals(listOf("gz-kyiv", "gz-nyc"), pages(favorites))
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(2, tabs.tabCount)
        assertTrue(Launch.settle({ shows(favorites.viewPager, "Kyiv") }, 5000))
        // Selecting the second dot must move the pager to New York and take Kyiv out of view.
        tabs.getTabAt(1)!!.select()
        assertTrue(Launch.settle({ shows(favorites.viewPager, "New York") && !shows(favorites.viewPager, "Kyiv") }, 5000))
    }

    @Test
    fun theCopiedListBodyPagesTheGivenPlaces() {
        val favorites = launch(kyiv)
        // Invoking the list callback directly with an unsaved id shows that pages and dots follow
        // the given list, not the repository.
        FavoritesFunction(0, favorites, activity).invoke(listOf("gz-kyiv", "gz-nyc"))
        assertEquals(listOf("gz-kyiv", "gz-nyc"), pages(favorites))
        assertEquals(2, activity.findViewById<TabLayout>(R.id.tab_layout).tabCount)
    }

    @Test
    fun aPullReloadsThePlacesAndTheSpinnerStops() {
        val favorites = launch(kyiv)
        // New York is saved behind the screen's back, so only a reload can show it.
        runBlocking { repository.save(newYork) }
        val swipe = favorites.binding.swipeRefreshLayout
        val time = SystemClock.uptimeMillis()
        // A drag from y 10 to 600 at x 100, all with one timestamp, is what the swipe layout takes
        // as a pull.
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 200f, MotionEvent.ACTION_MOVE to 600f, MotionEvent.ACTION_UP to 600f)) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(time, time, action, 100f, y, 0))
        }
        // The spinner is on right after release; the wait then needs both places paged and the
        // spinner off.
        assertTrue(swipe.isRefreshing)
        assertTrue(Launch.settle({ pages(favorites).size == 2 && !swipe.isRefreshing }, 5000))
    }

    @Test
    fun deleteRemovesTheShownPlaceOnlyOnConfirm() {
        val favorites = launch(kyiv, newYork)
        // The second page is made current so that the delete applies to New York.
        activity.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        val menu = activity.findViewById<Toolbar>(R.id.toolbar_main).menu
        fun answer(button: Int) {
            menu.performIdentifierAction(R.id.action_delete, 0)
            // A condition that never holds makes settle wait its full time, here for the dialog to
            // appear.
            Launch.settle({ false }, 100)
            val confirm = favorites.childFragmentManager.findFragmentByTag("DeleteConfirmationDialog") as DialogFragment
            assertEquals(activity.getString(R.string.delete_location), shadowOf(confirm.dialog as AlertDialog).message)
            (confirm.dialog as AlertDialog).getButton(button).performClick()
            Launch.settle({ false }, 300)
        }
        // Cancelling must leave both places saved; confirming then removes only the shown one.
        answer(AlertDialog.BUTTON_NEGATIVE)
        assertEquals(listOf("gz-kyiv", "gz-nyc"), runBlocking { repository.savedIds() })
        answer(AlertDialog.BUTTON_POSITIVE)
        assertTrue(Launch.settle({ pages(favorites) == listOf("gz-kyiv") }, 3000))
        assertEquals(listOf("gz-kyiv"), runBlocking { repository.savedIds() })
    }

    @Test
    fun withNoPlacesTheEmptyStateAndTheOptionsShowAndLeadToSearch() {
        val favorites = launch()
        // With nothing saved, the error view shows the no-places text and delete is hidden.
        assertTrue(shows(favorites.binding.errorView, activity.getString(R.string.no_places)))
        assertFalse(activity.findViewById<Toolbar>(R.id.toolbar_main).menu.findItem(R.id.action_delete).isVisible)
        // Option 0 must bring the search screen into the home container.
        pick(0)
        val home = activity.supportFragmentManager.findFragmentByTag(MainActivity.HOME)!!.childFragmentManager
        assertTrue(Launch.settle({ home.findFragmentById(R.id.weather_fragment_container) is app.search.ui.SearchFragment }, 2000))
    }

    @Test
    fun theDevicePositionBecomesTheNearestPlaceAndIsKept() {
        val position = Location(LocationManager.GPS_PROVIDER).apply { latitude = 50.4655; longitude = 30.5168; time = System.currentTimeMillis() }
        // A last known GPS fix plus the coarse location permission lets option 1 read a position.
        shadowOf(locationManager()).setLastKnownLocation(LocationManager.GPS_PROVIDER, position)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val favorites = launch()
        pick(1)
        // The test server resolves that position to Podil, which becomes the only saved place.
        assertTrue(Launch.settle({ shows(favorites.viewPager, "Podil") }, 8000))
        assertEquals(listOf("gz-podil"), runBlocking { repository.savedIds() })
    }

    @Test
    fun withoutAPositionTheUserIsTold() {
        // The permission is granted but no fix exists, so option 1 must end in the
        // position-unknown toast and no page.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val favorites = launch()
        pick(1)
        assertTrue(Launch.settle({ activity.getString(R.string.position_unknown) == ShadowToast.getTextOfLatestToast() }, 3000))
        assertTrue(pages(favorites).isEmpty())
    }

    private fun locationManager() = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
}

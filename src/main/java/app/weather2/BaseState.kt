/*
 * Holds one loaded weather snapshot as a screen state. bindScreen pushes the current weather, the
 * indicators and the sunrise/sunset data into their views, shows every content view and list,
 * hides the placeholder and lets listUi submit the lists. Incoming list-header communication
 * receives this state, and outgoing communication reports a default-weather click.
 */
package app.weather2

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.github.obnevio.simpleweather.core.presentation.view.ClickableLinkView
import com.github.obnevio.simpleweather.core.presentation.view.IndicatorsView
import com.github.obnevio.simpleweather.core.presentation.view.LocationView
import com.github.obnevio.simpleweather.core.presentation.view.SunriseSunsetView
import actions.Action
import communication.ActionVisitor
import lists.ListSubmitter
import app.ui.ListHeader

internal data class BaseState(
    val id: String,
    val current: CurrentWeather,
    val indicator: IndicatorData,
    val horizon: HorizonData,
    val listUi: ListUiData,
) : WeatherViewDelegate() {
    override fun bindScreen(
        placeholder: TextView,
        locationView: LocationView,
        indicatorsView: IndicatorsView,
        sunriseSunsetView: SunriseSunsetView,
        clickableLinkView: ClickableLinkView,
        list: List<RecyclerView>,
        submitLists: ListSubmitter,
    ) {
        locationView.bind(current)
        indicatorsView.bind(indicator)
        sunriseSunsetView.bind(horizon)

        // Visibility is set explicitly because OutdatedState hides these same views, and the
        // spread adds every RecyclerView in list.
        arrayOf<View>(
            locationView,
            indicatorsView,
            sunriseSunsetView,
            clickableLinkView,
            *list.toTypedArray(),
        ).forEach { view -> view.isVisible = true }
        placeholder.isVisible = false
        listUi.submitLists(submitLists)
    }

    override fun onCommunicationIn(communication: ListHeader) {
        // Passes this whole state to the header's invoke operator.
        communication(this)
    }

    override fun onCommunicationOut(communication: ActionVisitor) {
        communication(Action.GetDefaultWeatherClicked)
    }

    /**
     * Overridden so the label reads Base instead of the data class name BaseState.
     */
    override fun toString(): String =
        "Base(id=$id, current=$current, indicator=$indicator, horizon=$horizon, listUi=$listUi)"
}

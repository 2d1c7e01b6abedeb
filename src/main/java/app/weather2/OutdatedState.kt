/*
 * A screen state that holds only an id and a location name. bindScreen shows the placeholder and
 * hides the indicators, sunrise/sunset, link and list views. It leaves the location view visible
 * with a gray cloud image and a question mark for the degrees. Incoming list-header communication
 * is ignored, and outgoing communication asks for a weather update.
 */
package app.weather2

import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.github.obnevio.simpleweather.R
import com.github.obnevio.simpleweather.core.presentation.view.ClickableLinkView
import com.github.obnevio.simpleweather.core.presentation.view.IndicatorsView
import com.github.obnevio.simpleweather.core.presentation.view.LocationView
import com.github.obnevio.simpleweather.core.presentation.view.SunriseSunsetView
import android.view.View
import actions.Action
import communication.ActionVisitor
import lists.ListSubmitter
import app.ui.ListHeader

internal data class OutdatedState(
    val id: String,
    val location: String,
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
        placeholder.isVisible = true
        arrayOf<View>(indicatorsView, sunriseSunsetView, clickableLinkView, *list.toTypedArray())
            .forEach { view -> view.isVisible = false }
        // The location view's visibility is never changed here, so it keeps whatever it had while
        // its image and degree text are overwritten.
        locationView.weatherImage.setImageResource(R.drawable.ic_clouds_gray)
        locationView.degrees.text = "?"
    }

    override fun onCommunicationIn(communication: ListHeader) = Unit
    /**
     * Unlike BaseState, this sends UpdateWeatherClicked rather than GetDefaultWeatherClicked.
     */
    override fun onCommunicationOut(communication: ActionVisitor) {
        communication(Action.UpdateWeatherClicked)
    }

    override fun toString(): String = "Outdated(id=$id, location=$location)"
}

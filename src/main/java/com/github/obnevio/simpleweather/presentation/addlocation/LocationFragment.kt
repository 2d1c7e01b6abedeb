/*
 * Inflates fragment_location and wires the back arrow to the view model's close. It then observes
 * the added place: every value sets the title, and the first non-null place also puts a
 * WeatherFragment for that place's id into location_weather. The place id travels in the arguments
 * under "id", the key AddLocationViewModel reads.
 */
package com.github.obnevio.simpleweather.presentation.addlocation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.github.obnevio.simpleweather.R
import com.github.obnevio.simpleweather.presentation.weather.WeatherFragment
import locationui.LocationFragmentInjector
import decoration.ComponentFragment

/**
 * The screen of a place picked in the search (its Places id in the arguments): it keeps the place
 * among the saved ones and then shows its weather page.
 */
class LocationFragment : ComponentFragment() {

    private val viewModel: AddLocationViewModel by viewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the component is not a LocationFragmentInjector.
        generatedComponent() as LocationFragmentInjector
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_location, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar_with_title)
        val title = view.findViewById<TextView>(R.id.toolbar_title)
        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener { viewModel.close() }
        viewModel.place.observe(viewLifecycleOwner) { place ->
            title.setText(if (place == null) R.string.location_not_found else R.string.location_added)
            // The lookup keeps the weather page from being replaced on every new value. It also
            // keeps it from doubling after recreation, when the child fragment manager has already
            // restored it.
            if (place != null && childFragmentManager.findFragmentById(R.id.location_weather) == null) {
                childFragmentManager.beginTransaction()
                    .replace(R.id.location_weather, WeatherFragment.newInstance(place.id)).commit()
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(placeId: String) = LocationFragment().apply { arguments = bundleOf("id" to placeId) }
    }
}

/*
 * Builds one place's weather page. onViewCreated gathers the page's views into a
 * WeatherScreenHolder and gives the three lists their adapters and layout managers. It then hands
 * every state from the view model to that state's bindScreen, along with those views, the lists
 * and a ListSubmitter, and bindScreen decides what the page shows. The place id travels in the
 * arguments under KEY_ID, the key WeatherViewModel reads.
 */
package com.github.obnevio.simpleweather.presentation.weather

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.obnevio.simpleweather.R
import com.github.obnevio.simpleweather.core.presentation.view.shimmer.ShimmerWrapper
import com.github.obnevio.simpleweather.presentation.weather.adapter.DailyAdapter
import com.github.obnevio.simpleweather.presentation.weather.adapter.HourlyAdapter
import com.github.obnevio.simpleweather.presentation.weather.adapter.warning.NotScrollableLayoutManager
import decoration.ComponentFragment
import diff.ItemDiffCallback
import lists.ListSubmitter
import views.WeatherScreenHolder
import warning.WarningAdapter
import weatherui.WeatherFragmentInjector

/**
 * The weather page of one saved place (its id in the arguments): the shimmer until the first
 * state arrives, then whatever state the view model holds.
 */
class WeatherFragment : ComponentFragment() {

    private val viewModel: WeatherViewModel by viewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The page has nothing to inject; this checks it sits in a Hilt activity.
        generatedComponent() as WeatherFragmentInjector
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_weather, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The layout's root must be a NestedScrollView, or this cast throws ClassCastException.
        val screen = WeatherScreenHolder(
            view as NestedScrollView, view.findViewById(R.id.daily), view.findViewById(R.id.hourly),
            view.findViewById(R.id.indicators), view.findViewById(R.id.location), view.findViewById(R.id.sunrise_sunset),
            view.findViewById(R.id.text_forecast), view.findViewById(R.id.wyr_today_link), view.findViewById(R.id.wyr_today_summary)
        )
        val shimmer = view.findViewById<ShimmerWrapper>(R.id.weather_shimmer)
        val warnings = WarningAdapter(ItemDiffCallback())
        val hourly = HourlyAdapter()
        val daily = DailyAdapter()
        // The text forecast and daily lists use NotScrollableLayoutManager inside the
        // NestedScrollView. Only the hourly list gets a horizontal LinearLayoutManager.
        screen.textForecast.layoutManager = NotScrollableLayoutManager(view.context)
        screen.textForecast.adapter = warnings
        screen.hourly.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
        screen.hourly.adapter = hourly
        screen.daily.layoutManager = NotScrollableLayoutManager(view.context)
        screen.daily.adapter = daily
        // bindScreen receives the lists in this order: textForecast, hourly, daily.
        val lists = listOf(screen.textForecast, screen.hourly, screen.daily)
        // The submitter's parameters come as hourly, daily, warnings, which is not the order of
        // lists; each one goes to its own adapter.
        val submitter = ListSubmitter { hourlyItems, dailyItems, warningItems ->
            hourly.submitList(hourlyItems)
            daily.submitList(dailyItems)
            warnings.submitList(warningItems)
        }
        // The placeholder (no usable weather) and the current-weather card send the page's
        // action; the state decides which.
        screen.wyrTodaySummary.setOnClickListener { viewModel.onPageClick() }
        screen.location.setOnClickListener { viewModel.onPageClick() }
        // Observed with viewLifecycleOwner, which ties the callback to this view rather than to
        // the fragment.
        viewModel.observe(viewLifecycleOwner) { state ->
            // Once a state is known the card shows (the outdated state puts its gray icon there).
            shimmer.toggleShimmer(false, false)
            screen.location.visibility = View.VISIBLE
            state.bindScreen(screen.wyrTodaySummary, screen.location, screen.indicators, screen.sunriseSunset,
                screen.wyrTodayLink, lists, submitter)
        }
    }

    companion object {
        /**
         * WeatherViewModel reads its SavedStateHandle under this same key, so both must use it.
         */
        const val KEY_ID = "id"

        @JvmStatic
        fun newInstance(id: String): WeatherFragment = WeatherFragment().apply { arguments = bundleOf(KEY_ID to id) }
    }
}

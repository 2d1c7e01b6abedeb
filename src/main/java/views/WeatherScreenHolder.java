/*
 * View binding for the weather screen, with a NestedScrollView root. It holds three RecyclerView
 * lists (daily, hourly and text forecast) and custom indicator, location and sunrise-sunset views.
 * It also holds a clickable link with a summary text. The constructor only stores references, and
 * getRoot returns the scroll view.
 */
package views;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.obnevio.simpleweather.core.presentation.view.ClickableLinkView;
import com.github.obnevio.simpleweather.core.presentation.view.IndicatorsView;
import com.github.obnevio.simpleweather.core.presentation.view.LocationView;
import com.github.obnevio.simpleweather.core.presentation.view.SunriseSunsetView;

import androidx.viewbinding.ViewBinding;

public final class WeatherScreenHolder
        implements ViewBinding {

    public final NestedScrollView scroll;

    public final RecyclerView daily;

    public final RecyclerView hourly;

    public final IndicatorsView indicators;

    public final LocationView location;

    public final SunriseSunsetView sunriseSunset;

    public final RecyclerView textForecast;

    public final ClickableLinkView wyrTodayLink;

    public final TextView wyrTodaySummary;

    /**
     * Arguments are positional and three share the RecyclerView type, so swapping daily, hourly or
     * textForecast still compiles but binds the wrong list.
     */
    public WeatherScreenHolder(NestedScrollView scroll, RecyclerView daily, RecyclerView hourly, IndicatorsView indicators, LocationView location, SunriseSunsetView sunriseSunset, RecyclerView textForecast, ClickableLinkView wyrTodayLink, TextView wyrTodaySummary) {
        this.scroll = scroll;
        this.daily = daily;
        this.hourly = hourly;
        this.indicators = indicators;
        this.location = location;
        this.sunriseSunset = sunriseSunset;
        this.textForecast = textForecast;
        this.wyrTodayLink = wyrTodayLink;
        this.wyrTodaySummary = wyrTodaySummary;
    }

    @Override
    public final View getRoot() {
        return this.scroll;
    }
}

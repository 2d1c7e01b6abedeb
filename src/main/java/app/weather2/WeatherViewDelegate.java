/*
 * Abstract set of hooks for a weather screen. Subclasses handle an incoming ListHeader and an
 * outgoing ActionVisitor, and they may override bindScreen to wire up the screen's views and
 * lists.
 */
package app.weather2;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.obnevio.simpleweather.core.presentation.view.ClickableLinkView;
import com.github.obnevio.simpleweather.core.presentation.view.IndicatorsView;
import com.github.obnevio.simpleweather.core.presentation.view.LocationView;
import com.github.obnevio.simpleweather.core.presentation.view.SunriseSunsetView;

import communication.ActionVisitor;

import lists.ListSubmitter;

import app.ui.ListHeader;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class WeatherViewDelegate {
    public abstract void onCommunicationIn(ListHeader communication);

    public abstract void onCommunicationOut(ActionVisitor communication);

    /**
     * By default this only requires submitLists to be non-null, and it ignores every view and the
     * list argument.
     */
    public void bindScreen(TextView placeholder, LocationView locationView, IndicatorsView indicatorsView, SunriseSunsetView sunriseSunsetView, ClickableLinkView clickableLinkView, List<RecyclerView> list, final ListSubmitter submitLists) {
        Intrinsics.checkNotNullParameter(submitLists, "submitLists");
    }

}

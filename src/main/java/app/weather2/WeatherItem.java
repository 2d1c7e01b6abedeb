/*
 * Base list item for diffing and binding weather rows. isSameItem matches rows by title alone,
 * while isContentEqual defers to the subclass's equals. bind copies the four fields into text
 * views.
 */
package app.weather2;

import android.view.View;
import android.widget.TextView;

import diff.DiffItem;

import kotlin.jvm.internal.Intrinsics;

public abstract class WeatherItem implements DiffItem {
    public final String title;
    public final String description;
    public final String time;
    public final int timeTitle;

    public WeatherItem(String title, String description, String time, int timeTitle) {
        this.title = title;
        this.description = description;
        this.time = time;
        this.timeTitle = timeTitle;
    }

    @Override
    public final boolean isSameItem(Object newItem) {
        // The cast requires the diff to compare WeatherItems only; any other type throws
        // ClassCastException.
        WeatherItem newWeather = (WeatherItem) newItem;
        return Intrinsics.areEqual(this.title, newWeather.title);
    }

    @Override
    public final boolean isContentEqual(Object newItem) {
        WeatherItem newWeather = (WeatherItem) newItem;
        return newWeather.equals(this);
    }

    public final void bind(TextView titleTextView, TextView descriptionTextView, TextView timeTextView, TextView timeTitleTextView) {
        Intrinsics.checkNotNullParameter(titleTextView, "titleTextView");
        Intrinsics.checkNotNullParameter(descriptionTextView, "descriptionTextView");
        Intrinsics.checkNotNullParameter(timeTextView, "timeTextView");
        Intrinsics.checkNotNullParameter(timeTitleTextView, "timeTitleTextView");
        titleTextView.setText(this.title);
        descriptionTextView.setText(this.description);
        timeTextView.setText(this.time);
        // timeTitle is a string resource id, resolved through the view's own resources.
        timeTitleTextView.setText(timeTitleTextView.getResources().getString(this.timeTitle));

        // Set on every bind so that a reused view that was previously hidden becomes visible
        // again.
        descriptionTextView.setVisibility(View.VISIBLE);
    }
}

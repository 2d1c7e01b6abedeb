/*
 * A warning list item with value equality over title, description, time and timeTitle, a hash
 * built from the same four fields, and a readable string form.
 */
package app.weather2;

import kotlin.jvm.internal.Intrinsics;

/**
 * A warning other than a leading rain or thunderstorm one: its event, description and the
 * expected start or end time under its title.
 */
public final class WarningWeather extends WeatherItem {

    public WarningWeather(String event, String description, int timeTitle, String time) {
        // The superclass takes time before timeTitle, the reverse of this constructor's parameter
        // order.
        super(event, description, time, timeTitle);
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(time, "time");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WarningWeather)) return false;

        WarningWeather that = (WarningWeather) o;
        // Strings are compared with equals and timeTitle by value, so two warnings built from
        // equal arguments are equal.
        return this.title.equals(that.title) && this.description.equals(that.description) && this.time.equals(that.time) && this.timeTitle == that.timeTitle;
    }

    @Override
    public int hashCode() {
        // Folds the same four fields as equals with the multiplier 31, so equal warnings always
        // hash alike.
        int result = this.title.hashCode();
        result = 31 * result + this.description.hashCode();
        result = 31 * result + this.time.hashCode();
        result = 31 * result + Integer.hashCode(this.timeTitle);
        return result;
    }

    @Override
    public String toString() {
        // The title is printed under the label event.
        return "Warning(" + "event=" + this.title + ", description=" + this.description + ", timeValue=" + this.time + ", timeTitle=" + this.timeTitle + ')';
    }
}

/*
 * List item for rain, carrying an event, its warning text, a time, a time-title string resource, a
 * pop string and a fixed rain drawable. It gives the base WeatherItem the event as title and pop
 * as description. Its own equals and hashCode then decide content equality during list diffing.
 */
package app.weather2;

import com.github.obnevio.simpleweather.R;

import kotlin.jvm.internal.Intrinsics;

public final class RainWeather extends WeatherItem {
    public final String event;
    public final String warningDescription;
    public final String timeValue;
    public final int warningTimeTitle;
    public final int rainImage;
    public final String pop;

    /**
     * The base description receives pop, so bind shows pop in the description view; the
     * description argument is kept only in warningDescription.
     */
    public RainWeather(String event, String description, String time, int timeTitle, String pop) {
        super(event, pop, time, timeTitle);
        Intrinsics.checkNotNullParameter(pop, "pop");
        this.event = event;
        this.warningDescription = description;
        this.timeValue = time;
        this.warningTimeTitle = timeTitle;
        // This is always the same drawable, so the field never distinguishes two instances in
        // equals or hashCode.
        this.rainImage = R.drawable.weather_rain;
        this.pop = pop;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RainWeather)) return false;

        RainWeather that = (RainWeather) o;
        // Compares only this class's fields; because the base fields are built from event, pop,
        // time and timeTitle, these fields cover them too.
        return Intrinsics.areEqual(this.event, that.event) && Intrinsics.areEqual(this.warningDescription, that.warningDescription) && Intrinsics.areEqual(this.timeValue, that.timeValue) && this.warningTimeTitle == that.warningTimeTitle && this.rainImage == that.rainImage && Intrinsics.areEqual(this.pop, that.pop);
    }

    @Override
    public int hashCode() {
        // event, description, time and pop are all dereferenced, so hashCode needs all four to be
        // non-null even though only pop is checked.
        int result = this.event.hashCode();
        result = 31 * result + this.warningDescription.hashCode();
        result = 31 * result + this.timeValue.hashCode();
        result = 31 * result + Integer.hashCode(this.warningTimeTitle);
        result = 31 * result + Integer.hashCode(this.rainImage);
        result = 31 * result + this.pop.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Rain(" + "event=" + this.event + ", description=" + this.warningDescription + ", timeValue=" + this.timeValue + ", timeTitle=" + this.warningTimeTitle + ", rainImage=" + this.rainImage + ", pop=" + this.pop + ')';
    }
}

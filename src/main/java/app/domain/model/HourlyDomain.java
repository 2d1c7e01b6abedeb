/*
 * One hour of forecast turned into an `HourlyWeather` row. `buildHourly` casts its trigger to
 * `WindowedWorkSpec` and takes the time and temperature formatters from it. Icon resources come
 * from the weather id and the daytime flag. The percent text comes from `WeatherHelper`. `map` and
 * `toUi` both lead to `buildHourly`, and the value methods cover all five fields.
 */
package app.domain.model;

import kotlin.jvm.internal.Intrinsics;

import mapping.Mappable;
import mapping.Mapper;

import app.location.HashUtils;

import app.shape.WeatherHelper;

import app.icons.WeatherIcons;

import app.weather2.HourlyWeather;
import app.weather2.WeatherResources;

import trigger.WindowedTrigger;
import uimappers.HourlyUiMapper;
import trigger.WindowedWorkSpec;

public final class HourlyDomain implements Mappable {

    /**
     * Used twice: raw as the row's time value, and formatted as its display text.
     */
    public final long time;
    public final double temperature;
    public final int weatherId;
    public final double precipitationProb;
    public final boolean isDaytime;

    public HourlyDomain(long time, double temperature, int weatherId, double precipitationProb, boolean isDaytime) {
        this.time = time;
        this.temperature = temperature;
        this.weatherId = weatherId;
        this.precipitationProb = precipitationProb;
        this.isDaytime = isDaytime;
    }

    public final HourlyWeather buildHourly(WindowedTrigger windowedTrigger) {
        Intrinsics.checkNotNullParameter(windowedTrigger, "mapper");
        long hourTime = this.time;
        // Any `WindowedTrigger` that is not a `WindowedWorkSpec` fails here with a
        // `ClassCastException`.
        WindowedWorkSpec windowedWorkSpec = (WindowedWorkSpec) windowedTrigger;
        String timeText = windowedWorkSpec.timeFormatter.formatTime(hourTime);
        String temperatureText = windowedWorkSpec.temperatureFormatter.format(this.temperature);
        WeatherResources resources = WeatherIcons.resources(this.weatherId, this.isDaytime);
        // Only a null check on `config`; the percent text itself comes from the static
        // `WeatherHelper.formatPercent`.
        windowedWorkSpec.config.getClass();
        String formatPercent = WeatherHelper.formatPercent(this.precipitationProb);
        // The raw `hourTime` is kept next to the formatted `timeText`.
        return new HourlyWeather(hourTime, timeText, temperatureText, resources, formatPercent);
    }

    @Override
    public final Object map(Mapper mapper) {
        // Only a `WindowedTrigger` is accepted; other mappers fail the cast.
        return buildHourly((WindowedTrigger) mapper);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("HourlyDomain(time=");
        sb.append(this.time);
        sb.append(", temp=");
        sb.append(this.temperature);
        sb.append(", weatherId=");
        sb.append(this.weatherId);
        sb.append(", precipitationProb=");
        sb.append(this.precipitationProb);
        sb.append(", isDaytime=");
        sb.append(this.isDaytime);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31; the doubles are mixed in by
        // `HashUtils.combine`, and the boolean adds 1 or 0 at the end.
        int hashCode = Long.hashCode(this.time) * 31;
        int combined = HashUtils.combine(this.temperature, hashCode, 31);
        int hashCode3 = (Integer.hashCode(this.weatherId) + combined) * 31;
        int combined2 = HashUtils.combine(this.precipitationProb, hashCode3, 31);
        boolean daytime = this.isDaytime;
        return combined2 + (daytime ? 1 : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HourlyDomain)) {
            return false;
        }
        HourlyDomain hourlyDomain = (HourlyDomain) obj;
        if (this.time != hourlyDomain.time) {
            return false;
        }
        if (Double.compare(this.temperature, hourlyDomain.temperature) != 0) {
            return false;
        }
        if (this.weatherId != hourlyDomain.weatherId) {
            return false;
        }
        // `Double.compare` treats NaN as equal to NaN, keeping `equals` consistent for missing
        // probabilities.
        if (Double.compare(this.precipitationProb, hourlyDomain.precipitationProb) != 0) {
            return false;
        }
        if (this.isDaytime != hourlyDomain.isDaytime) {
            return false;
        }
        return true;
    }

    /**
     * `HourlyUiMapper` is passed as a `WindowedTrigger`, so it still has to be a
     * `WindowedWorkSpec` at runtime for the cast inside `buildHourly` to succeed.
     */
    public final HourlyWeather toUi(HourlyUiMapper mapper) {
        return buildHourly(mapper);
    }
}

/*
 * Current conditions for one place, turned into display text by `buildCurrentWeather`. That method
 * casts its trigger to `PeriodicWorkSpec` and uses its location formatter, temperature formatter
 * and time formatter in turn. The update time is formatted with a date-and-time pattern, using the
 * device's default time zone. The icon resources are chosen from the weather id and the day flag.
 * The value methods cover all five fields.
 */
package app.domain.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;
import java.util.TimeZone;

import mapping.Mappable;
import mapping.Mapper;

import app.location.HashUtils;

import app.time.TimeFormatter;
import app.time.TimePatterns;

import app.icons.WeatherIcons;

import app.weather2.CurrentWeather;
import app.weather2.WeatherResources;

import trigger.PeriodicTrigger;
import trigger.PeriodicWorkSpec;

public final class CurrentWeatherDomain implements Mappable {

    /**
     * Raw map given to the spec's config formatter to produce the location text; it must be
     * non-null, which the constructor enforces.
     */
    public final Map location;
    public final double temperature;
    public final int weatherId;
    /**
     * Passed unchanged as the time value to `TimeFormatter.format`, so its unit is whatever that
     * formatter expects.
     */
    public final long updated;
    public final boolean isDayNow;

    public CurrentWeatherDomain(Map location, double temperature, int weatherId, long updated, boolean isDayNow) {
        Intrinsics.checkNotNullParameter(location, "location");
        this.location = location;
        this.temperature = temperature;
        this.weatherId = weatherId;
        this.updated = updated;
        this.isDayNow = isDayNow;
    }

    public final CurrentWeather buildCurrentWeather(PeriodicTrigger periodicTrigger) {
        Intrinsics.checkNotNullParameter(periodicTrigger, "mapper");
        // The date prefix. For example, a 24-hour setting gives "dd.MM, HH:mm", and a 12-hour
        // setting gives "dd.MM, hh:mm a".
        String datePattern = "dd.MM, ";
        // Declared as `PeriodicTrigger` but used as `PeriodicWorkSpec`, so any other trigger type
        // fails with a `ClassCastException`.
        String locationName = ((PeriodicWorkSpec) periodicTrigger).config.format(
                this.location);
        String temperatureText = ((PeriodicWorkSpec) periodicTrigger).temperatureFormatter.format(this.temperature);

        // The zone is read on each call, so the same `updated` value can produce different text
        // after the device zone changes.
        TimeZone timeZone = TimeZone.getDefault();
        Intrinsics.checkNotNullExpressionValue(timeZone, "getDefault()");
        TimeFormatter patternProvider = ((PeriodicWorkSpec) periodicTrigger).timeFormatter;
        // `getClass()` here only forces a null check on the formatter before its fields are read.
        patternProvider.getClass();
        TimePatterns patterns = (TimePatterns) patternProvider.patterns;
        // The 12-hour or 24-hour choice comes from the formatter inside `patterns.source`, not
        // from `patternProvider` itself.
        String pattern = datePattern.concat(((TimeFormatter) patterns.source).is24HourFormat() ? "HH:mm" : "hh:mm a");
        String updatedText = patternProvider.format(pattern, this.updated, timeZone);
        Intrinsics.checkNotNullExpressionValue(updatedText, "format(patterns.dateAndHours(), seconds, timeZone)");
        // The same `weatherId` gives different resources for day and night.
        WeatherResources resources = WeatherIcons.resources(this.weatherId, this.isDayNow);
        return new CurrentWeather(resources, locationName, temperatureText, updatedText);
    }

    @Override
    public final Object map(Mapper mapper) {
        // Only a `PeriodicTrigger` is accepted; the cast rejects any other `Mapper`.
        return buildCurrentWeather((PeriodicTrigger) mapper);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CurrentWeatherDomain(location=");
        sb.append(this.location);
        sb.append(", temperature=");
        sb.append(this.temperature);
        sb.append(", weatherId=");
        sb.append(this.weatherId);
        sb.append(", updated=");
        sb.append(this.updated);
        sb.append(", isDayNow=");
        sb.append(this.isDayNow);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, with `temperature` mixed in by
        // `HashUtils.combine`. The boolean adds 1 or 0 at the end.
        int i = this.location.hashCode() * 31;
        int combined = HashUtils.combine(this.temperature, i, 31);
        int i1 = (Integer.hashCode(this.weatherId) + combined) * 31;
        int i2 = (Long.hashCode(this.updated) + i1) * 31;
        boolean dayNow = this.isDayNow;
        return i2 + (dayNow ? 1 : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurrentWeatherDomain)) {
            return false;
        }
        CurrentWeatherDomain currentWeatherDomain = (CurrentWeatherDomain) obj;
        if (!Intrinsics.areEqual(this.location, currentWeatherDomain.location)) {
            return false;
        }
        // `Double.compare` treats NaN as equal to NaN, and 0.0 as different from -0.0, unlike `==`
        // on doubles.
        if (Double.compare(this.temperature, currentWeatherDomain.temperature) != 0) {
            return false;
        }
        if (this.weatherId != currentWeatherDomain.weatherId) {
            return false;
        }
        if (this.updated != currentWeatherDomain.updated) {
            return false;
        }
        if (this.isDayNow != currentWeatherDomain.isDayNow) {
            return false;
        }
        return true;
    }
}

/*
 * Holds one raw weather warning and converts it to a WarningDomain through a WarningMapper. The
 * conversion decides whether the warning has started, shows its end time if so and its start time
 * if not, and shifts that time by the timezone offset. It uses the mapper's current precipitation
 * probability by default. A warning that is still ahead instead takes the forecast's hourly value
 * at its start, when one matches exactly. Two clocks are read: Calendar seconds decide started,
 * and Clock.now() decides whether to look up the hourly value.
 */
package forecast;

import alerts.ClockHolder;

import domain.WarningDomain;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import mapping.Mappable;
import mapping.Mapper;

import mappers.OffsetTimezone;
import mappers.WarningMapper;

import kotlin.jvm.internal.Intrinsics;

import time.Clock;

import warnings.WarningContext;

public final class WarningData implements Mappable {

    public final String name;
    public final long startTime;
    public final long endTime;
    public final String description;

    public WarningData(String name, long startTime, long endTime, String description) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        this.name = name;
        this.startTime = startTime;
        this.endTime = endTime;
        this.description = description;
    }

    public final WarningDomain toDomain(WarningMapper mapper) {
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        String warningName = name;
        Intrinsics.checkNotNullParameter(warningName, "name");
        String warningDescription = description;
        Intrinsics.checkNotNullParameter(warningDescription, "description");
        WarningContext warningContext = mapper.context;
        ((Clock) warningContext.clock).getClass();
        // Current time in seconds. Because the started test is strict, a warning whose start
        // equals now still counts as not started and shows its start time.
        long now = TimeUnit.MILLISECONDS.toSeconds(Calendar.getInstance().getTimeInMillis());
        long startTimeLong = startTime;
        boolean started = now > startTimeLong;
        // Example: with offset 3600, a started warning with endTime 5000 shows 8600, and a pending
        // warning with startTime 2000 shows 5600.
        long time = (started ? endTime : startTimeLong) + ((OffsetTimezone) mapper.timezone).offset;
        ClockHolder clockHolder = (ClockHolder) warningContext.clockHolder;
        ForecastData forecast = mapper.forecast;
        forecast.getClass();
        Intrinsics.checkNotNullParameter(clockHolder, "mapper");
        List hourly = forecast.hourlyForecast;
        Intrinsics.checkNotNullParameter(hourly, "hourlyForecast");
        clockHolder.clock.getClass();
        long currentTime = Clock.now();
        double precipitationProb = mapper.precipitationProb;
        // A warning that has not started yet takes the precipitation of its starting hour
        if (startTimeLong >= currentTime) {
            // An hourly entry must match the start time exactly. The first match wins because of
            // the break, and if nothing matches, the mapper's precipitationProb is kept.
            for (Object item : hourly) {
                HourlyForecastData hourlyData = (HourlyForecastData) item;
                if (hourlyData.time == startTimeLong) {
                    precipitationProb = hourlyData.precipitationProb;
                    break;
                }
            }
        }
        return new WarningDomain(warningName, time, started, precipitationProb, warningDescription);
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WarningData)) return false;

        WarningData that = (WarningData) other;
        // areEqual compares the strings by content, and times are compared by value.
        return Intrinsics.areEqual(this.name, that.name)
                && this.startTime == that.startTime
                && this.endTime == that.endTime
                && Intrinsics.areEqual(this.description, that.description);
    }

    public final int hashCode() {
        // The constructor rejects a null name or description, so hashing them here cannot throw.
        int result = this.name.hashCode();
        result = 31 * result + Long.hashCode(this.startTime);
        result = 31 * result + Long.hashCode(this.endTime);
        result = 31 * result + this.description.hashCode();
        return result;
    }

    @Override
    public final Object map(Mapper mapper) {
        // Any Mapper that is not a WarningMapper fails the cast with ClassCastException.
        return toDomain((WarningMapper) mapper);
    }

    public final String toString() {
        return "WarningData(name=" + this.name + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ", description=" + this.description + ")";
    }
}

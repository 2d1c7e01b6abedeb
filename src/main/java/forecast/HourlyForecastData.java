/*
 * Holds one raw hourly forecast entry and converts it to HourlyDomain, either directly or through
 * Mappable.map, which casts the mapper to TriggerPair. The pair's left must be an OffsetTimezone
 * and its right a Horizon. The offset-shifted time is used both as the domain time and as the
 * input to the horizon's day check. The uvi field is used for equality, hashing and toString but
 * is not passed to the domain.
 */
package forecast;

import app.domain.model.HourlyDomain;

import mapping.Mappable;
import mapping.Mapper;

import mappers.Horizon;
import mappers.OffsetTimezone;

import kotlin.jvm.internal.Intrinsics;

import trigger.TriggerPair;

public final class HourlyForecastData implements Mappable {
    public final long time;
    public final double temp;
    public final int weatherId;
    public final double precipitationProb;
    public final double uvi;

    public HourlyForecastData(long time, double temp, int weatherId, double precipitationProb, double uvi) {
        this.time = time;
        this.temp = temp;
        this.weatherId = weatherId;
        this.precipitationProb = precipitationProb;
        this.uvi = uvi;
    }

    public final HourlyDomain toDomain(TriggerPair mapper) {
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        double temp = this.temp;
        int weatherId = this.weatherId;
        double precipitationProb = this.precipitationProb;
        OffsetTimezone tz = (OffsetTimezone) mapper.left;
        // Example: time 7200 with an offset of -3600 gives dt 3600. isDay receives this shifted
        // local value, not the raw time.
        long dt = time + tz.offset;
        return new HourlyDomain(dt, temp, weatherId, precipitationProb, ((Horizon) mapper.right).isDay(dt));
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HourlyForecastData)) return false;

        HourlyForecastData that = (HourlyForecastData) other;
        // The doubles are boxed and compared with Double.equals, so NaN equals NaN and 0.0 differs
        // from -0.0, which is consistent with Double.hashCode.
        return this.time == that.time
                && Intrinsics.areEqual(Double.valueOf(temp), Double.valueOf(that.temp))
                && weatherId == that.weatherId
                && Intrinsics.areEqual(Double.valueOf(precipitationProb), Double.valueOf(that.precipitationProb))
                && Intrinsics.areEqual(Double.valueOf(uvi), Double.valueOf(that.uvi));
    }

    public final int hashCode() {
        int result = Long.hashCode(time);
        result = 31 * result + Double.hashCode(temp);
        result = 31 * result + Integer.hashCode(weatherId);
        result = 31 * result + Double.hashCode(precipitationProb);
        result = 31 * result + Double.hashCode(uvi);
        return result;
    }

    @Override
    public final Object map(Mapper mapper) {
        // Any Mapper that is not a TriggerPair fails the cast with ClassCastException.
        return toDomain((TriggerPair) mapper);
    }

    public final String toString() {
        return "HourlyForecastData(time=" + time + ", temp=" + temp + ", weatherId=" + weatherId + ", precipitationProb=" + precipitationProb + ", uvi=" + uvi + ")";
    }
}

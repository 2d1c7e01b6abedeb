package forecast;

import app.domain.model.DailyDomain;
import horizondata.HorizonData;
import mapping.Mappable;
import mapping.Mapper;
import mappers.DailyMapper;
import mappers.OffsetTimezone;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Raw daily forecast entry. Here temp is a Pair rather than a single number, and horizon is
 * carried along but compared through its own equals.
 */
public final class DailyForecastData implements Mappable {
    public final long time;
    public final Pair temp;
    public final int weatherId;
    public final double precipitationProb;
    public final double uvi;
    public final HorizonData horizon;

    public DailyForecastData(long time, Pair temp, int weatherId, double precipitationProb, double uvi, HorizonData horizon) {
        this.time = time;
        this.temp = temp;
        this.weatherId = weatherId;
        this.precipitationProb = precipitationProb;
        this.uvi = uvi;
        this.horizon = horizon;
    }

    /**
     * The mapper's timezone must be an OffsetTimezone, or the cast throws ClassCastException. For
     * example, time 1000 with an offset of 3600 gives a domain time of 4600, and a negative offset
     * moves the time earlier.
     */
    public final DailyDomain toDomain(DailyMapper mapper) {
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        return new DailyDomain(
                time + ((OffsetTimezone) mapper.timezone).offset,
                temp,
                weatherId,
                precipitationProb
        );
    }

    /**
     * Doubles are compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0, which
     * matches what Double.hashCode produces.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DailyForecastData)) return false;

        DailyForecastData that = (DailyForecastData) other;
        return this.time == that.time
                && Intrinsics.areEqual(temp, that.temp)
                && weatherId == that.weatherId
                && Double.compare(precipitationProb, that.precipitationProb) == 0
                && Double.compare(uvi, that.uvi) == 0
                && Intrinsics.areEqual(horizon, that.horizon);
    }

    @Override
    public final int hashCode() {
        // Because temp and horizon are dereferenced directly here, an instance built with a null
        // temp or horizon throws NullPointerException when hashed.
        int result = Long.hashCode(time);
        result = 31 * result + temp.hashCode();
        result = 31 * result + Integer.hashCode(weatherId);
        result = 31 * result + Double.hashCode(precipitationProb);
        result = 31 * result + Double.hashCode(uvi);
        result = 31 * result + horizon.hashCode();
        return result;
    }

    /**
     * Any Mapper that is not a DailyMapper fails the cast with ClassCastException.
     */
    @Override
    public final Object map(Mapper mapper) {
        return toDomain((DailyMapper) mapper);
    }

    @Override
    public final String toString() {
        return "DailyForecastData(time=" + time + ", temp=" + temp + ", weatherId=" + weatherId + ", precipitationProb=" + precipitationProb + ", uvi=" + uvi + ", horizon=" + horizon + ")";
    }
}

/*
 * A value type for one day's sun times. It converts the times to the place's local clock and
 * compares instances by both fields.
 */
package horizondata;

import converters.HorizonMapper;
import converters.HorizonTimes;

/**
 * Sunrise and sunset of one day in epoch seconds.
 */
public class HorizonData {
    public final long sunrise;
    public final long sunset;

    public HorizonData(long sunrise, long sunset) {
        this.sunrise = sunrise;
        this.sunset = sunset;
    }

    /** The times shifted into the place's local time. */
    public final HorizonTimes convert(HorizonMapper mapper) {
        // Example: sunrise 1,700,000,000 with offset 3,600 gives 1,700,003,600. The offset is also
        // passed on to HorizonTimes.
        long offset = mapper.timezone.offset;
        return new HorizonTimes(sunrise + offset, sunset + offset, offset);
    }

    @Override
    public final boolean equals(Object other) {
        // Equal only when both times match.
        return other instanceof HorizonData && ((HorizonData) other).sunrise == sunrise && ((HorizonData) other).sunset == sunset;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, because equal times always give equal hashes.
        return Long.hashCode(sunrise) * 31 + Long.hashCode(sunset);
    }

    @Override
    public final String toString() {
        return "HorizonData(sunrise=" + sunrise + ", sunset=" + sunset + ")";
    }
}

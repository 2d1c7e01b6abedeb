/*
 * Holds one day's sun times and tells whether a moment falls in daytime.
 */
package mappers;

import mapping.Mapper;

import ops.Operation;

/**
 * Today's sunrise and sunset at a place, in local-shifted epoch seconds.
 */
public class Horizon implements Mapper, Operation {
    private static final long DAY = 86400;

    public final long sunrise;
    public final long sunset;

    public Horizon(long sunrise, long sunset) {
        this.sunrise = sunrise;
        this.sunset = sunset;
    }

    /**
     * Whether a local-shifted time falls between sunrise and sunset by its time of day, so it holds
     * for any day of the forecast. A day without sunset (polar day) is all day.
     */
    public final boolean isDay(long localTime) {
        // A gap of 86400 seconds or more counts as daytime throughout.
        if (sunset - sunrise >= DAY) {
            return true;
        }
        // floorMod keeps negative times in 0..86399: -3600 becomes 82800, which is 23:00.
        long time = Math.floorMod(localTime, DAY);
        long rise = Math.floorMod(sunrise, DAY);
        long set = Math.floorMod(sunset, DAY);
        // Example: rise 21600 and set 64800 make 43200 (noon) day. If the shift wraps sunset past
        // midnight, as with rise 79200 and set 7200, the second branch makes 23:00 day.
        return rise <= set ? rise <= time && time < set : time >= rise || time < set;
    }
}

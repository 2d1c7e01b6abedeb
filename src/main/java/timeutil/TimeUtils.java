/*
 * A static helper that delegates the start of the current hour to WeatherHelper; it cannot be
 * instantiated.
 */
package timeutil;

import app.shape.WeatherHelper;

public final class TimeUtils {
    private TimeUtils() {
    }

    /** The start of the current hour in epoch seconds, the time of its hourly forecast entry. */
    public static long currentHour() {
        return WeatherHelper.currentHourStartTime();
    }
}

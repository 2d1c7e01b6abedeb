/*
 * A static helper that passes the current-hour query to WeatherHelper and keeps no state.
 */
package clock;

import app.shape.WeatherHelper;

/**
 * The current time for freshness checks.
 */
public final class TimeSpec {
    /**
     * Epoch seconds of the start of the current hour.
     */
    public static long currentHour() {
        return WeatherHelper.currentHourStartTime();
    }
}

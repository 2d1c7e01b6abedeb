/*
 * Holds the fetch time, today's sun times, the place's zone and a clock. These are the inputs for
 * stamping the current conditions with their fetch time and daylight.
 */
package converters;

import time.ForecastTime;

/**
 * Adds to a place's current conditions when they were fetched and whether the sun is up.
 */
public final class CurrentWeatherMapper {
    public final ForecastTime forecastTime;
    public final HorizonTimes horizon;
    public final Timezone timezone;
    public final ValueFormatter formatter;

    public CurrentWeatherMapper(ForecastTime forecastTime, HorizonTimes horizon, Timezone timezone, ValueFormatter formatter) {
        this.forecastTime = forecastTime;
        this.horizon = horizon;
        this.timezone = timezone;
        this.formatter = formatter;
    }
}

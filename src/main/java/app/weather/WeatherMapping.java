package app.weather;

import app.icons.WeatherIcons;

import app.weather2.WeatherResources;

/**
 * Icon and title of a weather code by day or night (the table is WeatherIcons).
 */
public final class WeatherMapping {
    private WeatherMapping() {
    }

    public static WeatherResources fromId(int code, boolean isDay) {
        return WeatherIcons.resources(code, isDay);
    }
}

/*
 * Builds the current conditions for the repository and hands out the hourly and daily section
 * mappers. Of its constructor arguments, it keeps only the alerts store, the alerts module and the
 * weather helper.
 */
package weathermapping;

import alerts.AlertsComponent;
import alerts.AlertsFilter;
import alerts.AlertsModule;
import alerts.AlertsStore;
import alerts.AlertsStoreComponent;

import app.cache.IndicatorsDataSource;
import app.shape.WeatherHelper;

import mapping.DefaultMapper;

import weather.CurrentWeather;

/**
 * The section mappers of the weather repository. Weather codes are adjusted by the helper from
 * precipitation and cloud cover, as the hourly mapper does.
 */
public final class WeatherMapper implements IndicatorsDataSource {
    public final AlertsStore alertsStore;
    public final AlertsModule alertsModule;
    public final WeatherHelper helper;

    public WeatherMapper(DefaultMapper first, DefaultMapper second, DefaultMapper third, AlertsFilter alertsFilter,
            AlertsStore alertsStore, AlertsModule alertsModule, WeatherHelper helper) {
        this.alertsStore = alertsStore;
        this.alertsModule = alertsModule;
        this.helper = helper;
    }

    @Override
    public CurrentWeather create(long dt, double temp, double uvi, double pop, double cloudCover, int weatherCode) {
        // Only the weather code changes: the helper gets the precipitation probability and cloud
        // cover with the raw code, and the other values pass through.
        return new CurrentWeather(dt, temp, uvi, pop, cloudCover, helper.adjustWeatherCode(pop, cloudCover, weatherCode));
    }

    @Override
    public AlertsStoreComponent hourlyMapper() {
        // The hourly mapper is the alerts store and the daily one is the alerts module, the same
        // instances on every call.
        return alertsStore;
    }

    @Override
    public AlertsComponent dailyMapper() {
        return alertsModule;
    }
}

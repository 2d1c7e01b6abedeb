/*
 * Lets WeatherWithAirQualityMapper pass one object for every section: the object itself maps
 * current conditions, and its two accessors supply the series mappers.
 */
package app.cache;

import alerts.AlertsComponent;
import alerts.AlertsStoreComponent;

import current.CurrentWeatherMapper;

/**
 * The section mappers a forecast answer is mapped with: current conditions by this object itself,
 * the hourly and daily series by the two mappers it hands out.
 */
public interface IndicatorsDataSource extends CurrentWeatherMapper {
    AlertsStoreComponent hourlyMapper();

    AlertsComponent dailyMapper();
}

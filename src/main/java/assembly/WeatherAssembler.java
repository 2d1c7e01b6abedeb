/*
 * A DetailsMapper that also implements Config. Its body is empty: it passes its five mappers to
 * the superclass constructor in the order received.
 */
package assembly;

import alerts.AlertsProvider;
import alerts.DailyForecastSelector;

import config.Config;

import details.DetailsMapper;

import mapper.ListMapper;

import mapping.DefaultMapper;

/**
 * Assembles a saved place's cached content (weather.WeatherForecast.toWeatherDetails).
 */
public final class WeatherAssembler extends DetailsMapper implements Config {
    public WeatherAssembler(ListMapper listMapper, DefaultMapper indicatorsMapper, DefaultMapper rangeMapper,
            AlertsProvider forecastMapper, DailyForecastSelector daySelector) {
        super(listMapper, indicatorsMapper, rangeMapper, forecastMapper, daySelector);
    }
}

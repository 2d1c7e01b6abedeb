/*
 * Bundles what mapping one place's forecast needs: the shared sub-mappers, the place's timezone,
 * the raw forecast and today's context. Every field is final and set by the constructor.
 */
package mappers;

import app.weather.indicators.IndicatorsData;

import forecast.ForecastData;

import mapping.Mapper;

/**
 * Maps one place's forecast to the domain: current holds today's indicators (its precipitation is
 * the warnings' fallback) and horizon today's sun times.
 */
public class ForecastMapper implements Mapper {
    public final ForecastMappers mappers;
    public final Timezone timezone;
    public final ForecastData forecast;
    public final IndicatorsData current;
    /**
     * Horizon.isDay compares by time of day only, so today's sun times classify any forecast hour.
     */
    public final Horizon horizon;
    public final DailyMapper dailyMapper;

    public ForecastMapper(ForecastMappers mappers, Timezone timezone, ForecastData forecast, IndicatorsData current,
            Horizon horizon, DailyMapper dailyMapper) {
        this.mappers = mappers;
        this.timezone = timezone;
        this.forecast = forecast;
        this.current = current;
        this.horizon = horizon;
        this.dailyMapper = dailyMapper;
    }
}

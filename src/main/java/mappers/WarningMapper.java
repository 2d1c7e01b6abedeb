/*
 * Bundles what mapping one forecast's warnings needs: the WarningContext, the place's Timezone,
 * the ForecastData and the current precipitation probability. Each is set once by the constructor
 * in a public final field, and the probability is a primitive double, so it always has a value to
 * fall back on.
 */
package mappers;

import forecast.ForecastData;

import mapping.Mapper;

import warnings.WarningContext;

/**
 * Maps the warnings of one forecast; precipitationProb is the current one, the fallback when a
 * warning's start hour has no entry.
 */
public final class WarningMapper implements Mapper {
    public final WarningContext context;
    public final Timezone timezone;
    public final ForecastData forecast;
    public final double precipitationProb;

    public WarningMapper(WarningContext context, Timezone timezone, ForecastData forecast, double precipitationProb) {
        this.context = context;
        this.timezone = timezone;
        this.forecast = forecast;
        this.precipitationProb = precipitationProb;
    }
}

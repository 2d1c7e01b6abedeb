/*
 * Passes everything unchanged to mappers.ForecastMapper, which is written fully qualified because
 * both classes share a simple name. It only narrows the argument types to this package's own.
 */
package converters;

import app.weather.indicators.IndicatorsData;

import forecast.ForecastData;

/**
 * Maps the forecast of a cached place in its local time.
 */
public final class ForecastMapper extends mappers.ForecastMapper {
    public ForecastMapper(MapperBundle mappers, Timezone timezone, ForecastData forecast, IndicatorsData current,
            HorizonTimes horizon, IconMapper dailyMapper) {
        super(mappers, timezone, forecast, current, horizon, dailyMapper);
    }
}

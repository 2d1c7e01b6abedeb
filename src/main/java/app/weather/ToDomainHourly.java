package app.weather;

import app.weather.indicators.IndicatorsData;
import app.weather.work.ShapePath;

public interface ToDomainHourly extends ToDomainWeather {
    /**
     * Both implementations pass the mapper's value through unchanged.
     */
    IndicatorsData toIndicators(ShapePath severityMapper);
}

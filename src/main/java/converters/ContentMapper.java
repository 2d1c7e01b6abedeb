package converters;

import mapping.Mapper;

import time.ForecastTime;

/**
 * Converts one cached place's content: the shared mappers, its zone and its fetch time.
 */
public final class ContentMapper implements Mapper {
    public final MapperBundle mappers;
    public final Timezone timezone;
    public final ForecastTime forecastTime;

    public ContentMapper(MapperBundle mappers, Timezone timezone, ForecastTime forecastTime) {
        this.mappers = mappers;
        this.timezone = timezone;
        this.forecastTime = forecastTime;
    }
}

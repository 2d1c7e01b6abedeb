/*
 * Implementations build the domain value themselves, given the converters' CurrentWeatherMapper.
 */
package currentweather;

import app.domain.model.CurrentWeatherDomain;

import converters.CurrentWeatherMapper;

/**
 * The current conditions of a cached place.
 */
public interface CurrentWeatherData {
    CurrentWeatherDomain toDomain(CurrentWeatherMapper mapper);
}

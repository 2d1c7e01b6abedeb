package summary;

import app.domain.model.CurrentWeatherDomain;

import converters.CurrentWeatherMapper;

import current.CurrentData;

import time.Clock;

import java.util.Map;

/**
 * The current conditions of a cached place: its names by language, temperature and weather code.
 */
public final class WeatherSummary implements CurrentData {
    public final Map location;
    public final double temperature;
    public final int weatherId;

    public WeatherSummary(Map location, double temperature, int weatherId) {
        this.location = location;
        this.temperature = temperature;
        this.weatherId = weatherId;
    }

    /** Adds the fetch time and whether the sun is up now at the place. */
    @Override
    public CurrentWeatherDomain toDomain(CurrentWeatherMapper mapper) {
        // The local time is the current epoch seconds plus the zone's offset, so isDay judges
        // daylight at the place, not on the device.
        boolean day = mapper.horizon.isDay(Clock.now() + mapper.timezone.offset);
        return new CurrentWeatherDomain(location, temperature, weatherId, mapper.forecastTime.time, day);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof WeatherSummary)) {
            return false;
        }
        WeatherSummary that = (WeatherSummary) other;
        // Double.compare treats NaN as equal to itself and 0.0 as unequal to -0.0, which matches
        // Double.hashCode below.
        return location.equals(that.location) && Double.compare(temperature, that.temperature) == 0 && weatherId == that.weatherId;
    }

    @Override
    public int hashCode() {
        return (location.hashCode() * 31 + Double.hashCode(temperature)) * 31 + weatherId;
    }

    @Override
    public String toString() {
        return "WeatherSummary(location=" + location + ", temperature=" + temperature + ", weatherId=" + weatherId + ")";
    }
}

/*
 * helper starts null and must be assigned before anything reads it.
 */
package indices;

import app.shape.WeatherHelper;

/**
 * Holds the helper that adjusts weather codes; set after construction.
 */
public final class WeatherIndexMapper {
    public WeatherHelper helper;
}

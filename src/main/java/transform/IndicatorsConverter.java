/*
 * Passes the index unchanged to ShapePath and adds no state or behaviour.
 */
package transform;

import app.weather.work.ShapePath;

/**
 * The air-quality index a saved place's indicators are built with.
 */
public final class IndicatorsConverter extends ShapePath {
    public IndicatorsConverter(int index) {
        super(index);
    }
}

/*
 * A Mapper that carries one int, fixed at construction.
 */
package app.weather.work;

import mapping.Mapper;

/**
 * Carries the stored air-quality index (-1 when unknown) to the indicators of a cached record.
 */
public class ShapePath implements Mapper {
    public final int value;

    public ShapePath(int value) {
        this.value = value;
    }
}

/*
 * Joins two doubles with a comma, using Java's number printing. For example, 52.5 and 13.4 give
 * 52.5,13.4, but 0.0001 prints as 1.0E-4.
 */
package coordinates;

import converters.ListItemConverter;

import format.ValueFormatter;

/**
 * Writes coordinates the way they are stored and sent: "lat,lng".
 */
public final class CoordinatesFormatter implements ListItemConverter {
    public final ValueFormatter formatter;

    public CoordinatesFormatter(ValueFormatter formatter) {
        this.formatter = formatter;
    }

    public String format(double latitude, double longitude) {
        return latitude + "," + longitude;
    }
}

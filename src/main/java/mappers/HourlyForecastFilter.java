/*
 * A Descriptor that only carries the Clock given to its constructor, in a public final field.
 */
package mappers;

import meta.Descriptor;

import time.Clock;

/**
 * Keeps the hourly entries from now on.
 */
public final class HourlyForecastFilter implements Descriptor {
    public final Clock clock;

    public HourlyForecastFilter(Clock clock) {
        this.clock = clock;
    }
}

/*
 * An immutable holder; the constructor stores the time unchanged.
 */
package time;

/**
 * When a cached forecast was fetched, in epoch seconds.
 */
public final class ForecastTime {
    public final long time;

    public ForecastTime(long time) {
        this.time = time;
    }
}

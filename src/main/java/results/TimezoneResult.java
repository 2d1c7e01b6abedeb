/*
 * An immutable record of three values set by one constructor; adding offset to timestamp gives
 * local epoch seconds, e.g. 3600 and 0 give 3600.
 */
package results;

/**
 * A place's zone as stored with its weather: UTC offset in seconds, the fetch time in epoch
 * seconds and the zone id.
 */
public final class TimezoneResult {
    public final int offset;
    public final long timestamp;
    public final String timezone;

    public TimezoneResult(int offset, long timestamp, String timezone) {
        this.offset = offset;
        this.timestamp = timestamp;
        this.timezone = timezone;
    }
}

/*
 * Stores sunrise and sunset through Horizon, together with the zone offset, and turns them into
 * daylight figures for the domain.
 */
package converters;

import app.domain.model.HorizonDomain;

import mappers.Horizon;

import time.Clock;

/**
 * Today's sun times in local-shifted epoch seconds, with the offset that shifted them.
 */
public final class HorizonTimes extends Horizon {
    public final long offset;

    public HorizonTimes(long sunrise, long sunset, long offset) {
        super(sunrise, sunset);
        this.offset = offset;
    }

    /**
     * The day's length, the daylight still left now (0 after sunset, all of it before sunrise) and
     * how far the sun has gone from sunrise to sunset (0 to 1), all in seconds.
     */
    public HorizonDomain toDomain(Clock clock) {
        clock.getClass();
        // Now is shifted by the same offset as the sun times. Example: sunrise 21600, sunset 64800
        // and now 43200 give a length of 43200, 21600 left and a position of 0.5.
        long now = Clock.now() + offset;
        long dayLength = Math.max(0, sunset - sunrise);
        long daylight = Math.max(0, Math.min(sunset - now, dayLength));
        double position = dayLength == 0 ? 0.0 : (dayLength - daylight) / (double) dayLength;
        return new HorizonDomain((int) sunrise, (int) sunset, (int) dayLength, (int) daylight, position);
    }
}

/*
 * Passes sunrise and sunset unchanged to HorizonData and adds nothing of its own.
 */
package timerange;

import horizondata.HorizonData;

/**
 * The sun times read back from a cached daily record.
 */
public final class TimeRangeData extends HorizonData {
    public TimeRangeData(long sunrise, long sunset) {
        super(sunrise, sunset);
    }
}

package sun;

import horizon.HorizonData;

/**
 * The sun times of a day of a forecast answer.
 */
public final class SunTimes extends HorizonData {
    public SunTimes(long sunrise, long sunset) {
        super(sunrise, sunset);
    }
}

/*
 * Integer ranges that group weather codes, each inclusive at both ends, so thunderstorm matches
 * only 95. dryCodes covers the same 0 to 3 as skyStates. Codes in the gaps, such as 4 to 50, fall
 * in no group here.
 */
package codes;

import kotlin.ranges.IntRange;

/**
 * Groups of Open-Meteo (WMO) weather codes: the sky states (the first is clear sky), the seven
 * precipitation groups, and the dry codes that get +500 when precipitation is likely.
 */
public final class CodeGroups {
    public static final IntRange skyStates = new IntRange(0, 3);
    // drizzle and freezing drizzle
    public static final IntRange drizzle = new IntRange(51, 57);
    // rain and freezing rain
    public static final IntRange rain = new IntRange(61, 67);
    // snow and snow grains
    public static final IntRange snow = new IntRange(71, 77);
    // rain showers
    public static final IntRange rainShowers = new IntRange(80, 82);
    // snow showers
    public static final IntRange snowShowers = new IntRange(85, 86);
    // thunderstorm
    public static final IntRange thunderstorm = new IntRange(95, 95);
    // thunderstorm with hail
    public static final IntRange thunderstormWithHail = new IntRange(96, 99);
    public static final IntRange dryCodes = new IntRange(0, 3);

    private CodeGroups() {
    }
}

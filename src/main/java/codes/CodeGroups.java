package codes;

import kotlin.ranges.IntRange;

/**
 * Groups of Open-Meteo (WMO) weather codes. baseGroup holds the sky states (its first code is
 * clear sky), the seven numbered groups the precipitation codes, and warmGroup the dry codes that
 * get +500 when precipitation is likely.
 */
public final class CodeGroups {
    public static final IntRange baseGroup = new IntRange(0, 3);
    // drizzle and freezing drizzle
    public static final IntRange firstGroup = new IntRange(51, 57);
    // rain and freezing rain
    public static final IntRange secondGroup = new IntRange(61, 67);
    // snow and snow grains
    public static final IntRange thirdGroup = new IntRange(71, 77);
    // rain showers
    public static final IntRange fourthGroup = new IntRange(80, 82);
    // snow showers
    public static final IntRange fifthGroup = new IntRange(85, 86);
    // thunderstorm
    public static final IntRange sixthGroup = new IntRange(95, 95);
    // thunderstorm with hail
    public static final IntRange seventhGroup = new IntRange(96, 99);
    public static final IntRange warmGroup = new IntRange(0, 3);

    private CodeGroups() {
    }
}

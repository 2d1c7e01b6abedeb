/*
 * Pairs the place's zone with a clock, both passed in unchanged and kept in public final fields.
 */
package converters;

/**
 * Shifts a day's sun times into the place's local time.
 */
public final class HorizonMapper {
    public final Timezone timezone;
    public final ValueFormatter formatter;

    public HorizonMapper(Timezone timezone, ValueFormatter formatter) {
        this.timezone = timezone;
        this.formatter = formatter;
    }
}

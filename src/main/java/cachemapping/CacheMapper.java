/*
 * Groups three list writers so they travel as one object; WeatherRecordWriter uses only the hourly
 * and daily ones.
 */
package cachemapping;

import mapper.ListMapper;

/**
 * The list writers of a cached forecast: warnings, hourly and daily entries.
 */
public final class CacheMapper {
    public final ListMapper warnings;
    public final ListMapper hourly;
    public final ListMapper daily;

    public CacheMapper(ListMapper warnings, ListMapper hourly, ListMapper daily) {
        this.warnings = warnings;
        this.hourly = hourly;
        this.daily = daily;
    }
}

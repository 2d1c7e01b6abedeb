/*
 * Holds five collaborators in public final fields; the record that reads a place back picks the
 * one it needs.
 */
package details;

import alerts.AlertsProvider;
import alerts.DailyForecastSelector;

import mapper.ListMapper;

import mapping.Mapper;

import ranges.RangeMapper;

/**
 * The mappers a saved-place record is read back with: names, indicators, sun times, forecast and
 * the choice of today's daily record.
 */
public class DetailsMapper implements Mapper {
    public final ListMapper listMapper;
    /**
     * Typed only as Object, so a user must cast it.
     */
    public final Object indicatorsMapper;
    public final RangeMapper rangeMapper;
    public final AlertsProvider forecastMapper;
    /**
     * Picks which stored daily record counts as today.
     */
    public final DailyForecastSelector daySelector;

    public DetailsMapper(ListMapper listMapper, Object indicatorsMapper, RangeMapper rangeMapper, AlertsProvider forecastMapper,
            DailyForecastSelector daySelector) {
        this.listMapper = listMapper;
        this.indicatorsMapper = indicatorsMapper;
        this.rangeMapper = rangeMapper;
        this.forecastMapper = forecastMapper;
        this.daySelector = daySelector;
    }
}

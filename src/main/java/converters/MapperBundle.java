/*
 * Extends the shared forecast mappers with two clocks used as formatters, the list mapper and one
 * more clock. WeatherConverter makes one bundle per conversion.
 */
package converters;

import alerts.ClockHolder;

import mapper.ListMapper;

import mappers.ForecastMappers;

import time.Clock;

import trigger.TriggerPayload;

import warnings.WarningContext;

/**
 * The mappers shared by every cached place's conversion to the domain.
 */
public final class MapperBundle extends ForecastMappers {
    public final ValueFormatter horizonFormatter;
    public final ValueFormatter weatherFormatter;
    public final ListMapper listMapper;
    /**
     * This is a Clock. WeatherConverter passes here the same clock that the warning context and
     * the clock holder share.
     */
    public final Clock horizonDomainMapper;

    public MapperBundle(WarningContext warningContext, TriggerPayload triggerPayload, ClockHolder clockHolder,
            ValueFormatter horizonFormatter, ValueFormatter weatherFormatter, ListMapper listMapper, Clock horizonDomainMapper) {
        super(warningContext, triggerPayload, clockHolder);
        this.horizonFormatter = horizonFormatter;
        this.weatherFormatter = weatherFormatter;
        this.listMapper = listMapper;
        this.horizonDomainMapper = horizonDomainMapper;
    }
}

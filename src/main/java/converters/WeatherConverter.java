/*
 * Builds a fresh mapper graph on every call and lets the content convert itself with it. Nothing
 * is cached between calls.
 */
package converters;

import alerts.ClockHolder;

import app.domain.model.ContentDomain;

import content.ContentData;

import hourly.HourlyItemMapper;

import mapper.ListMapper;
import mapper.MapperInput;

import mappers.HourlyForecastFilter;

import results.TimezoneResult;

import state.State;

import time.Clock;
import time.ForecastTime;

import trigger.TriggerPayload;

import warnings.WarningContext;

/**
 * Converts a saved place's cached content to the domain, in the place's zone and with the time
 * the weather was fetched.
 */
public final class WeatherConverter implements State {

    public ContentDomain convert(ContentData content, TimezoneResult zone) {
        // This one clock is shared by the warning context, the clock holder, the hourly filter and
        // the bundle's last slot. The two formatters are separate clocks.
        Clock clock = new ValueFormatter();
        ClockHolder clockHolder = new ClockHolder(clock, 1);
        TriggerPayload hourly = new TriggerPayload(new HourlyForecastFilter(clock), new HourlyItemMapper());
        MapperBundle mappers = new MapperBundle(new WarningContext(clock, clockHolder), hourly, clockHolder,
                new ValueFormatter(), new ValueFormatter(), new ListMapper(new MapperInput()), clock);
        // The zone result supplies the offset, the zone id and the fetch timestamp.
        return content.toDomain(new ContentMapper(mappers, new Timezone(zone.offset, zone.timezone), new ForecastTime(zone.timestamp)));
    }
}

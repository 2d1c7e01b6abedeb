/*
 * Groups the three place-independent helpers so that a ForecastMapper takes them as one argument.
 * All three are final and set once by the constructor.
 */
package mappers;

import alerts.ClockHolder;

import trigger.TriggerPayload;

import warnings.WarningContext;

/**
 * The sub-mappers shared by every forecast: warnings, the hourly filter (key) with its item mapper
 * (value), and the clock of the daily cut.
 */
public class ForecastMappers {
    public final WarningContext warningContext;
    public final TriggerPayload triggerPayload;
    public final ClockHolder clockHolder;

    public ForecastMappers(WarningContext warningContext, TriggerPayload triggerPayload, ClockHolder clockHolder) {
        this.warningContext = warningContext;
        this.triggerPayload = triggerPayload;
        this.clockHolder = clockHolder;
    }
}

/*
 * Fixes the filter's parts: each instance gets a new cache and a daily selector of kind 1 with a
 * new value formatter.
 */
package alerts;

import format.ValueFormatter;

/**
 * The filter of cached warnings: those still active now stay.
 */
public final class AlertsFormat extends AlertsFilter {
    public AlertsFormat() {
        super(new AlertsCacheImpl(), new DailyForecastSelector(new ValueFormatter(), 1));
    }
}

/*
 * Passes the three parts to TriggerBundle unchanged and in that order.
 */
package details;

import mapper.ListMapper;

import trigger.TriggerBundle;

/**
 * The forecast mapper as the view-model graph builds it: the warnings' pair, then the hourly and
 * daily list mappers.
 */
public final class ForecastUiMapper extends TriggerBundle {
    public ForecastUiMapper(CombinedMapper warnings, ListMapper hourly, ListMapper daily) {
        super(warnings, hourly, daily);
    }
}

/*
 * Passes a list mapper and the helper to TriggerConfig unchanged, only fixing the argument types.
 */
package details;

import app.shape.WeatherHelper;

import mapper.ListMapper;

import trigger.TriggerConfig;

/**
 * The indicators mapper as the view-model graph builds it: a list mapper holding the time
 * formatter, and the helper.
 */
public final class AlertsUiMapper extends TriggerConfig {
    public AlertsUiMapper(ListMapper source, WeatherHelper config) {
        super(source, config);
    }
}

/*
 * Immutable base work spec that serves as a TriggerSpec and holds two Timing values. Unlike
 * PeriodicWorkSpec, its third field is a WeatherHelper rather than a TimingConfig.
 */
package trigger;

import base.BaseWorkSpec;

import timing.Timing;

import app.shape.WeatherHelper;

public class ScheduledWorkSpec extends BaseWorkSpec implements TriggerSpec {

    public final Timing temperatureFormatter;
    public final Timing timeFormatter;
    public final WeatherHelper config;

    public ScheduledWorkSpec(Timing temperatureFormatter, Timing timeFormatter, WeatherHelper config) {
        this.temperatureFormatter = temperatureFormatter;
        this.timeFormatter = timeFormatter;
        this.config = config;
    }
}

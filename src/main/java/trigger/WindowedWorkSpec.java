/*
 * Immutable base work spec used as a WindowedTrigger that holds two Timing values and a
 * WeatherHelper. It has the same field layout as ScheduledWorkSpec but a different marker type.
 */
package trigger;

import base.BaseWorkSpec;

import timing.Timing;

import app.shape.WeatherHelper;

public class WindowedWorkSpec extends BaseWorkSpec implements WindowedTrigger {

    public final Timing temperatureFormatter;
    public final Timing timeFormatter;
    public final WeatherHelper config;

    public WindowedWorkSpec(Timing temperatureFormatter, Timing timeFormatter, WeatherHelper config) {
        this.temperatureFormatter = temperatureFormatter;
        this.timeFormatter = timeFormatter;
        this.config = config;
    }
}

package trigger;

import base.BaseWorkSpec;

import timing.Timing;

import app.shape.WeatherHelper;

/**
 * Plain holder that stores both timings and the helper as passed, with no checks.
 */
public class WindowedWorkSpec extends BaseWorkSpec implements WindowedTrigger {

    public final Timing first;
    public final Timing second;
    public final WeatherHelper config;

    public WindowedWorkSpec(Timing first, Timing second, WeatherHelper config) {
        this.first = first;
        this.second = second;
        this.config = config;
    }
}

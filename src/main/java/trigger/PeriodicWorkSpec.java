package trigger;

import base.BaseWorkSpec;

import timing.Timing;
import timing.TimingConfig;

/**
 * Plain holder that stores both timings and the config as passed, with no checks.
 */
public class PeriodicWorkSpec extends BaseWorkSpec implements PeriodicTrigger {

    public final Timing first;
    public final Timing second;
    public final TimingConfig config;

    public PeriodicWorkSpec(Timing time, Timing timing, TimingConfig config) {
        this.first = time;
        this.second = timing;
        this.config = config;
    }
}

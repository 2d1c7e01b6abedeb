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

    public PeriodicWorkSpec(Timing first, Timing second, TimingConfig config) {
        this.first = first;
        this.second = second;
        this.config = config;
    }
}

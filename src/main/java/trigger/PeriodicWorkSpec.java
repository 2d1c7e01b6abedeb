/*
 * Immutable base work spec that carries two Timing values and a TimingConfig. It is the only
 * PeriodicTrigger type that TriggerRegistry's constructor accepts.
 */
package trigger;

import base.BaseWorkSpec;

import timing.Timing;
import timing.TimingConfig;

public class PeriodicWorkSpec extends BaseWorkSpec implements PeriodicTrigger {

    public final Timing temperatureFormatter;
    public final Timing timeFormatter;
    public final TimingConfig config;

    public PeriodicWorkSpec(Timing temperatureFormatter, Timing timeFormatter, TimingConfig config) {
        this.temperatureFormatter = temperatureFormatter;
        this.timeFormatter = timeFormatter;
        this.config = config;
    }
}

package trigger;

import domain.Visitor;

import timing.TimingConfig;

public class TriggerRegistry implements Visitor {

    /**
     * The PeriodicWorkSpec argument is kept only through its PeriodicTrigger interface.
     */
    public final PeriodicTrigger periodic;
    public final TriggerConfig scheduled;
    public final TriggerHolder holder;
    public final TriggerBundle bundle;
    public final TimingConfig pair;

    public TriggerRegistry(PeriodicWorkSpec spec, TriggerConfig config, TriggerHolder holder, TriggerBundle bundle, TimingConfig timingConfig) {
        this.periodic = spec;
        this.scheduled = config;
        this.holder = holder;
        this.bundle = bundle;
        this.pair = timingConfig;
    }
}

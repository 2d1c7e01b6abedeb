/*
 * Gathers the parts of one trigger setup: current, indicators, horizon, forecast and names. The
 * current field is typed as PeriodicTrigger, but the constructor accepts only a PeriodicWorkSpec.
 */
package trigger;

import domain.Visitor;

import timing.TimingConfig;

public class TriggerRegistry implements Visitor {

    public final PeriodicTrigger current;
    public final TriggerConfig indicators;
    public final TriggerHolder horizon;
    public final TriggerBundle forecast;
    public final TimingConfig names;

    public TriggerRegistry(PeriodicWorkSpec current, TriggerConfig indicators, TriggerHolder horizon, TriggerBundle forecast, TimingConfig names) {
        this.current = current;
        this.indicators = indicators;
        this.horizon = horizon;
        this.forecast = forecast;
        this.names = names;
    }
}

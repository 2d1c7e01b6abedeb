/*
 * Wraps a single Timing; TriggerRegistry stores one of these as its horizon.
 */
package trigger;

import domain.Visitor;

import timing.Timing;

public class TriggerHolder implements Visitor {

    public final Timing source;

    public TriggerHolder(Timing timing) {
        this.source = timing;
    }
}

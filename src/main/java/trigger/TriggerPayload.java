package trigger;

import domain.Visitor;

import mapper.ListMapper;

import meta.Descriptor;
import ops.Reference;
import timing.Timing;

import app.shape.WeatherHelper;

/**
 * first and second are typed Object, so their real types depend on which constructor built the
 * payload.
 */
public class TriggerPayload implements Visitor {

    public final Object first;
    public final Object second;

    /**
     * A payload can nest another payload as its value.
     */
    public TriggerPayload(ListMapper list, TriggerPayload payload) {
        this.first = list;
        this.second = payload;
    }

    public TriggerPayload(Descriptor descriptor, Reference reference) {
        this.first = descriptor;
        this.second = reference;
    }

    public TriggerPayload(Timing timing, WeatherHelper weatherHelper) {
        this.first = timing;
        this.second = weatherHelper;
    }
}

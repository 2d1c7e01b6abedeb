/*
 * Holds an untyped key and value pair. Every constructor stores its two arguments unchanged in the
 * Object fields, so the typed constructors only describe the usual combinations. Readers must cast
 * key and value back to their types themselves.
 */
package trigger;

import domain.Visitor;

import mapper.ListMapper;

import meta.Descriptor;
import ops.Reference;
import timing.Timing;

import app.shape.WeatherHelper;

public class TriggerPayload implements Visitor {

    public final Object key;
    public final Object value;

    /**
     * A payload can hold another payload as its value, so payloads can form a chain behind a list
     * mapper.
     */
    public TriggerPayload(ListMapper list, TriggerPayload payload) {
        this.key = list;
        this.value = payload;
    }

    public TriggerPayload(Descriptor descriptor, Reference reference) {
        this.key = descriptor;
        this.value = reference;
    }

    public TriggerPayload(Timing timing, WeatherHelper weatherHelper) {
        this.key = timing;
        this.value = weatherHelper;
    }

    /**
     * Any other pair, e.g. the hourly filter and item mapper of a forecast.
     */
    public TriggerPayload(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}

/*
 * Three constructors feed TriggerPayload's two slots. The first nests another CombinedMapper as
 * the second value, so pairs can be chained.
 */
package details;

import app.shape.WeatherHelper;

import mapper.ListMapper;

import meta.Descriptor;

import ops.Reference;

import resourcesformat.ResourceFormatter;

import trigger.TriggerPayload;

/**
 * A pair of mappers as the view-model graph builds it: the warnings' list mapper with the rain
 * warning's pair (formatter and helper), or a descriptor with a value mapper.
 */
public final class CombinedMapper extends TriggerPayload {
    public CombinedMapper(ListMapper list, CombinedMapper payload) {
        super(list, payload);
    }

    /**
     * This is the inner pair in the warnings case: a formatter plus the helper.
     */
    public CombinedMapper(ResourceFormatter formatter, WeatherHelper helper) {
        super(formatter, helper);
    }

    public CombinedMapper(Descriptor descriptor, Reference reference) {
        super(descriptor, reference);
    }
}

/*
 * Wraps one time formatter and passes it to TriggerHolder.
 */
package details;

import resourcesformat.ResourceFormatter;

import trigger.TriggerHolder;

/**
 * The sunrise and sunset mapper as the view-model graph builds it.
 */
public final class HorizonMapper extends TriggerHolder {
    public HorizonMapper(ResourceFormatter time) {
        super(time);
    }
}

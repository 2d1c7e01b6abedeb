/*
 * Passes its three parts to PeriodicWorkSpec unchanged, in the order temperature, time, names.
 */
package details;

import resourcesformat.ResourceFormatter;
import resourcesformat.ResourceText;

import trigger.PeriodicWorkSpec;

/**
 * The current-weather mapper as the view-model graph builds it: temperature formatter, time
 * formatter and place-name text.
 */
public final class CurrentDetailsMapper extends PeriodicWorkSpec {
    public CurrentDetailsMapper(ResourceFormatter temperature, ResourceFormatter time, ResourceText names) {
        super(temperature, time, names);
    }
}

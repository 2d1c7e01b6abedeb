/*
 * Subclasses decide how the Trigger they return uses the time.
 */
package factory;

import clock.TimeSpec;

import rules.Trigger;

/**
 * Makes a Trigger that reads the time from the given TimeSpec.
 */
public abstract class CollectionsUtils {
    public abstract Trigger create(TimeSpec time);
}

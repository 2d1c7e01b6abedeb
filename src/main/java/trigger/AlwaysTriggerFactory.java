package trigger;

import factory.CollectionsUtils;

import clock.TimeSpec;

import rules.Trigger;

import checks.Preconditions;

public final class AlwaysTriggerFactory extends CollectionsUtils {

    public static final AlwaysTriggerFactory INSTANCE = new AlwaysTriggerFactory();

    @Override
    public final Trigger create(TimeSpec time) {
        // time is required even though the created trigger never reads it.
        Preconditions.checkParameter(time, "time");
        return new AlwaysTrigger();
    }
}

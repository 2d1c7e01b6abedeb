/*
 * Singleton factory that rejects a null time spec and otherwise returns a new AlwaysTrigger, which
 * never uses the spec.
 */
package trigger;

import factory.CollectionsUtils;

import clock.TimeSpec;

import rules.Trigger;

import kotlin.jvm.internal.Intrinsics;

public final class AlwaysTriggerFactory extends CollectionsUtils {

    public static final AlwaysTriggerFactory INSTANCE = new AlwaysTriggerFactory();

    @Override
    public final Trigger create(TimeSpec time) {
        Intrinsics.checkNotNullParameter(time, "time");
        return new AlwaysTrigger();
    }
}

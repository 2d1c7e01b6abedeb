/*
 * Singleton factory that checks the time spec is non-null and wraps it in a DayOrHourTrigger of
 * type 0, which matches by day.
 */
package trigger;

import factory.CollectionsUtils;

import clock.TimeSpec;

import rules.Trigger;

import kotlin.jvm.internal.Intrinsics;

public final class DayTriggerFactory extends CollectionsUtils {

    public static final DayTriggerFactory INSTANCE = new DayTriggerFactory();

    @Override
    public final Trigger create(TimeSpec time) {
        Intrinsics.checkNotNullParameter(time, "time");
        return new DayOrHourTrigger(time, 0);
    }
}

/*
 * Singleton factory that checks the time spec is non-null and wraps it in a DayOrHourTrigger of
 * type 1, which takes the default branch and matches by hour.
 */
package trigger;

import factory.CollectionsUtils;

import clock.TimeSpec;

import rules.Trigger;

import kotlin.jvm.internal.Intrinsics;

public final class HourTriggerFactory extends CollectionsUtils {

    public static final HourTriggerFactory INSTANCE = new HourTriggerFactory();

    @Override
    public final Trigger create(TimeSpec time) {
        Intrinsics.checkNotNullParameter(time, "time");
        return new DayOrHourTrigger(time, 1);
    }
}

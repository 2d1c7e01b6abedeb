/*
 * Decides whether a timestamp in seconds falls in the current day or the current hour. It rounds
 * the timestamp down to a whole epoch-aligned period and compares it with the start of the present
 * period. The day check reads the system clock directly, while the hour check relies on
 * TimeSpec.currentHour.
 */
package trigger;

import rules.Trigger;

import clock.TimeSpec;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public final class DayOrHourTrigger extends Trigger {

    public final TimeSpec time;
    public final int type;

    public DayOrHourTrigger(TimeSpec time, int type) {
        this.type = type;
        if (type != 1) {
            Intrinsics.checkNotNullParameter(time, "time");
            this.time = time;
            return;
        }
        Intrinsics.checkNotNullParameter(time, "time");
        this.time = time;
    }

    @Override
    public final boolean matches(long timestamp) {
        // type 0 compares the start of the day, any other type the start of the hour
        int type = this.type;
        boolean result = false;
        TimeSpec time = this.time;
        switch (type) {
            case 0: {
                // Example: 90000 % 86400 = 3600, so dayStart is 86400. For negative timestamps
                // Java's remainder is negative, so -100 rounds up to 0.
                long dayStart = timestamp - timestamp % 86400;
                time.getClass();
                // Milliseconds are converted to seconds so they match the unit of timestamp before
                // the same day rounding is applied.
                long timeInMillis = Calendar.getInstance().getTimeInMillis();
                long toSeconds = TimeUnit.MILLISECONDS.toSeconds(timeInMillis);
                return dayStart == toSeconds - toSeconds % 86400 ? true : result;
            }
            default:
                // Example: 7300 % 3600 = 100, so hourStart is 7200, and the trigger matches only
                // if TimeSpec.currentHour() equals 7200.
                long hourStart = timestamp - timestamp % 3600;
                time.getClass();
                return hourStart == TimeSpec.currentHour() ? true : result;
        }
    }
}

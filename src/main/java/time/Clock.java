/*
 * Reads the system calendar's current instant.
 */
package time;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/**
 * The time source of the weather mappers. Callers null-check the instance they hold and read the
 * time through the static now().
 */
public class Clock {
    /** The current time in whole epoch seconds. */
    public static long now() {
        // Milliseconds are truncated to seconds: 1,700,000,000,999 ms gives 1,700,000,000.
        return TimeUnit.MILLISECONDS.toSeconds(Calendar.getInstance().getTimeInMillis());
    }
}

/*
 * Builds SavedLocation records. When no positive time is given, it stamps the current time in
 * seconds.
 */
package app.weather.location;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import mapping.Mapper;

import storage.SavedLocation;

import time.Clock;

public final class SavedLocationFactory
implements Mapper {
    public final Clock clock;

    public SavedLocationFactory(Clock clock) {
        this.clock = clock;
    }

    public final SavedLocation create(long time, String id, String location) {
        Intrinsics.checkNotNullParameter(id, "id");
        // Throws if id or location is null, before any time is read.
        Intrinsics.checkNotNullParameter(location, "location");
        // without a valid time the current time in seconds is used
        if (time <= 0L) {
            this.clock.getClass();
            // Milliseconds are truncated to whole seconds; for example, 90,500 ms becomes 90.
            time = TimeUnit.MILLISECONDS.toSeconds(Calendar.getInstance().getTimeInMillis());
        }
        return new SavedLocation(time, id, location);
    }
}

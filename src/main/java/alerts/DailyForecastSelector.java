/*
 * Picks the daily entry whose timestamp equals the start of the current UTC day in seconds, and
 * falls back to the list's first entry when none matches. Every branch of the constructor's kind
 * argument stores the same clock. AlertsFilter reads only that clock field.
 */
package alerts;

import io.realm.RealmList;

import app.weather.CurrentWeather;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import time.Clock;

import weather.TimeRangeSource;

import java.util.Calendar;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

public final class DailyForecastSelector {
    public final Clock clock;

    public DailyForecastSelector(Clock clock, int kind) {
        if(kind != 1) {
            if(kind != 2) {
                this.clock = clock;
            } else {
                this.clock = clock;
            }
        } else {
            this.clock = clock;
        }
    }

    public final TimeRangeSource findToday(RealmList daily) {
        Intrinsics.checkNotNullParameter(daily, "daily");
        Object next;
        CurrentWeather weather;
        long timestamp;
        Iterator it = daily.iterator();
        // The day start is recomputed for each element. For now = 1,700,000,123 s the remainder
        // mod 86400 is 80,123, giving 1,699,920,000.
        do {
            if(!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            // Every element of daily must be a CurrentWeather, or the cast throws.
            weather = (CurrentWeather) next;
            this.clock.getClass();
            long timeInMillis = Calendar.getInstance().getTimeInMillis();
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            long seconds = timeUnit.toSeconds(timeInMillis);
            // start of the current UTC day, in seconds
            timestamp = seconds - seconds % 86400;
        } while(weather.getTimestamp() != timestamp);
        TimeRangeSource today = (CurrentWeather)next;
        // When no entry matches, next is null and the first entry is used; if daily is empty,
        // CollectionsKt.first throws NoSuchElementException.
        if(today == null) {
            today = (TimeRangeSource)CollectionsKt.first(daily);
        }
        return today;
    }
}

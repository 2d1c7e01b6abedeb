/*
 * A Realm model base whose subclasses supply an hourly entry's timestamp and its domain
 * conversion.
 */
package cache;

import app.weather.ToDomainHourly;

import io.realm.RealmObject;

/**
 * A cached hourly entry, found by the start of its hour.
 */
public abstract class HourlyCache extends RealmObject implements ToDomainHourly {
    public abstract long getTimestamp();
}

/*
 * A Realm model base for a cached forecast. Subclasses expose the daily and hourly lists and turn
 * the record into a ForecastData with an AlertsProvider.
 */
package cache;

import alerts.AlertsProvider;

import forecast.ForecastData;
import forecastdb.ForecastRealm;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * A cached forecast as the saved-place record reads it.
 */
public abstract class ForecastCache extends RealmObject implements ForecastRealm {
    public abstract RealmList getDaily();

    public abstract RealmList getHourly();

    public abstract ForecastData toForecast(AlertsProvider mapper);
}

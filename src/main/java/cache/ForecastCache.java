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
    public abstract RealmList t();

    public abstract RealmList o();

    public abstract ForecastData toForecast(AlertsProvider mapper);

    public final RealmList getDaily() {
        return t();
    }

    public final RealmList getHourly() {
        return o();
    }

    public final ForecastData toDomain(AlertsProvider mapper) {
        return toForecast(mapper);
    }
}

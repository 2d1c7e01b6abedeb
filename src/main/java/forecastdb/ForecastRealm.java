package forecastdb;

import io.realm.RealmModel;

/**
 * A cached forecast whose lists daily, hourly and warnings the cache writer fills.
 */
public interface ForecastRealm extends RealmModel {
}

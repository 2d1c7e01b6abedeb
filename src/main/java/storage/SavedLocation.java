/*
 * A Realm record of a saved place that owns the weather and zone cached for it. Callers call
 * deleteWeather on a managed record inside a write transaction to drop that cached data, and
 * coordinates parses the stored text back into numbers.
 */
package storage;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import realm.TimezoneRecord;

import weather.WeatherForecast;

/**
 * A saved place: its Places id, when it was saved, its coordinates as "lat,lng", and the weather
 * cached for it with the zone it was fetched in.
 */
public class SavedLocation extends RealmObject {
    @PrimaryKey
    public String id;
    public long time;
    public String location;
    public WeatherForecast weather;
    public TimezoneRecord timezone;

    public SavedLocation() {
    }

    public SavedLocation(long time, String id, String location) {
        this.time = time;
        this.id = id;
        this.location = location;
    }

    /** Deletes the cached weather and zone of this managed record; needs a write transaction. */
    public final void deleteWeather() {
        // The forecast is read and deleted before its parent, since a deleted Realm object can no
        // longer be read to reach it.
        if (weather != null) {
            if (weather.getForecast() != null) {
                RealmObject.deleteFromRealm(weather.getForecast());
            }
            RealmObject.deleteFromRealm(weather);
        }
        if (timezone != null) {
            RealmObject.deleteFromRealm(timezone);
        }
        weather = null;
        timezone = null;
    }

    /** The stored coordinates as (latitude, longitude). */
    public final double[] coordinates() {
        // Needs the "lat,lng" form: "50.45,30.52" splits into two parts and gives {50.45, 30.52};
        // text without a comma has no parts[1].
        String[] parts = location.split(",");
        return new double[]{Double.parseDouble(parts[0]), Double.parseDouble(parts[1])};
    }
}

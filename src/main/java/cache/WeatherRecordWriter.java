/*
 * Inside the caller's write transaction, finds or creates the SavedLocation for an id and rebuilds
 * its weather from a WeatherResult. A new place gets its creation time once; an existing one keeps
 * its time and first has its old weather deleted. Then it builds a forecast with daily and hourly
 * lists and wraps it in a weather record with names and air quality. Last, it adds a timezone
 * record stamped with the write time.
 */
package cache;

import forecast.WeatherResult;

import cachealerts.AlertsCacheMapper;

import cachemapping.CacheMapper;

import decoding.Decoder;

import io.realm.Realm;

import java.util.Map;

import realm.TimezoneRecord;

import storage.RealmScope;
import storage.SavedLocation;

import time.Clock;

/**
 * Writes a weather load into the saved-place record of an id, replacing the weather cached there
 * before. Needs an open write transaction.
 */
public final class WeatherRecordWriter implements Decoder {
    public final CacheMapper lists;
    public final AlertsCacheMapper record;

    public WeatherRecordWriter(CacheMapper lists, AlertsCacheMapper record) {
        this.lists = lists;
        this.record = record;
    }

    public void write(RealmScope scope, String id, Map<String, String> names, WeatherResult result) {
        Realm realm = (Realm) scope.realm;
        SavedLocation place = realm.where(SavedLocation.class).equalTo("id", id).findFirst();
        if (place == null) {
            // Creates the place with id as its primary key, which is reached only when no place
            // with this id exists.
            place = realm.createObject(SavedLocation.class, id);
            place.time = Clock.now();
        } else {
            place.deleteWeather();
        }
        // Example: latitude 52.5 and longitude 13.4 are stored as "52.5,13.4".
        place.location = result.getLatitude() + "," + result.getLongitude();
        app.weather.WeatherForecast forecast = realm.createObject(app.weather.WeatherForecast.class);
        // The daily and hourly writers fill the new forecast; the warnings writer of lists is not
        // used here.
        lists.daily.saveAll(result.getDaily(), scope, forecast);
        lists.hourly.saveAll(result.getHourly(), scope, forecast);
        weather.WeatherForecast weather = realm.createObject(weather.WeatherForecast.class);
        weather.setForecast(forecast);
        record.save(names, result.getAirQuality(), scope, weather);
        TimezoneRecord zone = realm.createObject(TimezoneRecord.class);
        zone.setTimestamp(Clock.now());
        zone.setOffset(result.getTimezoneOffset());
        zone.setTimezone(result.getTimezone());
        place.weather = weather;
        place.timezone = zone;
    }
}

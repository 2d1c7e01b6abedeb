/*
 * Writes place names and the air-quality index onto a weather record inside an open Realm
 * transaction. Each map entry becomes one embedded LocalizedName in the record's location list, in
 * the map's iteration order. An empty map adds no names.
 */
package cachealerts;

import io.realm.Realm;

import java.util.Map;

import mapping.DefaultMapper;

import storage.RealmScope;

import weather.LocalizedName;
import weather.WeatherForecast;

/**
 * Writes a saved-place record's own fields: its names by language and the air-quality index.
 */
public final class AlertsCacheMapper {
    public final DefaultMapper mapper;

    public AlertsCacheMapper(DefaultMapper mapper) {
        this.mapper = mapper;
    }

    public void save(Map<String, String> names, int airQuality, RealmScope scope, WeatherForecast record) {
        for (Map.Entry<String, String> name : names.entrySet()) {
            LocalizedName entry = ((Realm) scope.realm).createEmbeddedObject(LocalizedName.class, record, "location");
            entry.setLanguage(name.getKey());
            entry.setName(name.getValue());
        }
        // The air-quality index goes into the dayIndex field.
        record.setDayIndex(airQuality);
    }
}

/*
 * Converts a cloud place lookup into a domain Place whose name is keyed by the language of the
 * current settings locale.
 */
package mapper;

import places.Place;

import com.github.obnevio.simpleweather.data.location.cloud.model.PlaceCoordinatesCloud;

import mapping.Mapper;

import locale.LocaleProvider;

import localization.NameLocalizer;

import settings.SettingsLocaleProvider;

import kotlin.collections.MapsKt;

import kotlin.Pair;

import java.util.Locale;
import java.util.Map;

public final class PlaceCoordinatesMapper implements Mapper {
    public final NameLocalizer localizer;
    public final LocaleProvider source;

    public PlaceCoordinatesMapper(NameLocalizer localizer, SettingsLocaleProvider source) {
        this.localizer = localizer;
        this.source = source;
    }

    public final Place toDomain(PlaceCoordinatesCloud place) {
        String placeId = place.getPlaceId();
        String name = place.getName();
        // A missing name becomes an empty string, so the names map always holds exactly one entry.
        String actualName = name == null ? "" : name;
        // This cast always holds, because the constructor accepts only a SettingsLocaleProvider.
        Locale locale = ((SettingsLocaleProvider) source).getLocale();
        // The name is stored under the language of the current locale.
        String language = locale.getLanguage();
        // For example, language "de" with name "Berlin" gives {de=Berlin}; the coordinates are
        // copied unchanged.
        Map names = MapsKt.mapOf(new Pair(language, actualName));
        double latitude = place.getLat();
        double longitude = place.getLng();
        return new Place(placeId, names, latitude, longitude);
    }
}

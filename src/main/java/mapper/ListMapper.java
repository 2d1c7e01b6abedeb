/*
 * Maps or stores whole lists by running a per-item step chosen by an integer variant that is fixed
 * at construction. mapAll returns a new ArrayList in input order, converting each item in the way
 * the delegate calls for. saveAll writes each item as an embedded Realm object under a parent
 * ForecastRealm and ignores the delegate. Variants 3 and 7 wrap another ListMapper, and variant 7
 * forwards mapAll to it. The items and the delegate must match the types the chosen branch casts
 * them to.
 */
package mapper;

import mapping.DefaultMapper;

import converters.ListItemConverter;

import mapping.Mappable;
import mapping.Mapper;

import app.domain.model.DailyDomain;
import app.domain.model.HourlyDomain;

import forecast.DailyForecastData;
import forecast.HourlyForecastData;
import forecast.WarningData;

import app.weather.CurrentWeather;
import forecastdb.ForecastRealm;
import app.weather.HourlyWeather;
import app.weather.WeatherWarning;

import horizondata.HorizonData;

import weather.TimeRange;

import io.realm.Realm;

import listitems.BaseItemUiMapper;
import listitems.ItemData;
import listitems.ItemUiMapper;

import listui.ItemUi;

import search.SearchItemData;

import searchui.SearchItemMapper;

import sources.SourceMapper;

import kotlin.collections.CollectionsKt;

import storage.RealmScope;

import kotlin.Pair;

import uimappers.BaseDailyUiMapper;
import uimappers.BaseHourlyUiMapper;
import uimappers.DailyUiMapper;
import uimappers.HourlyUiMapper;

import java.util.ArrayList;
import java.util.List;

// The constructor that was used picks the variant, and the variant picks what the methods do.
public final class ListMapper implements Mapper {
    /**
     * Set once by the constructor: 0 MapperInput, 1 SearchItemMapper, 2, 4 and 5 DefaultMapper, 3
     * and 7 ListMapper, 6 ListItemConverter, 8 BaseItemUiMapper, 9 BaseDailyUiMapper, 10
     * BaseHourlyUiMapper, 11 and 12 SourceMapper.
     */
    public final int variant;
    /**
     * Typed as Object because its class depends on the variant; each branch casts it back.
     */
    public final Object delegate;

    public ListMapper(MapperInput delegate) {
        variant = 0;
        this.delegate = delegate;
    }

    /**
     * Builds a fresh result list and does not modify list itself, so an empty input gives an empty
     * list. The variant is read once per call, not once per item.
     */
    public final List mapAll(List list) {
        int variant = this.variant;
        Object delegate = this.delegate;
        switch (variant) {
            // Each item maps itself with the delegate: LocalizedName with MapperInput (v0), and the
            // items of a converter list (v6).
            case 0:
            case 6:
                {
                    // Sized from list.size() so the array never has to grow; the other branches
                    // use collectionSizeOrDefault, which gives the same size for a List.
                    ArrayList mapped = new ArrayList<>(list.size());
                    for (Object item : list) {
                        mapped.add(((Mappable) item).map((Mapper) delegate));
                    }
                    return mapped;
                }
            // The names of a cached place, through the LocalizedName mapper it wraps.
            case 7:
                // The wrapped mapper's own variant then decides how items are mapped, and its
                // result list is returned directly.
                return ((ListMapper) delegate).mapAll(list);
            case 1:
                {
                    // Search results are rebuilt from id, title and subtitle alone; no other
                    // SearchItemData field reaches SearchItemMapper.
                    ArrayList mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                    for (SearchItemData item : (Iterable<SearchItemData>) list) {
                        SearchItemMapper mapper = (SearchItemMapper) delegate;
                        String title = item.getTitle();
                        String subtitle = item.getSubtitle();
                        mapped.add(mapper.map(item.getId(), title, subtitle));
                    }
                    return mapped;
                }
            case 8:
                {
                    ArrayList mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                    for (ItemData item : (Iterable<ItemData>) list) {
                        // Each ItemData picks its own conversion through the item UI mapper, and
                        // the result is cast to ItemUi.
                        mapped.add((ItemUi) item.map((ItemUiMapper) delegate));
                    }
                    return mapped;
                }
            case 9:
                {
                    ArrayList mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                    for (DailyDomain item : (Iterable<DailyDomain>) list) {
                        // Daily domain items convert themselves with the day UI mapper, keeping
                        // input order.
                        mapped.add(item.toUi((DailyUiMapper) delegate));
                    }
                    return mapped;
                }
            // Every variant except 0, 1, 6, 7, 8 and 9 ends here. The delegate must be an HourlyUiMapper
            // and the items HourlyDomain, or the casts throw ClassCastException.
            default:
                {
                    ArrayList mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                    for (HourlyDomain item : (Iterable<HourlyDomain>) list) {
                        mapped.add(item.toUi((HourlyUiMapper) delegate));
                    }
                    return mapped;
                }
        }
    }

    /**
     * Creates one embedded Realm object per item, in list order, attached to parent under a field
     * chosen by the variant: 3 daily, 4 hourly, any other warnings. Only the variant is read,
     * never the delegate. Realm requires embedded objects to be created inside a write transaction
     * on scope.realm.
     */
    public final void saveAll(List list, RealmScope scope, ForecastRealm parent) {
        int variant = this.variant;
        switch (variant) {
            case 3:
                {
                    for (DailyForecastData item : (Iterable<DailyForecastData>) list) {
                        // temp holds the day temperature first and the night temperature second,
                        // each a Number widened to double; for example (21, 14.5) stores 21.0 for
                        // day and 14.5 for night.
                        Pair temperature = item.temp;
                        double dayTemperature = ((Number) temperature.getFirst()).doubleValue();
                        double nightTemperature = ((Number) temperature.getSecond()).doubleValue();
                        HorizonData horizon = item.horizon;
                        CurrentWeather daily = ((Realm) scope.realm).createEmbeddedObject(CurrentWeather.class, parent, "daily");
                        daily.setTimestamp(item.time);
                        daily.setDayTemperature(dayTemperature);
                        daily.setNightTemperature(nightTemperature);
                        daily.setWeatherCode(item.weatherId);
                        daily.setPrecipitation(item.precipitationProb);
                        daily.setUvIndex(item.uvi);
                        // Sunrise and sunset go into a new TimeRange that becomes the daily
                        // object's horizon.
                        TimeRange horizonRealm = new TimeRange();
                        horizonRealm.setStartTime(horizon.sunrise);
                        horizonRealm.setEndTime(horizon.sunset);
                        daily.setHorizon(horizonRealm);
                    }
                    return;
                }
            case 4:
                {
                    for (HourlyForecastData item : (Iterable<HourlyForecastData>) list) {
                        HourlyWeather hourly = ((Realm) scope.realm).createEmbeddedObject(HourlyWeather.class, parent, "hourly");
                        hourly.setTimestamp(item.time);
                        hourly.setTemperature(item.temp);
                        hourly.setUvIndex(item.uvi);
                        hourly.setWeatherCode(item.weatherId);
                        hourly.setPrecipitation(item.precipitationProb);
                    }
                    return;
                }
            default:
                {
                    for (WarningData item : (Iterable<WarningData>) list) {
                        String name = item.name;
                        String description = item.description;
                        // The warning's name is stored as its title.
                        WeatherWarning warning = ((Realm) scope.realm).createEmbeddedObject(WeatherWarning.class, parent, "warnings");
                        warning.setTitle(name);
                        warning.setStartTime(item.startTime);
                        warning.setEndTime(item.endTime);
                        warning.setDescription(description);
                    }
                    return;
                }
        }
    }

    public ListMapper(ListMapper delegate) {
        variant = 3;
        this.delegate = delegate;
    }

    /**
     * The extra argument here and in the other two-argument constructors only selects a different
     * variant; its value is never stored.
     */
    public ListMapper(ListMapper delegate, int i) {
        variant = 7;
        this.delegate = delegate;
    }

    public ListMapper(SearchItemMapper delegate) {
        variant = 1;
        this.delegate = delegate;
    }

    public ListMapper(DefaultMapper delegate) {
        variant = 2;
        this.delegate = delegate;
    }

    public ListMapper(DefaultMapper delegate, int i) {
        variant = 4;
        this.delegate = delegate;
    }

    public ListMapper(DefaultMapper delegate, Object o) {
        variant = 5;
        this.delegate = delegate;
    }

    public ListMapper(BaseItemUiMapper delegate) {
        variant = 8;
        this.delegate = delegate;
    }

    public ListMapper(BaseDailyUiMapper delegate) {
        variant = 9;
        this.delegate = delegate;
    }

    public ListMapper(BaseHourlyUiMapper delegate) {
        variant = 10;
        this.delegate = delegate;
    }

    public ListMapper(ListItemConverter delegate) {
        variant = 6;
        this.delegate = delegate;
    }

    public ListMapper(SourceMapper delegate) {
        variant = 11;
        this.delegate = delegate;
    }

    public ListMapper(SourceMapper delegate, int i) {
        variant = 12;
        this.delegate = delegate;
    }
}

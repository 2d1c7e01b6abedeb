/*
 * Holds the warning, hourly and daily lists and turns them into one `ListUiData`. Hourly and daily
 * entries go through the bundle's `mapAll` mappers. Warnings are converted here one by one. A
 * leading rain or thunderstorm warning becomes a `RainWeather` with a precipitation chance; any
 * other warning becomes a `WarningWeather`. Warning items with blank descriptions are then
 * dropped, and duplicates are removed, before the lists are packed together.
 */
package app.domain.model;

import com.github.obnevio.simpleweather.R;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import mapping.Mappable;
import mapping.Mapper;

import app.shape.WeatherHelper;

import app.time.TimeFormatter;

import app.weather2.ListUiData;
import app.weather2.RainWeather;
import app.weather2.WarningWeather;
import app.weather2.WeatherItem;

import domain.WarningDomain;

import mapper.ListMapper;

import trigger.TriggerBundle;
import trigger.TriggerPayload;

public final class ForecastDomain implements Mappable {

    /**
     * Raw lists; each warning element is cast to `WarningDomain` during building, so other element
     * types fail there.
     */
    public final List warnings;
    public final List hourly;
    public final List daily;

    public ForecastDomain(List warnings, List hourly, List daily) {
        this.warnings = warnings;
        this.hourly = hourly;
        this.daily = daily;
    }

    public final ListUiData buildForecast(TriggerBundle triggerBundle) {
        Intrinsics.checkNotNullParameter(triggerBundle, "mapper");
        List hourly = this.hourly;
        Intrinsics.checkNotNullParameter(hourly, "hourly");
        List daily = this.daily;
        Intrinsics.checkNotNullParameter(daily, "daily");
        List warnings = this.warnings;
        Intrinsics.checkNotNullParameter(warnings, "warnings");
        // Hourly and daily entries are mapped entirely by the bundle's mappers; only warnings get
        // item-by-item handling in this method.
        List hourlyItems = triggerBundle.hourly.mapAll(hourly);
        List dailyItems = triggerBundle.daily.mapAll(daily);

        TriggerPayload payload = triggerBundle.warnings;
        // `getClass()` acts as a null check on the warnings payload before its key and value are
        // read.
        payload.getClass();
        Iterable iterable = warnings;
        // The initial capacity is the list size when the iterable is a `Collection`, and 10
        // otherwise.
        ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));

        int index = 0;
        for (Object obj : iterable) {
            int nextIndex = index + 1;
            // The index would wrap to negative after `Integer.MAX_VALUE` elements.
            // `throwIndexOverflow` stops the loop instead of letting index 0 match again.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            WarningDomain warning = (WarningDomain) obj;
            WeatherItem item;
            // Only a leading rain or thunderstorm warning is shown with its precipitation chance
            if (index == 0 && (StringsKt.contains(warning.event, "rain", true)
                    | StringsKt.contains(warning.event, "thunderstorm", true))) {
                // Rain items take their formatter from payload.value and other warnings from
                // payload.key. Both format the same warning time.
                TriggerPayload rainMapper = (TriggerPayload) payload.value;
                String time = ((TimeFormatter) rainMapper.key).formatTime(warning.time);
                // A warning that has already started shows its expected end time; one that has not
                // started shows its start time.
                int textId = warning.started
                        ? R.string.expected_warning_end_time
                        : R.string.expected_warning_start_time;
                // The warning's own precipitation probability is formatted as percent text.
                String precipitation = WeatherHelper.formatPercent(warning.precipitationProb);
                item = new RainWeather(warning.event, warning.description, time, textId, precipitation);
            } else {
                ListMapper listMapper = (ListMapper) payload.key;
                String time = ((TimeFormatter) listMapper.delegate).formatTime(warning.time);
                int textId = warning.started
                        ? R.string.expected_warning_end_time
                        : R.string.expected_warning_start_time;
                // Note the argument order: `WarningWeather` takes the text id before the time,
                // while `RainWeather` takes the time before the text id.
                item = new WarningWeather(warning.event, warning.description, textId, time);
            }
            // `items` keeps input order, so index 0 of the input is also the first item.
            items.add(item);
            index = nextIndex;
        }
        // An item is kept only when StringsKt.isBlank returns false for its description, and input order is
        // kept.
        ArrayList describedItems = new ArrayList();
        for (Object obj : items) {
            CharSequence charSequence = ((WeatherItem) obj).description;
            if (!StringsKt.isBlank(charSequence)) {
                describedItems.add(obj);
            }
        }
        // `toMutableSet` builds a `LinkedHashSet`, so items that are equal by `equals` collapse to
        // their first occurrence, and order is kept. For example, described items [A, B, A'],
        // where A' equals A, give [A, B].
        return new ListUiData(hourlyItems, dailyItems, CollectionsKt.toList(CollectionsKt.toMutableSet(describedItems)));
    }

    @Override
    public final Object map(Mapper mapper) {
        // Any `Mapper` that is not a `TriggerBundle` fails the cast.
        return buildForecast((TriggerBundle) mapper);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ForecastDomain(warnings=");
        sb.append(this.warnings);
        sb.append(", hourly=");
        sb.append(this.hourly);
        sb.append(", daily=");
        sb.append(this.daily);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // Equals (warnings·31 + hourly)·31 + daily, matching the field order of `equals`.
        return this.daily.hashCode() + ((this.hourly.hashCode() + (this.warnings.hashCode() * 31)) * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForecastDomain)) {
            return false;
        }
        ForecastDomain forecastDomain = (ForecastDomain) obj;
        // List equality compares elements in order, so the same warnings in a different order are
        // not equal.
        if (!Intrinsics.areEqual(this.warnings, forecastDomain.warnings)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hourly, forecastDomain.hourly)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.daily, forecastDomain.daily)) {
            return false;
        }
        return true;
    }
}

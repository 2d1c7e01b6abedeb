/*
 * Builds a place's current summary from a weather id and a temperature, plus the place's stored
 * list of names.
 */
package converters;

import io.realm.RealmList;

import kotlin.collections.MapsKt;

import mapper.ListMapper;

import summarizer.SummaryMapper;

import summary.WeatherSummary;

/**
 * Builds the current conditions of a cached place with its names turned into a language → name
 * map by the list mapper.
 */
public final class CurrentConverter implements SummaryMapper {
    public final ListMapper listMapper;
    public final RealmList location;

    public CurrentConverter(ListMapper listMapper, RealmList location) {
        this.listMapper = listMapper;
        this.location = location;
    }

    @Override
    public WeatherSummary summarize(int weatherId, double temperature) {
        // When a language repeats, toMap keeps the last name. The summary takes the temperature
        // before the id, the reverse of the parameter order.
        return new WeatherSummary(MapsKt.toMap(listMapper.mapAll(location)), temperature, weatherId);
    }
}

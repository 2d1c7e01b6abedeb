package content;

import converters.ContentMapper;
import converters.CurrentWeatherMapper;
import converters.ForecastMapper;
import converters.HorizonMapper;
import converters.HorizonTimes;
import converters.IconMapper;
import converters.IndicatorsMapper;
import converters.MapperBundle;
import converters.Timezone;
import converters.ValueFormatter;

import mapping.Mappable;
import mapping.Mapper;

import currentweather.CurrentWeatherData;

import app.domain.model.ContentDomain;
import app.domain.model.CurrentWeatherDomain;
import app.domain.model.ForecastDomain;
import app.domain.model.HorizonDomain;
import app.domain.model.IndicatorsDomain;

import forecast.ForecastData;

import horizondata.HorizonData;

import app.weather.indicators.IndicatorsData;

import mapper.ListMapper;

import kotlin.jvm.internal.Intrinsics;

import time.ForecastTime;

public final class ContentData implements Mappable {
    public final CurrentWeatherData currentWeather;
    public final IndicatorsData indicators;
    public final HorizonData horizon;
    public final ForecastData forecast;

    public ContentData(CurrentWeatherData currentWeather, IndicatorsData indicators, HorizonData horizon, ForecastData forecast) {
        this.currentWeather = currentWeather;
        this.indicators = indicators;
        this.horizon = horizon;
        this.forecast = forecast;
    }

    /**
     * Builds a sub-mapper for each part from the ContentMapper's timezone, forecast time and
     * MapperBundle, then maps each part. The forecast mapper is also given the raw forecast and
     * indicators data and the horizon times.
     */
    public final ContentDomain toDomain(ContentMapper mapper) {
        MapperBundle mappers = mapper.mappers;
        ValueFormatter horizonFormatter = mappers.horizonFormatter;
        Timezone timezone = mapper.timezone;
        // Uses the bundle's horizon formatter, not the weather formatter that the current-weather
        // mapper gets below.
        HorizonTimes horizonTimes = this.horizon.convert(new HorizonMapper(timezone, horizonFormatter));
        IconMapper icon = new IconMapper(timezone);
        ForecastMapper forecastMapper = new ForecastMapper(mappers, timezone, this.forecast, this.indicators, horizonTimes, icon);
        ValueFormatter weatherFormatter = mappers.weatherFormatter;
        ForecastTime forecastTime = mapper.forecastTime;
        CurrentWeatherMapper currentWeatherMapper = new CurrentWeatherMapper(forecastTime, horizonTimes, timezone, weatherFormatter);
        CurrentWeatherDomain currentWeatherDomain = this.currentWeather.toDomain(currentWeatherMapper);
        ListMapper listMapper = mappers.listMapper;
        // Indicators are mapped with the bundle's ListMapper and do not depend on the horizon
        // times.
        IndicatorsDomain indicatorsDomain = this.indicators.toDomain(new IndicatorsMapper(timezone, listMapper));
        HorizonDomain horizonDomain = horizonTimes.toDomain(mappers.horizonDomainMapper);
        ForecastDomain forecastDomain = this.forecast.toDomain(forecastMapper);
        return new ContentDomain(currentWeatherDomain, indicatorsDomain, horizonDomain, forecastDomain);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentData)) {
            return false;
        }
        ContentData contentData = (ContentData)other;
        if (!Intrinsics.areEqual(this.currentWeather, contentData.currentWeather)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.indicators, contentData.indicators)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.horizon, contentData.horizon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.forecast, contentData.forecast)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes ((a*31+b)*31+c)*31+d from the field hashes, with int overflow wrapping around.
        // For hashes 1, 2, 3 and 4 the steps give 33, then 1026, then 31810. Each field must be
        // non-null, since hashCode is called on it directly.
        int result = this.currentWeather.hashCode() * 31 + this.indicators.hashCode();
        return ((result * 31
                + this.horizon.hashCode())
                * (31)
                + this.forecast.hashCode());
    }

    @Override
    public final Object map(Mapper object) {
        // Any mapper other than a ContentMapper fails this cast with ClassCastException.
        return this.toDomain((ContentMapper) object);
    }

    @Override
    public final String toString() {
        return "ContentData(currentWeather=" + this.currentWeather + ", indicators=" + this.indicators + ", horizon=" + this.horizon + ", forecast=" + this.forecast + ")";
    }
}

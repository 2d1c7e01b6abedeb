/*
 * Repository that keeps the forecast, air-quality, indicator, location and formatting sources for
 * weather loading. It does no loading itself: both `WeatherRepository` operations go to static
 * functions in `WeatherLoadsKt`, which get this instance as their first argument. Those functions
 * can read any of the five public fields, so the fields are the state they share.
 */
package app.data.repository;

import airquality.AirQualityFetcher;

import app.cache.IndicatorsDataSource;
import app.location.Locator;
import app.shape.WeatherHelper;
import app.storage.LocationDataSource;
import app.weather.source.WeatherSource;

import forecast.WeatherResult;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

public final class WeatherRepositoryImpl implements WeatherRepository {

    /**
     * Final and public, so they are fixed at construction and readable by the `WeatherLoadsKt`
     * functions that receive this object.
     */
    public final ForecastCloudDataSource forecastCloudDataSource;
    public final AirQualityFetcher airQualityCloudDataSource;
    public final IndicatorsDataSource indicatorsDataSource;
    public final LocationDataSource locationDataSource;
    public final WeatherHelper dateFormatter;

    /**
     * Only the two cloud sources go through checkNotNullParameter. The other three, including the WeatherHelper
     * stored as the DateFormatter, are kept as given.
     */
    public WeatherRepositoryImpl(ForecastCloudDataSource forecastCloudDataSource,
            AirQualityFetcher airQualityCloudDataSource, IndicatorsDataSource indicatorsDataSource,
            LocationDataSource locationDataSource, WeatherHelper dateFormatter) {
        Intrinsics.checkNotNullParameter(forecastCloudDataSource, "forecastCloudDataSource");
        Intrinsics.checkNotNullParameter(airQualityCloudDataSource, "airQualityCloudDataSource");
        this.forecastCloudDataSource = forecastCloudDataSource;
        this.airQualityCloudDataSource = airQualityCloudDataSource;
        this.indicatorsDataSource = indicatorsDataSource;
        this.locationDataSource = locationDataSource;
        this.dateFormatter = dateFormatter;
    }

    @Override
    public Object fetch(Locator locator, Continuation<? super WeatherResult> continuation) {
        // Passes `this` along with the locator and continuation, so whatever that function
        // returns, including a coroutine suspension marker, reaches the caller unchanged.
        return WeatherLoadsKt.fetch(this, locator, continuation);
    }

    @Override
    public Object refresh(WeatherSource source, Continuation<? super WeatherResult> continuation) {
        // Same pattern as `fetch`, but starting from a `WeatherSource` rather than a `Locator`.
        return WeatherLoadsKt.refresh(this, source, continuation);
    }
}

package app.data.repository;

import airquality.AirQualityFetcher;

import app.cache.IndicatorsDataSource;
import app.location.DateFormatter;
import app.shape.WeatherHelper;
import app.storage.LocationDataSource;

import kotlin.jvm.internal.Intrinsics;

public final class WeatherRepositoryImpl implements WeatherRepository {

    public final ForecastCloudDataSource forecastCloudDataSource;
    public final AirQualityFetcher airQualityCloudDataSource;
    public final IndicatorsDataSource indicatorsDataSource;
    public final LocationDataSource locationDataSource;
    public final DateFormatter dateFormatter;

    /**
     * Only the two cloud sources go through checkNotNullParameter. The other three, including the WeatherHelper
     * stored as the DateFormatter, are kept as given.
     */
    public WeatherRepositoryImpl(ForecastCloudDataSource forecastCloudDataSource,
            AirQualityFetcher airQualityCloudDataSource, IndicatorsDataSource indicatorsDataSource,
            LocationDataSource locationDataSource, WeatherHelper dateFormatter2) {
        Intrinsics.checkNotNullParameter(forecastCloudDataSource, "forecastCloudDataSource");
        Intrinsics.checkNotNullParameter(airQualityCloudDataSource, "airQualityCloudDataSource");
        this.forecastCloudDataSource = forecastCloudDataSource;
        this.airQualityCloudDataSource = airQualityCloudDataSource;
        this.indicatorsDataSource = indicatorsDataSource;
        this.locationDataSource = locationDataSource;
        this.dateFormatter = dateFormatter2;
    }
}

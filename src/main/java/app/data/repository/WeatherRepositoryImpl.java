package app.data.repository;

import airquality.AirQualityFetcher;

import app.cache.IndicatorsDataSource;
import app.location.DateFormatter;
import app.shape.WeatherHelper;
import app.storage.LocationDataSource;

import ia.k_2;

public final class WeatherRepositoryImpl implements WeatherRepository {

    public final ForecastCloudDataSource forecastCloudDataSource;
    public final AirQualityFetcher airQualityCloudDataSource;
    public final IndicatorsDataSource indicatorsDataSource;
    public final LocationDataSource locationDataSource;
    public final DateFormatter dateFormatter;

    /**
     * Only the two cloud sources go through k_2.s. The other three, including the WeatherHelper
     * stored as the DateFormatter, are kept as given.
     */
    public WeatherRepositoryImpl(ForecastCloudDataSource forecastCloudDataSource,
            AirQualityFetcher airQualityCloudDataSource, IndicatorsDataSource indicatorsDataSource,
            LocationDataSource locationDataSource, WeatherHelper dateFormatter2) {
        k_2.s(forecastCloudDataSource, "forecastCloudDataSource");
        k_2.s(airQualityCloudDataSource, "airQualityCloudDataSource");
        this.forecastCloudDataSource = forecastCloudDataSource;
        this.airQualityCloudDataSource = airQualityCloudDataSource;
        this.indicatorsDataSource = indicatorsDataSource;
        this.locationDataSource = locationDataSource;
        this.dateFormatter = dateFormatter2;
    }
}

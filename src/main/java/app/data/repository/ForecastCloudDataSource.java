package app.data.repository;

import com.github.obnevio.simpleweather.data.weather.cloud.ForecastService;
import com.github.obnevio.simpleweather.data.weather.cloud.model.WeatherCloud;

import java.io.IOException;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ForecastCloudDataSource {

    public final ForecastService service;

    public ForecastCloudDataSource(ForecastService forecastService) {
        this.service = forecastService;
    }

    /**
     * Both values in the pair must be Numbers. Each is sent as a decimal string, e.g. an Integer
     * 50 becomes "50.0". first goes first and second second.
     */
    public final WeatherCloud fetchForecast(Pair coordinates) throws IOException {
        String firstCoordinate = String.valueOf(((Number) coordinates.getFirst()).doubleValue());
        String secondCoordinate = String.valueOf(((Number) coordinates.getSecond()).doubleValue());
        WeatherCloud forecast = this.service.getForecast(firstCoordinate, secondCoordinate).execute().body();
        Intrinsics.checkNotNull(forecast);

        return forecast;
    }
}

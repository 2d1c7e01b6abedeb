package app.data.repository;

import com.github.obnevio.simpleweather.data.weather.cloud.ForecastService;

import ia.k_2;

public final class ForecastCloudDataSource {

    public final ForecastService service;

    public ForecastCloudDataSource(ForecastService forecastService) {
        this.service = forecastService;
    }

    /**
     * Both values in the pair must be Numbers. Each is sent as a decimal string, e.g. an Integer
     * 50 becomes "50.0". l goes first and m second.
     */
    public final Object fetchForecast(ha.h_2 coordinates) {
        String firstCoordinate = String.valueOf(((Number) coordinates.l).doubleValue());
        String secondCoordinate = String.valueOf(((Number) coordinates.m).doubleValue());
        Object forecast = this.service.getForecast(firstCoordinate, secondCoordinate).b().b;
        k_2.p(forecast);

        return forecast;
    }
}

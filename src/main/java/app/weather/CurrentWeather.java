package app.weather;

import app.weather.indicators.IndicatorsData;
import app.weather.work.ShapePath;

import forecast.DailyForecastData;

import alerts.AlertsSource;

import mapping.Mappable;
import mapping.Mapper;

import kotlin.Pair;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import kotlin.jvm.internal.Intrinsics;

import ranges.RangeMapper;

import summarizer.SummaryMapper;
import summary.WeatherSummary;

import timerange.TimeRangeData;

import weather.TimeRange;
import weather.TimeRangeSource;

public class CurrentWeather extends RealmObject implements Mappable, TimeRangeSource, ToDomainHourly {
    public TimeRange weather;
    public long timestamp = 0;
    public double temperature = 0.0d;
    public double feelsLike = 0.0d;
    public int humidity = 0;
    public double pressure = 0.0d;
    public double windSpeed = 0.0d;

    public CurrentWeather() {
        // Managed Realm proxies get their object context here; unmanaged instances skip this.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public void i(TimeRange timeRange) {
        this.weather = timeRange;
    }

    public double O() {
        return this.windSpeed;
    }

    @Override
    public final WeatherSummary toSummary(SummaryMapper mapper) {
        int humidity = y();
        // Both readings always go in, so the count is 2; for example 20.0 and 18.0 average to
        // 19.0.
        Double[] values = {f(), K()};
        double sum = 0.0;
        int count = 0;
        for (Double value : values) {
            sum += value;
            count++;
        }
        // Average of both temperatures, NaN when there is nothing to average
        return mapper.summarize(humidity, count == 0 ? Double.NaN : sum / count);
    }

    public void A(double temperature) {
        this.temperature = temperature;
    }

    public void I(int humidity) {
        this.humidity = humidity;
    }

    public void w(double windSpeed) {
        this.windSpeed = windSpeed;
    }

    public void B(double pressure) {
        this.pressure = pressure;
    }

    public double H() {
        return this.pressure;
    }

    public double K() {
        return this.feelsLike;
    }

    public TimeRange S() {
        return this.weather;
    }

    @Override
    public final TimeRangeData toRange(RangeMapper mapper) {
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        TimeRange timeRange = S();
        // Throws when no time range has been set on this record.
        Intrinsics.checkNotNull(timeRange);
        return timeRange.toRange(mapper);
    }

    public long a() {
        return this.timestamp;
    }

    public void b(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Requires a time range, like toRange. Pair receives the temperature and the
     * feels-like value in that order, and the range is mapped with the mapper's source.
     */
    public final DailyForecastData toDailyForecast(AlertsSource mapper) {
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        long time = a();
        double temp = f();
        double feels = K();
        int hum = y();
        double press = H();
        double speed = O();
        TimeRange timeRange = S();
        Intrinsics.checkNotNull(timeRange);
        return new DailyForecastData(time, new Pair(temp, feels), hum, press, speed, timeRange.toRange(mapper.source));
    }

    public double f() {
        return this.temperature;
    }

    @Override
    public final IndicatorsData toIndicators(ShapePath severityMapper) {
        // IndicatorsData gets wind speed first, then pressure, then the mapper's value unchanged.
        double speed = O();
        double press = H();
        return new IndicatorsData(speed, press, severityMapper.value);
    }

    public void m(double feelsLike) {
        this.feelsLike = feelsLike;
    }

    @Override
    public final Object map(Mapper rawMapper) {
        // Any mapper other than an AlertsSource throws ClassCastException.
        return toDailyForecast((AlertsSource) rawMapper);
    }

    public int y() {
        return this.humidity;
    }

    // The names the cache writer uses: the day's start, its (low, high) temperatures, weather
    // code, precipitation probability, UV index and sun times.

    public long getTimestamp() {
        return a();
    }

    public void setTime(long time) {
        b(time);
    }

    public void setDayTemperature(double low) {
        A(low);
    }

    public void setNightTemperature(double high) {
        m(high);
    }

    public void setWeatherCode(int weatherId) {
        I(weatherId);
    }

    public void setPrecipitation(double precipitationProb) {
        B(precipitationProb);
    }

    public void setUvIndex(double uvi) {
        w(uvi);
    }

    public void setHorizon(TimeRange horizon) {
        i(horizon);
    }
}

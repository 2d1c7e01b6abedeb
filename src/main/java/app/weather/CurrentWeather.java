/*
 * Realm-stored weather reading with a timestamp, five numeric fields and an optional TimeRange;
 * the day setters at the end fill the same fields under other names. toSummary and toIndicators
 * serve the domain interfaces. map and toDailyForecast copy every field, plus the mapped
 * TimeRange, into a DailyForecastData. toRange and toDailyForecast need setHorizon to have stored
 * a non-null range first, or Intrinsics.checkNotNull throws.
 */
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
        // Realm's generated proxy subclass gets its object context injected here, before any field
        // is touched.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public void setHorizon(TimeRange timeRange) {
        this.weather = timeRange;
    }

    public double getWindSpeed() {
        return this.windSpeed;
    }

    @Override
    public final WeatherSummary toSummary(SummaryMapper mapper) {
        int humidity = getHumidity();
        // The array always holds two boxed values, so count is 2 and the result is their mean. For
        // example, temperature 10 and feelsLike 14 pass 12 along with humidity.
        Double[] values = {getTemperature(), getFeelsLike()};
        double sum = 0.0;
        int count = 0;
        for (Double value : values) {
            sum += value;
            count++;
        }
        // Average of both temperatures, NaN when there is nothing to average
        return mapper.summarize(humidity, count == 0 ? Double.NaN : sum / count);
    }

    public void setTemperature(double temperature) {
        this.temperature = temperature;
    }

    public void setHumidity(int humidity) {
        this.humidity = humidity;
    }

    public void setWindSpeed(double windSpeed) {
        this.windSpeed = windSpeed;
    }

    public void setPressure(double pressure) {
        this.pressure = pressure;
    }

    public double getPressure() {
        return this.pressure;
    }

    public double getFeelsLike() {
        return this.feelsLike;
    }

    public TimeRange getHorizon() {
        return this.weather;
    }

    @Override
    public final TimeRangeData toRange(RangeMapper mapper) {
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        // Delegates entirely to the stored range; no other field takes part.
        TimeRange timeRange = getHorizon();
        Intrinsics.checkNotNull(timeRange);
        return timeRange.toRange(mapper);
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Requires a time range, like toRange. Pair receives the temperature and the
     * feels-like value in that order, and the range is mapped with the mapper's source.
     */
    public final DailyForecastData toDailyForecast(AlertsSource mapper) {
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        long time = getTimestamp();
        double temp = getTemperature();
        double feels = getFeelsLike();
        int hum = getHumidity();
        double press = getPressure();
        double speed = getWindSpeed();
        TimeRange timeRange = getHorizon();
        Intrinsics.checkNotNull(timeRange);
        // The remaining fields go in as humidity, pressure and wind speed. For a daily record
        // those slots carry the weather code, the precipitation probability and the UV index.
        return new DailyForecastData(time, new Pair(temp, feels), hum, press, speed, timeRange.toRange(mapper.source));
    }

    public double getTemperature() {
        return this.temperature;
    }

    @Override
    public final IndicatorsData toIndicators(ShapePath severityMapper) {
        double speed = getWindSpeed();
        double press = getPressure();
        // Wind speed is passed before pressure, with the severity mapper's value last; for a daily
        // record that is the UV index, then the precipitation probability.
        return new IndicatorsData(speed, press, severityMapper.value);
    }

    public void setFeelsLike(double feelsLike) {
        this.feelsLike = feelsLike;
    }

    @Override
    public final Object map(Mapper rawMapper) {
        // The mapper must be an AlertsSource or the cast throws.
        return toDailyForecast((AlertsSource) rawMapper);
    }

    public int getHumidity() {
        return this.humidity;
    }

    // The daily record keeps the day's low in temperature and its high in feelsLike, the weather
    // code in humidity, the precipitation probability in pressure and the UV index in windSpeed.

    public void setDayTemperature(double low) {
        // The low lands in temperature, and toSummary averages it with the high stored by
        // setNightTemperature: low 8 and high 16 give 12.
        setTemperature(low);
    }

    public void setNightTemperature(double high) {
        setFeelsLike(high);
    }

    public void setWeatherCode(int weatherId) {
        // The code becomes the first argument of toSummary's summarize call.
        setHumidity(weatherId);
    }

    public void setPrecipitation(double precipitationProb) {
        // Read back by getPressure, so toIndicators passes it second.
        setPressure(precipitationProb);
    }

    public void setUvIndex(double uvi) {
        // Read back by getWindSpeed, so toIndicators passes the UV index first.
        setWindSpeed(uvi);
    }
}

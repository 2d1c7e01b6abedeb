/*
 * Realm-stored hourly reading built on HourlyCache, with a timestamp and four numeric fields that
 * the setters at the end also fill under weather names. It supplies a summary from humidity and
 * temperature and indicators from pressure and wind speed. It maps to HourlyForecastData, the same
 * conversion that WeatherForecast.toForecast performs inline for each hourly entry.
 */
package app.weather;

import app.weather.indicators.IndicatorsData;
import app.weather.work.ShapePath;

import forecast.HourlyForecastData;

import alerts.AlertsCache;

import cache.HourlyCache;

import mapping.Mappable;
import mapping.Mapper;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import kotlin.jvm.internal.Intrinsics;

import summarizer.SummaryMapper;
import summary.WeatherSummary;

public class HourlyWeather extends HourlyCache implements Mappable, ToDomainHourly {
    public long timestamp = 0;
    public double temperature = 0.0d;
    public int humidity = 0;
    public double pressure = 0.0d;
    public double windSpeed = 0.0d;

    public HourlyWeather() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public double getWindSpeed() {
        return this.windSpeed;
    }
    public void setHumidity(int humidity) {
        this.humidity = humidity;
    }
    public double getPressure() {
        return this.pressure;
    }
    public long getTimestamp() {
        return this.timestamp;
    }
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
    public double getTemperature() {
        return this.temperature;
    }
    public void setTemperature(double temperature) {
        this.temperature = temperature;
    }
    public int getHumidity() {
        return this.humidity;
    }

    @Override
    public final WeatherSummary toSummary(SummaryMapper mapper) {
        // No averaging happens here: humidity 3 and temperature 21.5 give summarize(3, 21.5).
        return mapper.summarize(getHumidity(), getTemperature());
    }

    @Override
    public final IndicatorsData toIndicators(ShapePath severityMapper) {
        // Pressure goes first and wind speed second; with the setters below, that is the UV index
        // followed by the precipitation probability.
        return new IndicatorsData(getPressure(), getWindSpeed(), severityMapper.value);
    }

    @Override
    public final Object map(Mapper mapper) {
        // The mapper must be a non-null AlertsCache but is otherwise unused; the constructor
        // receives wind speed before pressure.
        AlertsCache mapper2 = (AlertsCache) mapper;
        Intrinsics.checkNotNullParameter(mapper2, "mapper");
        long time = getTimestamp();
        double temp = getTemperature();
        int hum = getHumidity();
        double speed = getWindSpeed();
        double press = getPressure();
        return new HourlyForecastData(time, temp, hum, speed, press);
    }

    public void setWindSpeed(double windSpeed) {
        this.windSpeed = windSpeed;
    }

    public void setPressure(double pressure) {
        this.pressure = pressure;
    }

    // The hourly record keeps the weather code in humidity, the precipitation probability in
    // windSpeed and the UV index in pressure.

    public void setWeatherCode(int weatherId) {
        setHumidity(weatherId);
    }

    public void setPrecipitation(double precipitationProb) {
        // Read back by getWindSpeed, so it becomes toIndicators' second argument and comes before
        // pressure in HourlyForecastData.
        setWindSpeed(precipitationProb);
    }

    public void setUvIndex(double uvi) {
        // Read back by getPressure, so the UV index reaches toIndicators first and
        // HourlyForecastData last.
        setPressure(uvi);
    }
}

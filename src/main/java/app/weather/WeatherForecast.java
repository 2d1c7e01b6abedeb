/*
 * Realm-stored forecast holding three lists, warnings, hourly and daily, which the constructor
 * sets to empty RealmLists. toForecast, reached through map, turns them into a ForecastData and
 * keeps list order. Warnings pass through the mapper's filter, each HourlyWeather becomes an
 * HourlyForecastData and each CurrentWeather becomes a DailyForecastData.
 */
package app.weather;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.List;

import alerts.AlertsProvider;

import cache.ForecastCache;

import forecast.ForecastData;
import forecast.HourlyForecastData;

import mapping.Mappable;
import mapping.Mapper;

public class WeatherForecast extends ForecastCache implements Mappable {
    public RealmList daily;
    public RealmList hourly;
    public RealmList warnings;

    public WeatherForecast() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The lists start empty rather than null, which keeps the null checks in toForecast
        // passing unless a setter later stores null.
        setWarnings(new RealmList());
        setHourly(new RealmList());
        setDaily(new RealmList());
    }

    public RealmList getDaily() {
        return this.daily;
    }

    public RealmList getHourly() {
        return this.hourly;
    }

    public RealmList getWarnings() {
        return this.warnings;
    }

    public void setDaily(RealmList daily) {
        this.daily = daily;
    }

    public void setHourly(RealmList hourly) {
        this.hourly = hourly;
    }

    public void setWarnings(RealmList warnings) {
        this.warnings = warnings;
    }

    public final ForecastData toForecast(AlertsProvider mapper) {
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        RealmList warnings = getWarnings();
        RealmList hourly = getHourly();
        RealmList daily = getDaily();
        Intrinsics.checkNotNullParameter(warnings, "warnings");
        Intrinsics.checkNotNullParameter(hourly, "hourly");
        Intrinsics.checkNotNullParameter(daily, "daily");
        // The result is later cast to ArrayList, so filterActiveAlerts must return one.
        List warningList = mapper.filter.filterActiveAlerts(warnings);
        // collectionSizeOrDefault presizes to the list's size and falls back to 10 only for an
        // iterable that is not a Collection.
        ArrayList hourlyData = new ArrayList(CollectionsKt.collectionSizeOrDefault(hourly, 10));
        // Entries must be HourlyWeather or the cast throws. Fields are copied directly, matching
        // HourlyWeather.map, and mapper.cache must be non-null once the list has any entry.
        for (HourlyWeather hourlyWeather : (Iterable<HourlyWeather>) hourly) {
            Intrinsics.checkNotNullParameter(mapper.cache, "mapper");
            long time = hourlyWeather.getTimestamp();
            double temp = hourlyWeather.getTemperature();
            int hum = hourlyWeather.getHumidity();
            double speed = hourlyWeather.getWindSpeed();
            double press = hourlyWeather.getPressure();
            hourlyData.add(new HourlyForecastData(time, temp, hum, speed, press));
        }
        ArrayList dailyData = new ArrayList(CollectionsKt.collectionSizeOrDefault(daily, 10));
        // Each daily entry needs a stored TimeRange, because toDailyForecast checks for it.
        for (CurrentWeather currentWeather : (Iterable<CurrentWeather>) daily) {
            dailyData.add(currentWeather.toDailyForecast(mapper.alertsSource));
        }
        return new ForecastData((ArrayList) warningList, hourlyData, dailyData);
    }

    @Override
    public final Object map(Mapper rawMapper) {
        // The mapper must be an AlertsProvider or the cast throws.
        return toForecast((AlertsProvider) rawMapper);
    }
}

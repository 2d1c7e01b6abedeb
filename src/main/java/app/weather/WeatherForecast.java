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
        // Each of the three lists starts as an empty RealmList, so a new instance never exposes
        // null lists.
        q(new RealmList());
        D(new RealmList());
        F(new RealmList());
    }

    public RealmList t() {
        return this.daily;
    }

    public RealmList o() {
        return this.hourly;
    }

    public RealmList G() {
        return this.warnings;
    }

    public void F(RealmList daily) {
        this.daily = daily;
    }

    public void D(RealmList hourly) {
        this.hourly = hourly;
    }

    public void q(RealmList warnings) {
        this.warnings = warnings;
    }

    public final ForecastData toForecast(AlertsProvider mapper) {
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        RealmList warnings = G();
        RealmList hourly = o();
        RealmList daily = t();
        Intrinsics.checkNotNullParameter(warnings, "warnings");
        Intrinsics.checkNotNullParameter(hourly, "hourly");
        Intrinsics.checkNotNullParameter(daily, "daily");
        // The result is later cast to ArrayList, so mapAll must return one.
        List warningList = mapper.filter.filterActiveAlerts(warnings);
        // Sized from the list, since a RealmList is a Collection; 10 applies only to
        // non-collections.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(hourly, 10));
        for (HourlyWeather hourlyWeather : (Iterable<HourlyWeather>) hourly) {
            // Every hourly entry requires mapper.cache to be non-null.
            Intrinsics.checkNotNullParameter(mapper.cache, "mapper");
            long time = hourlyWeather.getTimestamp();
            double temp = hourlyWeather.getTemperature();
            int hum = hourlyWeather.getHumidity();
            double speed = hourlyWeather.getWindSpeed();
            double press = hourlyWeather.getPressure();
            // Fields are copied in the same order HourlyWeather.map uses: timestamp, temperature,
            // humidity, wind speed, pressure.
            arrayList.add(new HourlyForecastData(time, temp, hum, speed, press));
        }
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(daily, 10));
        for (CurrentWeather currentWeather : (Iterable<CurrentWeather>) daily) {
            // Each daily record must carry a time range, or toDailyForecast throws.
            arrayList2.add(currentWeather.toDailyForecast(mapper.alertsSource));
        }
        return new ForecastData((ArrayList) warningList, arrayList, arrayList2);
    }

    @Override
    public final Object map(Mapper rawMapper) {
        return toForecast((AlertsProvider) rawMapper);
    }
}

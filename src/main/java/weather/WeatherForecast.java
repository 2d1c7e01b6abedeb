package weather;

import alerts.DailyForecastSelector;

import cache.ForecastCache;
import cache.HourlyCache;
import app.weather.ToDomainHourly;

import content.ContentData;

import converters.CurrentConverter;

import current.CurrentData;

import details.DetailsMapper;

import app.weather.indicators.IndicatorsData;

import io.realm.RealmObject;
import io.realm.c1_2;
import io.realm.internal.RealmObjectProxy;
import io.realm.k0_2;

import java.util.Iterator;

import ia.k_2;

import mapper.ListMapper;

import mapping.Mappable;
import mapping.Mapper;

import timerange.TimeRangeData;

import timeutil.TimeUtils;

import transform.IndicatorsConverter;

public class WeatherForecast extends RealmObject implements Mappable, c1_2 {

    public k0_2 location;

    public int dayIndex;

    public ForecastCache forecast;

    /**
     * The proxy hook runs before the defaults are set; dayIndex starts at -1 until a stored value
     * replaces it.
     */
    public WeatherForecast() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).W();
        }
        Y(new k0_2());
        Z(-1);
    }

    @Override // io.realm.c1_2
    public ForecastCache R() {
        return this.forecast;
    }

    @Override // io.realm.c1_2
    public void Y(k0_2 value) {
        this.location = value;
    }

    @Override // io.realm.c1_2
    public void Z(int value) {
        this.dayIndex = value;
    }

    @Override // io.realm.c1_2
    public void a0(ForecastCache forecast) {
        this.forecast = forecast;
    }

    @Override // io.realm.c1_2
    public k0_2 c() {
        return this.location;
    }

    /**
     * Builds the details from the hourly entry for the current hour. If no hourly timestamp equals
     * TimeUtils.currentHour() exactly, it falls back to today's daily entry. The forecast must be
     * set.
     */
    public final ContentData toWeatherDetails(DetailsMapper mapper) {
        k_2.s(mapper, "mapper");
        k0_2 location = c();
        int index = n();
        ForecastCache forecast = R();
        k_2.p(forecast);
        k_2.s(location, "location");
        DailyForecastSelector dailyForecastSelector = mapper.daySelector;
        k_2.s(dailyForecastSelector, "mapper");
        k0_2 hourly = forecast.getHourly();
        k0_2 daily = forecast.getDaily();
        k_2.s(hourly, "hourly");
        k_2.s(daily, "daily");
        Object obj = null;
        Iterator it = hourly.iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                HourlyCache hourlyItem = (HourlyCache) next;
                dailyForecastSelector.clock.getClass();
                long currentHour = TimeUtils.currentHour();
                // This is an exact match, so an hour with no entry falls through to the daily
                // fallback.
                if (hourlyItem.getTimestamp() == currentHour) {
                    obj = next;
                    break;
                }
            } else {
                break;
            }
        }
        ToDomainHourly forecastItem = (HourlyCache) obj;
        if (forecastItem == null) {
            forecastItem = (ToDomainHourly) dailyForecastSelector.findToday(daily);
        }
        ListMapper listMapper = mapper.listMapper;
        listMapper.getClass();
        k_2.s(forecastItem, "forecast");
        CurrentData currentData = forecastItem.toDomain(new CurrentConverter(listMapper, location));
        mapper.indicatorsMapper.getClass();
        // The stored dayIndex goes to the indicators converter unchanged, including the default
        // -1.
        IndicatorsData indicatorsData = forecastItem.toHourlyDomain(new IndicatorsConverter(index));
        // The time range always comes from today's daily entry, even when an hourly entry matched.
        TimeRangeData timeRangeData = dailyForecastSelector.findToday(forecast.getDaily()).toRange(mapper.rangeMapper);
        return new ContentData(currentData, indicatorsData, timeRangeData, forecast.toDomain(mapper.forecastMapper));
    }

    @Override // mapping.Mappable
    public final Object map(Mapper mapper) {
        return toWeatherDetails((DetailsMapper) mapper);
    }

    @Override // io.realm.c1_2
    public int n() {
        return this.dayIndex;
    }
}

/*
 * A Realm-stored forecast entry with a location list, a day index and a cached forecast, which
 * toWeatherDetails turns into a ContentData. It picks the hourly entry whose timestamp equals the
 * current hour and falls back to today's daily entry. The chosen entry supplies the current
 * summary and the indicators. The time range always comes from today's daily entry, and the
 * forecast list comes from the whole cache. map hands off to toWeatherDetails and requires a
 * DetailsMapper.
 */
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
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmList;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import mapper.ListMapper;

import mapping.Mappable;
import mapping.Mapper;

import timerange.TimeRangeData;

import timeutil.TimeUtils;

import transform.IndicatorsConverter;

public class WeatherForecast extends RealmObject implements Mappable {

    public RealmList location;

    /**
     * Starts at -1 and is later passed to IndicatorsConverter.
     */
    public int dayIndex;

    public ForecastCache forecast;

    public WeatherForecast() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setLocation(new RealmList());
        setDayIndex(-1);
    }

    public ForecastCache getForecast() {
        return this.forecast;
    }

    public void setLocation(RealmList value) {
        this.location = value;
    }

    public void setDayIndex(int value) {
        this.dayIndex = value;
    }

    public void setForecast(ForecastCache forecast) {
        this.forecast = forecast;
    }

    public RealmList getLocation() {
        return this.location;
    }

    public final ContentData toWeatherDetails(DetailsMapper mapper) {
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        RealmList location = getLocation();
        int index = getDayIndex();
        ForecastCache forecast = getForecast();
        // forecast must be set before this call, or the check throws.
        Intrinsics.checkNotNull(forecast);
        Intrinsics.checkNotNullParameter(location, "location");
        DailyForecastSelector dailyForecastSelector = mapper.daySelector;
        Intrinsics.checkNotNullParameter(dailyForecastSelector, "mapper");
        RealmList hourly = forecast.getHourly();
        RealmList daily = forecast.getDaily();
        Intrinsics.checkNotNullParameter(hourly, "hourly");
        Intrinsics.checkNotNullParameter(daily, "daily");
        Object currentHourItem = null;
        Iterator it = hourly.iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                HourlyCache hourlyItem = (HourlyCache) next;
                // getClass() only makes a null clock throw; the hour itself comes from
                // TimeUtils.currentHour.
                dailyForecastSelector.clock.getClass();
                long currentHour = TimeUtils.currentHour();
                // An exact match is needed, so hourly timestamps must use the same unit and
                // rounding as currentHour.
                if (hourlyItem.getTimestamp() == currentHour) {
                    currentHourItem = next;
                    break;
                }
            } else {
                break;
            }
        }
        ToDomainHourly forecastItem = (HourlyCache) currentHourItem;
        if (forecastItem == null) {
            // No hourly entry for this hour: today's daily entry is used instead.
            forecastItem = (ToDomainHourly) dailyForecastSelector.findToday(daily);
        }
        ListMapper listMapper = mapper.listMapper;
        listMapper.getClass();
        Intrinsics.checkNotNullParameter(forecastItem, "forecast");
        CurrentData currentData = forecastItem.toSummary(new CurrentConverter(listMapper, location));
        mapper.indicatorsMapper.getClass();
        IndicatorsData indicatorsData = forecastItem.toIndicators(new IndicatorsConverter(index));
        // findToday runs again here, so the range comes from today's daily entry even when an
        // hourly entry was picked above.
        TimeRangeData timeRangeData = dailyForecastSelector.findToday(forecast.getDaily()).toRange(mapper.rangeMapper);
        return new ContentData(currentData, indicatorsData, timeRangeData, forecast.toForecast(mapper.forecastMapper));
    }

    @Override // mapping.Mappable
    public final Object map(Mapper mapper) {
        // Any mapper that is not a DetailsMapper fails the cast with ClassCastException.
        return toWeatherDetails((DetailsMapper) mapper);
    }

    public int getDayIndex() {
        return this.dayIndex;
    }
}

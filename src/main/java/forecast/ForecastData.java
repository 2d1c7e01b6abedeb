/*
 * Holds the raw forecast as three lists (warnings, hourly entries and daily entries) and builds a
 * ForecastDomain from them in three stages. First, each warning is mapped through one shared
 * WarningMapper, built from the mapper's warning context, timezone, forecast and current
 * precipitation probability. Next, hourly entries at or after the clock's current time are kept,
 * capped at 24, and each is mapped with a TriggerPair of timezone and horizon. Last, daily entries
 * from the start of the current local day onward are mapped with the mapper's DailyMapper. The
 * timezone must be an OffsetTimezone, because both the day boundary and the entry conversions read
 * its offset.
 */
package forecast;

import alerts.ClockHolder;

import app.domain.model.ForecastDomain;

import hourly.HourlyItemMapper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import mapping.Mappable;
import mapping.Mapper;

import mappers.ForecastMapper;
import mappers.ForecastMappers;
import mappers.Horizon;
import mappers.HourlyForecastFilter;
import mappers.OffsetTimezone;
import mappers.Timezone;
import mappers.WarningMapper;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import time.Clock;

import trigger.TriggerPair;
import trigger.TriggerPayload;

import warnings.WarningContext;

public final class ForecastData implements Mappable {
    public final List warnings;
    public final List hourlyForecast;
    public final List dailyForecast;

    public ForecastData(ArrayList warnings, List hourlyForecast, List dailyForecast) {
        Intrinsics.checkNotNullParameter(hourlyForecast, "hourlyForecast");
        Intrinsics.checkNotNullParameter(dailyForecast, "dailyForecast");
        this.warnings = warnings;
        this.hourlyForecast = hourlyForecast;
        this.dailyForecast = dailyForecast;
    }

    public final ForecastDomain toDomain(ForecastMapper mapper) {
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        List alerts = this.warnings;
        // A null warnings list fails here with the Kotlin null-check exception, before any mapping
        // is done.
        Intrinsics.checkNotNullParameter(alerts, "alerts");
        List hourly = this.hourlyForecast;
        Intrinsics.checkNotNullParameter(hourly, "hourlyForecast");
        List daily = this.dailyForecast;
        Intrinsics.checkNotNullParameter(daily, "dailyForecast");
        ForecastMappers mappers = mapper.mappers;
        WarningContext warningContext = mappers.warningContext;
        double precipitationProb = mapper.current.precipitationProb;
        warningContext.getClass();
        Timezone timezone = mapper.timezone;
        Intrinsics.checkNotNullParameter(timezone, "timezone");
        ForecastData forecast = mapper.forecast;
        Intrinsics.checkNotNullParameter(forecast, "forecast");
        // One WarningMapper is shared by all warnings. It carries mapper.forecast, whose hourly
        // list WarningData searches for the precipitation at a warning's start hour.
        WarningMapper warningMapper = new WarningMapper(warningContext, timezone, forecast, precipitationProb);
        // collectionSizeOrDefault presizes the list to the number of warnings, and an empty list
        // simply yields an empty result.
        List warningList = new ArrayList(CollectionsKt.collectionSizeOrDefault(alerts, 10));
        for (Object item : alerts) {
            warningList.add(((WarningData) item).toDomain(warningMapper));
        }

        TriggerPayload triggerPayload = mappers.triggerPayload;
        triggerPayload.getClass();
        Horizon horizon = mapper.horizon;
        Intrinsics.checkNotNullParameter(horizon, "horizon");
        HourlyForecastFilter filter = (HourlyForecastFilter) triggerPayload.key;
        filter.getClass();
        filter.clock.getClass();
        long now = Clock.now();
        ArrayList upcoming = new ArrayList();
        for (Object item : hourly) {
            // The comparison is inclusive, so an entry whose time equals now is kept as upcoming.
            if (now <= ((HourlyForecastData) item).time) {
                upcoming.add(item);
            }
        }
        // At most the next 24 hourly entries
        List limited = upcoming.size() > 24 ? upcoming.subList(0, 24) : upcoming;
        // With 30 upcoming entries, the first 24 in list order are kept, so they are the nearest
        // hours only when hourly is ordered by time.
        List hourlyList = new ArrayList(CollectionsKt.collectionSizeOrDefault(limited, 10));
        for (Object item : limited) {
            HourlyForecastData hourlyData = (HourlyForecastData) item;
            ((HourlyItemMapper) triggerPayload.value).getClass();
            Intrinsics.checkNotNullParameter(hourlyData, "hourly");
            // A new TriggerPair with the same timezone and horizon is built for each entry, and
            // HourlyForecastData reads its left as the timezone and its right as the horizon.
            hourlyList.add(hourlyData.toDomain(new TriggerPair(timezone, horizon)));
        }

        ClockHolder nowMapper = mappers.clockHolder;
        nowMapper.getClass();
        nowMapper.clock.getClass();
        long timeInMillis = Calendar.getInstance().getTimeInMillis();
        long offset = ((OffsetTimezone) timezone).offset;
        // The UTC seconds are shifted to local seconds before the day is truncated. Example:
        // offset 3600 and UTC 90000 give seconds = 93600, and 93600 % 86400 = 7200, so startOfDay
        // = 93600 - 7200 - 3600 = 82800, which is local midnight expressed in UTC.
        long seconds = TimeUnit.MILLISECONDS.toSeconds(timeInMillis) + offset;
        // Start of the current local day as a UTC timestamp
        long startOfDay = seconds - seconds % 86400 - offset;
        ArrayList remainingDays = new ArrayList();
        for (Object item : daily) {
            // The test is inclusive, so the entry for the current day survives whenever its time
            // is exactly the local midnight, and every earlier day is dropped.
            if (((DailyForecastData) item).time >= startOfDay) {
                remainingDays.add(item);
            }
        }
        List dailyList = new ArrayList(CollectionsKt.collectionSizeOrDefault(remainingDays, 10));
        for (Object item : remainingDays) {
            dailyList.add(((DailyForecastData) item).toDomain(mapper.dailyMapper));
        }
        return new ForecastDomain(warningList, hourlyList, dailyList);
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ForecastData)) return false;

        ForecastData that = (ForecastData) other;
        // Lists are compared element by element through their equals, and areEqual also accepts
        // two null warnings lists as equal.
        return Intrinsics.areEqual(warnings, that.warnings)
                && Intrinsics.areEqual(hourlyForecast, that.hourlyForecast)
                && Intrinsics.areEqual(dailyForecast, that.dailyForecast);
    }

    public final int hashCode() {
        // A null warnings list makes this throw NullPointerException.
        int result = warnings.hashCode();
        result = 31 * result + hourlyForecast.hashCode();
        result = 31 * result + dailyForecast.hashCode();
        return result;
    }

    @Override
    public final Object map(Mapper mapper) {
        return toDomain((ForecastMapper) mapper);
    }

    public final String toString() {
        return "ForecastData(warnings=" + warnings + ", hourlyForecast=" + hourlyForecast + ", dailyForecast=" + dailyForecast + ")";
    }
}

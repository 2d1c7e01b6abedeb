/*
 * Groups the four weather sections and turns them into one `BaseState` for display. `buildContent`
 * receives a `NamedTrigger`, which holds a name and a spec with one mapper per section. It passes
 * each mapper to the build method of the matching section. `map` is the generic `Mappable` entry
 * point and only casts its argument before delegating. `equals`, `hashCode` and `toString` cover
 * exactly the four fields.
 */
package app.domain.model;

import mapping.Mappable;
import mapping.Mapper;

import app.weather2.BaseState;

import kotlin.jvm.internal.Intrinsics;

import trigger.NamedTrigger;

/**
 * The four fields are final, so a built instance always maps the same sections and only the
 * trigger changes the output.
 */
public final class ContentDomain implements Mappable {
    public final CurrentWeatherDomain currentWeather;
    public final IndicatorsDomain indicators;
    public final HorizonDomain horizon;
    public final ForecastDomain forecast;

    public ContentDomain(CurrentWeatherDomain currentWeatherDomain, IndicatorsDomain indicatorsDomain,
            HorizonDomain horizonDomain, ForecastDomain forecastDomain) {
        this.currentWeather = currentWeatherDomain;
        this.indicators = indicatorsDomain;
        this.horizon = horizonDomain;
        this.forecast = forecastDomain;
    }

    /**
     * Each part is built from its own spec member (current, indicators, horizon, forecast), and the
     * trigger's name is passed through unchanged.
     */
    public final BaseState buildContent(NamedTrigger namedTrigger) {
        // The label reads "mapper" because the trigger is used as a mapper here; a null trigger
        // fails before any section is built.
        Intrinsics.checkNotNullParameter(namedTrigger, "mapper");
        CurrentWeatherDomain currentWeatherDomain = this.currentWeather;
        // The fields are checked again at build time, so a null section passed to the constructor
        // only fails here, with a message naming that field.
        Intrinsics.checkNotNullParameter(currentWeatherDomain, "currentWeather");
        IndicatorsDomain indicatorsDomain = this.indicators;
        Intrinsics.checkNotNullParameter(indicatorsDomain, "indicators");
        HorizonDomain horizonDomain = this.horizon;
        Intrinsics.checkNotNullParameter(horizonDomain, "horizon");
        ForecastDomain forecastDomain = this.forecast;
        Intrinsics.checkNotNullParameter(forecastDomain, "forecast");
        // The arguments are evaluated left to right, so the sections are built current,
        // indicators, horizon, forecast. An exception in one stops the ones after it.
        return new BaseState(namedTrigger.name,
                currentWeatherDomain.buildCurrentWeather(namedTrigger.spec.current),
                indicatorsDomain.buildIndicators(namedTrigger.spec.indicators),
                horizonDomain.buildHorizon(namedTrigger.spec.horizon),
                forecastDomain.buildForecast(namedTrigger.spec.forecast)
        );
    }

    @Override
    public final Object map(Mapper mapper) {
        // Any `Mapper` other than a `NamedTrigger` fails with a `ClassCastException`.
        return buildContent((NamedTrigger) mapper);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ContentDomain(currentWeather=");
        sb.append(this.currentWeather);
        sb.append(", indicators=");
        sb.append(this.indicators);
        sb.append(", horizon=");
        sb.append(this.horizon);
        sb.append(", forecast=");
        sb.append(this.forecast);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // This equals ((current·31 + indicators)·31 + horizon)·31 + forecast. The order of the
        // fields matters, and it matches the order that `equals` compares them in.
        return this.forecast.hashCode() + ((this.horizon.hashCode()
                + ((this.indicators.hashCode() + (this.currentWeather.hashCode() * 31))
                * 31)) * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentDomain)) {
            return false;
        }
        ContentDomain contentDomain = (ContentDomain) obj;
        // `Intrinsics.areEqual` compares without null errors and otherwise calls the field's own
        // `equals`. The first field that differs ends the check.
        if (!Intrinsics.areEqual(this.currentWeather, contentDomain.currentWeather)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.indicators, contentDomain.indicators)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.horizon, contentDomain.horizon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.forecast, contentDomain.forecast)) {
            return false;
        }
        return true;
    }
}

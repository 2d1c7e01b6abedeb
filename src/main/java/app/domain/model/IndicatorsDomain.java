/*
 * The indicator values for one location — timezone, UV index, precipitation chance and air-quality
 * index — turned into display text and tooltip resource ids. `buildIndicators` picks a 24-hour or
 * 12-hour `TimeFormat` from the config's time formatter. It formats the precipitation chance as a
 * percent and rounds the UV index. It then picks one tooltip for the rounded UV value and one for
 * the air-quality value from fixed bands. The value methods cover all four fields.
 */
package app.domain.model;

import com.github.obnevio.simpleweather.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.math.MathKt;

import mapping.Mappable;
import mapping.Mapper;

import app.location.HashUtils;

import app.shape.WeatherHelper;

import app.time.TimeFormatter;

import app.weather2.AirQuality;
import app.weather2.IndicatorData;
import app.weather2.TimeFormat;
import app.weather2.UvIndex;

import mapper.ListMapper;

import trigger.TriggerConfig;

public final class IndicatorsDomain implements Mappable {

    /**
     * Must be non-null when building; the check only happens in `buildIndicators`, not in the
     * constructor.
     */
    public final String timezone;
    public final double uvi;
    public final double precipitationProb;
    /**
     * -1 is shown as "?". Other values are shown as their digits.
     */
    public final int airQualityIndex;

    public IndicatorsDomain(String timezone, double uvi, double precipitationProb, int airQualityIndex) {
        this.timezone = timezone;
        this.uvi = uvi;
        this.precipitationProb = precipitationProb;
        this.airQualityIndex = airQualityIndex;
    }

    public final IndicatorData buildIndicators(TriggerConfig triggerConfig) {
        String aqiText;
        Intrinsics.checkNotNullParameter(triggerConfig, "mapper");
        String timezone = this.timezone;
        Intrinsics.checkNotNullParameter(timezone, "timezone");
        ListMapper listMapper = triggerConfig.source;
        // `getClass()` forces a null check on the source mapper before its delegate is read.
        listMapper.getClass();
        // The second `TimeFormat` argument is 1 when the formatter reports 24-hour format, and 0
        // otherwise.
        TimeFormat timeFormat = ((TimeFormatter) listMapper.delegate).is24HourFormat()
                ? new TimeFormat(timezone, 1) : new TimeFormat(timezone, 0);
        // Only a null check on `config`; the percent text comes from the static
        // `WeatherHelper.formatPercent`.
        triggerConfig.config.getClass();
        String formatPercent = WeatherHelper.formatPercent(this.precipitationProb);
        // `roundToInt` rounds ties up, so 2.5 gives 3 (moderate), while 2.49 gives 2 (low). A NaN
        // `uvi` makes it throw.
        int roundedUvi = MathKt.roundToInt(this.uvi);
        String uviText = String.valueOf(roundedUvi);
        // Bands on the value from MathKt.roundToInt: 0–2 low, 3–5 moderate, 6–7 high, 8–10 very high, 11 and
        // above extreme. Negative values keep the unknown tooltip.
        int uviTooltip = R.string.tooltip_value_unknown;
        if (roundedUvi >= 0 && roundedUvi < 3) {
            uviTooltip = R.string.tooltip_ultraviolet_index_low;
        } else if (3 <= roundedUvi && roundedUvi < 6) {
            uviTooltip = R.string.tooltip_ultraviolet_index_moderate;
        } else if (6 <= roundedUvi && roundedUvi < 8) {
            uviTooltip = R.string.tooltip_ultraviolet_index_high;
        } else if (8 <= roundedUvi && roundedUvi < 11) {
            uviTooltip = R.string.tooltip_ultraviolet_index_very_high;
        } else if (11 <= roundedUvi && roundedUvi <= Integer.MAX_VALUE) {
            uviTooltip = R.string.tooltip_ultraviolet_index_extreme;
        }
        UvIndex uvIndex = new UvIndex(uviText, uviTooltip);

        // For -1, the text is "?" and no band below matches, so the tooltip stays unknown. Other
        // negative values show their digits, also with the unknown tooltip.
        int aqi = this.airQualityIndex;
        if (aqi == -1) {
            aqiText = "?";
        } else {
            aqiText = String.valueOf(aqi);
        }

        // Bands: 0–20 give level 1, 21–40 level 2, 41–60 level 3, 61–80 level 4, and 81 or more
        // level 5, since the last test also takes every value above 100. For example, 45 gives
        // level 3.
        int aqiTooltip = R.string.tooltip_value_unknown;
        if (aqi >= 0 && aqi < 21) {
            aqiTooltip = R.string.tooltip_air_quality_1;
        } else if (21 <= aqi && aqi < 41) {
            aqiTooltip = R.string.tooltip_air_quality_2;
        } else if (41 <= aqi && aqi < 61) {
            aqiTooltip = R.string.tooltip_air_quality_3;
        } else if (61 <= aqi && aqi < 81) {
            aqiTooltip = R.string.tooltip_air_quality_4;
        } else if (81 <= aqi && aqi < 101 || aqi > 100) {
            aqiTooltip = R.string.tooltip_air_quality_5;
        }
        // The time format, percent text, UV result and air-quality result are packed in that
        // order.
        return new IndicatorData(timeFormat, formatPercent, uvIndex, new AirQuality(aqiText, aqiTooltip));
    }

    @Override
    public final Object map(Mapper mapper) {
        // Any `Mapper` other than a `TriggerConfig` fails the cast.
        return buildIndicators((TriggerConfig) mapper);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("IndicatorsDomain(timezone=");
        sb.append(this.timezone);
        sb.append(", uvi=");
        sb.append(this.uvi);
        sb.append(", precipitationProb=");
        sb.append(this.precipitationProb);
        sb.append(", airQualityIndex=");
        sb.append(this.airQualityIndex);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order, with `HashUtils.combine` mixing in the two
        // doubles; the air-quality hash is added last.
        int hashCode = this.timezone.hashCode() * 31;
        int combined = HashUtils.combine(this.uvi, hashCode, 31);
        int combined2 = HashUtils.combine(this.precipitationProb, combined, 31);
        return Integer.hashCode(this.airQualityIndex) + combined2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndicatorsDomain)) {
            return false;
        }
        IndicatorsDomain indicatorsDomain = (IndicatorsDomain) obj;
        if (!Intrinsics.areEqual(this.timezone, indicatorsDomain.timezone)) {
            return false;
        }
        // `Double.compare` is used for both doubles, so NaN equals NaN and 0.0 differs from -0.0.
        if (Double.compare(this.uvi, indicatorsDomain.uvi) != 0) {
            return false;
        }
        if (Double.compare(this.precipitationProb, indicatorsDomain.precipitationProb) != 0) {
            return false;
        }
        if (this.airQualityIndex != indicatorsDomain.airQualityIndex) {
            return false;
        }
        return true;
    }
}

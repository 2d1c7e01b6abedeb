package app.weather.indicators;

import kotlin.jvm.internal.Intrinsics;

import app.location.HashUtils;

import mappers.IndicatorsMapper;
import mappers.Setting;
import mappers.TextMapper;

import mapping.Mappable;
import mapping.Mapper;

import app.domain.model.IndicatorsDomain;

/**
 * Value holder. Equality compares uvi and precipitationProb through Double.compare, and airQuality
 * exactly.
 */
public final class IndicatorsData
implements Mappable {
    public final int airQuality;
    public final double precipitationProb;
    public final double uvi;

    public IndicatorsData(double uvi, double precipitationProb, int airQuality) {
        this.uvi = uvi;
        this.precipitationProb = precipitationProb;
        this.airQuality = airQuality;
    }

    public final IndicatorsDomain mapIndicators(IndicatorsMapper mapper) {
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        double uvi = this.uvi;
        double precipitationProb = this.precipitationProb;
        int airQuality = this.airQuality;
        // The setting is read at call time, so the text follows the current setting. Throws
        // ClassCastException if the formatter is not a TextMapper.
        Setting setting = (Setting)mapper.source.value;
        String text = (String)((TextMapper)mapper.formatter).map(setting);
        return new IndicatorsDomain(text, uvi, precipitationProb, airQuality);
    }

    public final IndicatorsDomain toDomain(IndicatorsMapper mapper) {
        return mapIndicators(mapper);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof IndicatorsData)) {
            return false;
        }
        object = (IndicatorsData)object;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Double.compare(this.uvi, ((IndicatorsData)object).uvi) != 0) {
            return false;
        }
        if (Double.compare(this.precipitationProb, ((IndicatorsData)object).precipitationProb) != 0) {
            return false;
        }
        return this.airQuality == ((IndicatorsData)object).airQuality;
    }

    @Override
    public final int hashCode() {
        // Double.hashCode works on the same bit pattern that Double.compare goes by, so NaN and
        // -0.0 hash in a way that fits equals.
        return Integer.hashCode(this.airQuality) + HashUtils.combine(this.precipitationProb, Double.hashCode(this.uvi) * 31, 31);
    }

    @Override
    public final Object map(Mapper mapper) {
        // Throws ClassCastException for any mapper that is not an IndicatorsMapper.
        return this.mapIndicators((IndicatorsMapper)mapper);
    }

    @Override
    public final String toString() {
        return "IndicatorsData(uvi=" + this.uvi + ", precipitationProb=" + this.precipitationProb + ", airQuality=" + this.airQuality + ")";
    }
}

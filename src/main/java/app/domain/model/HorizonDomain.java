/*
 * Sun times and day lengths turned into display data for the horizon section. `buildHorizon`
 * formats sunrise and sunset with the holder's `TimeFormatter`. It splits the two durations into
 * whole hours and leftover minutes, and passes the sun position through unchanged. The value
 * methods cover all five fields.
 */
package app.domain.model;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import mapping.Mappable;
import mapping.Mapper;

import app.time.TimeFormatter;

import app.weather2.HorizonData;

import trigger.TriggerHolder;

public final class HorizonDomain implements Mappable {

    /**
     * Stored as ints but widened to long before formatting, which is the type `formatTime` takes.
     */
    public final int sunrise;
    public final int sunset;
    public final int dayLength;
    public final int daylight;
    public final double sunPosition;

    public HorizonDomain(int sunrise, int sunset, int dayLength, int daylight, double sunPosition) {
        this.sunrise = sunrise;
        this.sunset = sunset;
        this.dayLength = dayLength;
        this.daylight = daylight;
        this.sunPosition = sunPosition;
    }

    public final HorizonData buildHorizon(TriggerHolder triggerHolder) {
        Intrinsics.checkNotNullParameter(triggerHolder, "mapper");
        // Passed to `HorizonData` as is, with no scaling or clamping.
        double position = this.sunPosition;
        TimeFormatter formatter = triggerHolder.source;

        String sunriseText = formatter.formatTime((long) this.sunrise);
        String sunsetText = formatter.formatTime((long) this.sunset);
        // Whole hours, then the remaining whole minutes; leftover seconds are dropped. For
        // example, 45000 gives 12 h and 1800 / 60 = 30 min. Negative input truncates toward zero:
        // -3700 gives -1 h and -1 min.
        Integer dayLengthHours = (int) (((long) this.dayLength) / 3600);
        Integer dayLengthMinutes = (int) (((long) this.dayLength) % 3600 / 60);
        Pair dayLengthTime = new Pair(dayLengthHours, dayLengthMinutes);
        // Same split for daylight. For example, 3599 gives 0 h and 59 min.
        Integer daylightHours = (int) ((long) this.daylight / 3600);
        Integer daylightMinutes = (int) ((long) this.daylight % 3600 / 60);
        Pair daylightTime = new Pair(daylightHours, daylightMinutes);
        return new HorizonData(sunriseText, sunsetText, dayLengthTime, daylightTime, position);
    }

    @Override
    public final Object map(Mapper mapper) {
        // Only a `TriggerHolder` is accepted; other mappers fail the cast.
        return buildHorizon((TriggerHolder) mapper);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("HorizonDomain(sunrise=");
        sb.append(this.sunrise);
        sb.append(", sunset=");
        sb.append(this.sunset);
        sb.append(", dayLength=");
        sb.append(this.dayLength);
        sb.append(", daylight=");
        sb.append(this.daylight);
        sb.append(", sunPosition=");
        sb.append(this.sunPosition);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain over the fields in declaration order, with `sunPosition`
        // added last and unmultiplied.
        int hashCode = Integer.hashCode(this.sunrise);
        int hashCode2 = Integer.hashCode(this.sunset);
        int hashCode3 = Integer.hashCode(this.dayLength);
        int hashCode4 = Integer.hashCode(this.daylight);
        int hashCode5 = Double.hashCode(this.sunPosition);
        return (((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31)
                + hashCode4) * 31) + hashCode5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizonDomain)) {
            return false;
        }
        HorizonDomain horizonDomain = (HorizonDomain) obj;
        if (this.sunrise != horizonDomain.sunrise) {
            return false;
        }
        if (this.sunset != horizonDomain.sunset) {
            return false;
        }
        if (this.dayLength != horizonDomain.dayLength) {
            return false;
        }
        if (this.daylight != horizonDomain.daylight) {
            return false;
        }
        // `Double.compare` makes NaN equal to NaN and separates 0.0 from -0.0.
        if (Double.compare(this.sunPosition, horizonDomain.sunPosition) != 0) {
            return false;
        }
        return true;
    }
}

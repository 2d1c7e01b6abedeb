/*
 * Fetches air-quality data for a coordinate pair through AirQualityService. loadAirQuality turns
 * both Pair values into decimal strings, runs the call synchronously on the calling thread and
 * returns its body.
 */
package airquality;

import com.github.obnevio.simpleweather.data.airquality.AirQualityService;
import com.github.obnevio.simpleweather.data.airquality.cloud.model.AirQualityCloud;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import kotlin.Pair;

public final class AirQualityFetcher {
    public final AirQualityService service;

    public AirQualityFetcher(AirQualityService service) {
        this.service = service;
    }


    public final AirQualityCloud loadAirQuality(Pair coordinates) throws IOException {
        // Both Pair components must be Numbers, and each is sent as its double string, so an
        // Integer 5 becomes "5.0".
        String firstValue = String.valueOf(((Number) coordinates.getFirst()).doubleValue());
        String secondValue = String.valueOf(((Number) coordinates.getSecond()).doubleValue());
        AirQualityCloud airQuality = this.service.getAirQuality(firstValue, secondValue).execute().body();
        // A null body throws a NullPointerException here instead of being returned.
        Intrinsics.checkNotNull(airQuality);
        return airQuality;
    }
}

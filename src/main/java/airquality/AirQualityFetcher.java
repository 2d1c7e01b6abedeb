package airquality;

import com.github.obnevio.simpleweather.data.airquality.AirQualityService;

import common.NullChecks;

import core.DayLength;

public final class AirQualityFetcher {
    public final AirQualityService service;

    public AirQualityFetcher(AirQualityService service) {
        this.service = service;
    }


    /**
     * Sends the pair's first and second values as decimal strings, e.g. 51 becomes "51.0". A null
     * response body is rejected by requireNotNull.
     */
    public final Object loadAirQuality(DayLength dayLength) {
        String firstValue = String.valueOf(((Number) dayLength.first).doubleValue());
        String secondValue = String.valueOf(((Number) dayLength.second).doubleValue());
        Object obj = this.service.getAirQuality(firstValue, secondValue).execute().body;
        NullChecks.requireNotNull(obj);
        return obj;
    }
}

/*
 * Declares a Retrofit call for the current European air-quality index at given coordinates; the
 * absolute URL overrides the base URL, and encoded=true sends latitude and longitude unescaped.
 */
package com.github.obnevio.simpleweather.data.airquality

import com.github.obnevio.simpleweather.data.airquality.cloud.model.AirQualityCloud
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface AirQualityService {

    @GET("https://air-quality-api.open-meteo.com/v1/air-quality?current=european_aqi&timeformat=unixtime&timezone=auto")
    fun getAirQuality(
        @Query(encoded = true, value = "latitude") lat: String,
        @Query(encoded = true, value = "longitude") lng: String
    ): Call<AirQualityCloud>
}

/*
 * Retrofit interface for one forecast request in which only latitude and longitude vary. The fixed
 * URL picks the current, hourly and daily fields and asks for unix-time timestamps and an
 * automatic timezone.
 */
package com.github.obnevio.simpleweather.data.weather.cloud

import com.github.obnevio.simpleweather.data.weather.cloud.model.WeatherCloud
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface ForecastService {
    /**
     * Because this is an absolute URL, Retrofit does not apply the base URL here. The coordinates
     * are marked as already encoded, so they are inserted into the query exactly as given.
     */
    @GET("https://api.open-meteo.com/v1/forecast?current=temperature_2m,precipitation_probability,weather_code,cloud_cover,uv_index&hourly=temperature_2m,precipitation_probability,weather_code,cloud_cover,uv_index&daily=weather_code,temperature_2m_max,temperature_2m_min,sunrise,sunset,precipitation_probability_mean,uv_index_max&timeformat=unixtime&timezone=auto&models=best_match")
    fun getForecast(
        @Query("latitude", encoded = true) lat: String,
        @Query("longitude", encoded = true) lng: String,
    ): Call<WeatherCloud>
}

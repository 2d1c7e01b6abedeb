/*
 * Retrofit geocoding calls that look up a place by place id or by a latlng string; both responses
 * parse into PlaceCoordinatesCloud, and the relative paths resolve against the configured base
 * URL.
 */
package com.github.obnevio.simpleweather.data.location.cloud

import com.github.obnevio.simpleweather.data.location.cloud.model.PlaceCoordinatesCloud
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface PlaceCoordinatesService {

    @GET("/maps/api/geocode/json?key=YOUR_API_KEY")
    fun getPlace(
        @Query(encoded = true, value = "place_id") placeId: String,
        @Query(encoded = true, value = "language") language: String
    ): Call<PlaceCoordinatesCloud>

    /**
     * Results are limited to political areas; latlng goes out as one unescaped string, so the
     * caller formats it.
     */
    @GET("/maps/api/geocode/json?result_type=political&key=YOUR_API_KEY")
    fun getPlaceByLatLng(
        @Query(encoded = true, value = "latlng") latlng: String,
        @Query(encoded = true, value = "language") language: String
    ): Call<PlaceCoordinatesCloud>
}

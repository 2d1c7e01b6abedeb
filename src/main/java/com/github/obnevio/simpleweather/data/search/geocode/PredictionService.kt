/*
 * Retrofit interface that asks for up to ten geocoding matches for a query and decodes them as a
 * list of PredictionCloud.
 */
package com.github.obnevio.simpleweather.data.search.geocode

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface PredictionService {

    @GET("/geo/1.0/direct?limit=10&appid=YOUR_APP_ID")
    fun getPrediction(@Query("q", encoded = true) query: String): Call<List<PredictionCloud>>
}

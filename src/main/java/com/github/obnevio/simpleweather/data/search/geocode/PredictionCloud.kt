/*
 * Holds one geocoding match read by Moshi and turns it into a search item through a
 * PredictionMapper, with coordinates joined as "lat,lon".
 */
package com.github.obnevio.simpleweather.data.search.geocode

import com.squareup.moshi.Json
import mapping.Mappable
import search.SearchItemData

data class PredictionCloud(
    @Json(name = "name") private val name: String?,
    @Json(name = "lat") private val lat: Double,
    @Json(name = "lon") private val lon: Double,
    @Json(name = "country") private val country: String?,
    @Json(name = "state") private val state: String?
) : Mappable<SearchItemData, PredictionMapper> {

    /**
     * A null name, country or state becomes the text "null", so a match with no state gives a
     * label ending in ", null".
     */
    override fun map(mapper: PredictionMapper): SearchItemData = mapper.map(
        name.toString(),
        "$lat,$lon",
        "$country, $state"
    )
}

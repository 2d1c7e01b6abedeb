/*
 * Holds a place name, local names and coordinates; map hands all four, in that order, to
 * PlaceSourceMapper.map to build a Location.
 */
package com.github.obnevio.simpleweather.data.location.cloud.model

import location.Location

import mapper.PlaceSourceMapper

import mapping.Mappable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocationCloud(
    val name: String,
    val namesLocal: Map<String, String?>,
    val lat: Double,
    val lng: Double,
): Mappable<Location, PlaceSourceMapper> {
    override fun map(mapper: PlaceSourceMapper): Location =
        mapper.map(name, namesLocal, lat, lng)
}

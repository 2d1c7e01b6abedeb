/*
 * A Moshi adapter that turns a geocoding response into one place: the first result matching the
 * city filter on detailed types, otherwise the last result.
 */
package com.github.obnevio.simpleweather.data.location.cloud

import filters.LocationFilters
import app.location2.PlaceTypes
import com.github.obnevio.simpleweather.data.location.cloud.model.PlaceCoordinatesCloud
import com.github.obnevio.simpleweather.data.location.cloud.model.PlaceJson
import com.squareup.moshi.FromJson

class CoordinatesAdapter : PlaceTypes() {

    @FromJson
    fun coordinatesFromJson(location: PlaceJson): PlaceCoordinatesCloud {
        val results = location.results ?: emptyList()

        val result = LocationFilters.cityFilter
            .firstMatching(results, types = detailedTypes)
            ?: results.lastOrNull()

        val geometry = result?.geometry?.location
        val components = result?.components

        // With no results every field falls back: empty place id, coordinates 0.0, empty types and
        // a null name. The name is the first component's short name.
        return PlaceCoordinatesCloud(
            placeId = result?.place_id ?: "",
            lat = geometry?.lat ?: DEFAULT_VALUE.toDouble(),
            lng = geometry?.lng ?: DEFAULT_VALUE.toDouble(),
            types = result?.types ?: emptyList(),
            name = components?.firstOrNull()?.shortName
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

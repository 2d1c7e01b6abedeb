/*
 * A Moshi adapter that turns a location-names JSON into LocationCloud, using an empty string when
 * the name is missing.
 */
package com.github.obnevio.simpleweather.data.location.cloud

import com.github.obnevio.simpleweather.data.location.cloud.model.LocationCloud
import com.github.obnevio.simpleweather.data.location.cloud.model.LocationNamesJson
import com.squareup.moshi.FromJson

class LocationAdapter {

    @FromJson
    fun locationFromJson(location: LocationNamesJson): LocationCloud {
        val locale = location.local_names
        return LocationCloud(
            name = location.name ?: DEFAULT_VALUE,
            namesLocal = mapOf("en" to locale?.en, "uk" to locale?.uk),
            lat = location.lat,
            lng = location.lon
        )
    }

    companion object {
        private const val DEFAULT_VALUE = ""
    }
}

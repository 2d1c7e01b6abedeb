/*
 * Wraps a title, id and subtitle in an anonymous SearchItemData whose getters return them
 * unchanged.
 */
package com.github.obnevio.simpleweather.data.search.geocode

import mapping.Mapper
import search.SearchItemData

/** Makes the search item of an OpenWeather geocoding match: its coordinates are its id. */
class PredictionMapper : Mapper {
    fun map(title: String, id: String, subtitle: String): SearchItemData = object : SearchItemData {
        override fun getId() = id
        override fun getTitle() = title
        override fun getSubtitle() = subtitle
    }
}

/*
 * Checks which result of a geocoding answer CoordinatesAdapter turns into a PlaceCoordinatesCloud.
 * result() writes one result with the given id and types, fixed coordinates 1.5 and 2.5, and one
 * address component whose short name is the id. choose() wraps the results in an OK answer, parses
 * it and fails on a null parse.
 */
package com.github.obnevio.simpleweather.data.location.cloud

import com.github.obnevio.simpleweather.data.location.cloud.model.PlaceCoordinatesCloud
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.junit.Assert.assertEquals
import org.junit.Test

/** Which geocoding result becomes the place, read through the Moshi the app builds for it. */
class CoordinatesChoiceTest {
    /**
     * addLast keeps KotlinJsonAdapterFactory behind CoordinatesAdapter, so the custom adapter
     * handles PlaceCoordinatesCloud before reflection is tried.
     */
    private val adapter = Moshi.Builder().add(CoordinatesAdapter()).addLast(KotlinJsonAdapterFactory()).build()
        .adapter(PlaceCoordinatesCloud::class.java)

    private fun result(id: String, vararg types: String) =
        """{"place_id":"$id","types":[${types.joinToString { "\"$it\"" }}],"geometry":{"location":{"lat":1.5,"lng":2.5}},
           "address_components":[{"long_name":"Long $id","short_name":"$id"}]}"""

    private fun choose(vararg results: String) = adapter.fromJson("""{"results":[${results.joinToString()}],"status":"OK"}""")!!

    @Test
    fun finestAreaWinsElseTheLastResult() {
        val city = choose(result("country", "country", "political"), result("city", "locality", "political"),
            result("district", "sublocality", "political"))
        assertEquals(PlaceCoordinatesCloud("district", 1.5, 2.5, listOf("sublocality", "political"), "district"), city)
        assertEquals("region", choose(result("country", "country"), result("region", "administrative_area_level_1")).placeId)
        // A postal code before a country still yields the country, which is the last result.
        assertEquals("country", choose(result("code", "postal_code"), result("country", "country")).placeId)
    }

    @Test
    fun noResultsGiveAnEmptyPlace() {
        assertEquals(PlaceCoordinatesCloud("", 0.0, 0.0, emptyList(), null), adapter.fromJson("""{"results":[],"status":"ZERO_RESULTS"}"""))
    }
}

/*
 * Reads and writes LocationCloud, whose four properties are all non-null. fromJson collects values
 * into nullable locals while scanning keys and builds the object only once the whole object is
 * consumed, throwing for a JSON null or a missing key. toJson writes the keys in the fixed order
 * name, namesLocal, lat, lng.
 */
package com.github.obnevio.simpleweather.data.location.cloud.model

import com.squareup.moshi.Types

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class LocationCloudJsonAdapter internal constructor(moshi: Moshi) :
    JsonAdapter<LocationCloud>() {

    /**
     * Keys are the property names themselves; index order 0 to 3 matches the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "namesLocal", "lat", "lng")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Built from the runtime type Map<String, String>; Kotlin's nullable marker on the value has
     * no runtime form, so the same type serves Map<String, String?>.
     */
    private val mapOfStringNullableStringAdapter: JsonAdapter<Map<String, String?>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "namesLocal")

    /**
     * One Double adapter serves both lat and lng.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "lat")


    override fun fromJson(reader: JsonReader): LocationCloud {
        // Nullable holders let the end of parsing tell a missing key apart from a present one.
        var name: String? = null
        var namesLocal: Map<String, String?>? = null
        var lat: Double? = null
        var lng: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null, e.g. "name": null, fails here at once via unexpectedNull
                // rather than at the end.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> namesLocal =
                    mapOfStringNullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("namesLocal", "namesLocal", reader)
                2 -> lat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
                3 -> lng = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lng", "lng", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key never seen leaves its holder null and fails here via missingProperty; e.g. an
        // object with name, namesLocal and lat but no lng throws for lng.
        return LocationCloud(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            namesLocal = namesLocal ?: throw Util.missingProperty("namesLocal", "namesLocal", reader),
            lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
            lng = lng ?: throw Util.missingProperty("lng", "lng", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: LocationCloud?) {
        if (value == null)
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("namesLocal")
        mapOfStringNullableStringAdapter.toJson(writer, value.namesLocal)
        writer.name("lat")
        doubleAdapter.toJson(writer, value.lat)
        writer.name("lng")
        doubleAdapter.toJson(writer, value.lng)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("LocationCloud").append(')')
    }
}

/*
 * Reads and writes LocationJson through one Double adapter. fromJson tracks each coordinate in a
 * nullable local so it can tell a JSON null, which fails on the spot, from a missing key, which
 * fails after the object ends; unknown keys are skipped.
 */
package com.github.obnevio.simpleweather.data.location.cloud.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class LocationJsonJsonAdapter internal constructor(moshi: Moshi) :
    JsonAdapter<LocationJson>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "lat",
        "lng"
    )

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "lat")

    override fun fromJson(reader: JsonReader): LocationJson {
        var lat: Double? = null
        var lng: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For example {"lat": null, "lng": 1.0} fails here with unexpectedNull before lng
                // is read.
                0 -> lat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
                1 -> lng = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lng", "lng", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example {"lat": 50.4} is read fully, then fails here because lng was never set.
        return LocationJson(
            lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
            lng = lng ?: throw Util.missingProperty("lng", "lng", reader),
        )
    }

    /**
     * Both lat and lng are always written, as both are non-null doubles.
     */
    override fun toJson(writer: JsonWriter, value: LocationJson?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("lat")
        doubleAdapter.toJson(writer, value.lat)
        writer.name("lng")
        doubleAdapter.toJson(writer, value.lng)
        writer.endObject()
    }

    /**
     * Capacity 34 is 21 + 12 + 1 characters.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("LocationJson").append(')')
    }
}

/*
 * Converts LocationNamesJson to and from JSON objects with Moshi. The constructor gets one adapter
 * per field type from the given Moshi instance. fromJson matches keys by index against options and
 * builds the data class after the object ends. toJson writes the four keys in a fixed order. Name
 * and local_names may be absent or null, but lat and lon must be present and non-null.
 */
package com.github.obnevio.simpleweather.data.location.cloud.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LocationNamesJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LocationNamesJson>() {
    /**
     * The index of each name here is the number matched in fromJson's when, so the two must change
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name",
            "local_names", "lat", "lon")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    private val nullableLocalNameJsonAdapter: JsonAdapter<LocalNameJson?> =
            moshi.adapter(LocalNameJson::class.java, emptySet(), "local_names")

    /**
     * One double adapter reads and writes both lat and lon.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
            emptySet(), "lat")

    override fun fromJson(reader: JsonReader): LocationNamesJson {
        var name: String? = null
        var local_names: LocalNameJson? = null
        // These are boxed and start as null so that a key that never appears can be told apart
        // from a parsed value at the end.
        var lat: Double? = null
        var lon: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> local_names = nullableLocalNameJsonAdapter.fromJson(reader)
                2 -> lat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat",
                        reader)
                3 -> lon = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lon", "lon",
                        reader)
                -1 -> {
                    // selectName leaves an unknown key unconsumed, so its name and then its whole
                    // value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated key keeps its last value, and a missing lat or lon throws here instead of
        // defaulting to 0.0.
        return LocationNamesJson(
                name = name,
                local_names = local_names,
                lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
                lon = lon ?: throw Util.missingProperty("lon", "lon", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LocationNamesJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("local_names")
        nullableLocalNameJsonAdapter.toJson(writer, value_.local_names)
        writer.name("lat")
        doubleAdapter.toJson(writer, value_.lat)
        writer.name("lon")
        doubleAdapter.toJson(writer, value_.lon)
        writer.endObject()
    }

    /**
     * A capacity of 39 is the exact length: 21 for the prefix, 17 for the class name and 1 for the
     * bracket.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("LocationNamesJson").append(')')
    }
}

/*
 * Converts AddressComponentJson to and from JSON with a streaming reader and writer. The
 * constructor fetches one String adapter from Moshi, and both reading and writing pass each
 * property through it, keyed long_name then short_name.
 */
package com.github.obnevio.simpleweather.data.location.cloud.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AddressComponentJsonJsonAdapter internal constructor(moshi: Moshi) :
    JsonAdapter<AddressComponentJson>() {

    /**
     * Key table for selectName: index 0 is long_name and 1 is short_name, and the when below
     * depends on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "long_name",
        "short_name"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "longName")


    override fun fromJson(reader: JsonReader): AddressComponentJson {
        // Both start as null, so a key missing from the object leaves its property null instead of
        // failing.
        var longName: String? = null
        var shortName: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier, e.g. two long_name entries
            // keep the second.
            when (reader.selectName(options)) {
                0 -> longName = nullableStringAdapter.fromJson(reader)
                1 -> shortName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and its value must both be consumed, or the next selectName would
                    // land on a leftover token.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AddressComponentJson(
            longName = longName,
            shortName = shortName,
        )
    }

    override fun toJson(writer: JsonWriter, value: AddressComponentJson?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("long_name")
        nullableStringAdapter.toJson(writer, value.longName)
        writer.name("short_name")
        nullableStringAdapter.toJson(writer, value.shortName)
        writer.endObject()
    }


    /**
     * Capacity 42 equals the text length: 21 characters of prefix, 20 of the class name and one
     * closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("AddressComponentJson").append(')')
    }
}

/*
 * Converts PlaceJson to and from a JSON object holding one results array. Each element goes
 * through the list adapter that Moshi resolves for ResultJson.
 */
package com.github.obnevio.simpleweather.data.location.cloud.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PlaceJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlaceJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("results")

    private val nullableListOfResultJsonAdapter: JsonAdapter<List<ResultJson>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ResultJson::class.java),
                    emptySet(), "results")

    override fun fromJson(reader: JsonReader): PlaceJson {
        var results: List<ResultJson>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // results is optional, so no check runs at the end: a null or missing key leaves
                // null, and a repeated key keeps the last value.
                0 -> results = nullableListOfResultJsonAdapter.fromJson(reader)
                -1 -> {
                    // Every key except results is skipped whole, together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PlaceJson(
                results = results
        )
    }

    override fun toJson(writer: JsonWriter, value_: PlaceJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("results")
        nullableListOfResultJsonAdapter.toJson(writer, value_.results)
        writer.endObject()
    }

    /**
     * 31 is the exact length of the text built below: 21 for the prefix, 9 for the class name and
     * 1 for the bracket.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("PlaceJson").append(')')
    }
}

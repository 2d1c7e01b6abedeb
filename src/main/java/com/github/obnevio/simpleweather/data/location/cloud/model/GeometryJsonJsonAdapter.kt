/*
 * Reads and writes GeometryJson, handing the nested location object to the LocationJson adapter
 * that Moshi supplies at construction. Any other key is skipped, so only location affects the
 * result.
 */
package com.github.obnevio.simpleweather.data.location.cloud.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GeometryJsonJsonAdapter internal constructor(moshi: Moshi) :
    JsonAdapter<GeometryJson>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "location"
    )

    /**
     * Any failure in this nested adapter, such as a location object without lat, makes this
     * fromJson fail too.
     */
    private val nullableLocationJsonAdapter: JsonAdapter<LocationJson?> =
        moshi.adapter(LocationJson::class.java, emptySet(), "location")


    override fun fromJson(reader: JsonReader): GeometryJson {
        // Stays null when the object has no location key, giving GeometryJson(location = null).
        var location: LocationJson? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> location = nullableLocationJsonAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GeometryJson(
            location = location,
        )
    }

    override fun toJson(writer: JsonWriter, value: GeometryJson?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Whether a null location is written as null or left out depends on the writer's
        // serializeNulls setting.
        writer.name("location")
        nullableLocationJsonAdapter.toJson(writer, value.location)
        writer.endObject()
    }


    /**
     * Capacity 34 is 21 prefix characters plus 12 for GeometryJson plus one parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("GeometryJson").append(')')
    }
}

/*
 * Converts ResultJson to and from JSON objects with Moshi. Each of the four fields has its own
 * nullable adapter, built once from the Moshi instance. Because of this, fromJson accepts any
 * subset of the keys in any order and never throws for a missing field. toJson writes the keys in
 * a fixed order and uses the JSON name address_components for the components property.
 */
package com.github.obnevio.simpleweather.data.location.cloud.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ResultJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResultJson>() {
    /**
     * Indexes 0 to 3 line up with the when branches in fromJson, which assign geometry,
     * components, place_id and types.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("geometry",
            "address_components", "place_id", "types")

    private val nullableGeometryJsonAdapter: JsonAdapter<GeometryJson?> =
            moshi.adapter(GeometryJson::class.java, emptySet(), "geometry")

    /**
     * Built with Types so that the list adapter knows its elements are AddressComponentJson
     * objects.
     */
    private val nullableListOfAddressComponentJsonAdapter: JsonAdapter<List<AddressComponentJson>?>
            = moshi.adapter(Types.newParameterizedType(List::class.java,
            AddressComponentJson::class.java), emptySet(), "components")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "place_id")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
                    emptySet(), "types")

    override fun fromJson(reader: JsonReader): ResultJson {
        var geometry: GeometryJson? = null
        var components: List<AddressComponentJson>? = null
        var place_id: String? = null
        var types: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, {"place_id": "x", "extra": 1} matches index 2 for place_id and -1 for
            // extra, which gives a ResultJson with only place_id set.
            when (reader.selectName(options)) {
                0 -> geometry = nullableGeometryJsonAdapter.fromJson(reader)
                1 -> components = nullableListOfAddressComponentJsonAdapter.fromJson(reader)
                2 -> place_id = nullableStringAdapter.fromJson(reader)
                3 -> types = nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Nothing is checked after endObject because every field may be null, so an empty object
        // {} yields all nulls.
        reader.endObject()
        return ResultJson(
                geometry = geometry,
                components = components,
                place_id = place_id,
                types = types
        )
    }

    override fun toJson(writer: JsonWriter, value_: ResultJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("geometry")
        nullableGeometryJsonAdapter.toJson(writer, value_.geometry)
        writer.name("address_components")
        nullableListOfAddressComponentJsonAdapter.toJson(writer, value_.components)
        writer.name("place_id")
        nullableStringAdapter.toJson(writer, value_.place_id)
        writer.name("types")
        nullableListOfStringAdapter.toJson(writer, value_.types)
        writer.endObject()
    }

    /**
     * 32 is 21 for the prefix, 10 for ResultJson and 1 for the bracket.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ResultJson").append(')')
    }
}

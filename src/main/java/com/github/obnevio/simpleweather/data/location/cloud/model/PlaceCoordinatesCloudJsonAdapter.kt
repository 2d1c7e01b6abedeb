/*
 * Converts PlaceCoordinatesCloud to and from JSON objects with Moshi. Four adapters built at
 * construction handle the field types. fromJson matches each key to an options index and stores
 * the value in a local, then builds the object after endObject. toJson writes all five keys in
 * declaration order. placeId, lat, lng and types must be present and non-null, and only name may
 * be absent or null.
 */
package com.github.obnevio.simpleweather.data.location.cloud.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PlaceCoordinatesCloudJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlaceCoordinatesCloud>() {
    /**
     * Positions 0 to 4 here are the cases in fromJson's when, so reordering one without the other
     * would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("placeId", "lat", "lng", "types",
            "name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "placeId")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
            emptySet(), "lat")

    /**
     * The list type is built with Types because List<String> loses its element type at runtime.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "types")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    override fun fromJson(reader: JsonReader): PlaceCoordinatesCloud {
        var placeId: String? = null
        var lat: Double? = null
        var lng: Double? = null
        var types_: List<String>? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required field throws at once and names the field, without
                // waiting for the end of the object.
                0 -> placeId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("placeId", "placeId", reader)
                1 -> lat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat",
                        reader)
                2 -> lng = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lng", "lng",
                        reader)
                3 -> types_ = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("types_", "types",
                        reader)
                // name uses the nullable adapter, so an explicit null and a missing name both
                // leave it null.
                4 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped name first, then value, including any nested object
                    // or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, an object with placeId, lat and lng but no types reaches this point and
        // throws for types.
        return PlaceCoordinatesCloud(
                placeId = placeId ?: throw Util.missingProperty("placeId", "placeId", reader),
                lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
                lng = lng ?: throw Util.missingProperty("lng", "lng", reader),
                types = types_ ?: throw Util.missingProperty("types_", "types", reader),
                name = name
        )
    }

    override fun toJson(writer: JsonWriter, value_: PlaceCoordinatesCloud?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("placeId")
        stringAdapter.toJson(writer, value_.placeId)
        writer.name("lat")
        doubleAdapter.toJson(writer, value_.lat)
        writer.name("lng")
        doubleAdapter.toJson(writer, value_.lng)
        writer.name("types")
        listOfStringAdapter.toJson(writer, value_.types)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    /**
     * 43 is the exact length: the 21-character prefix, the 21-character class name and the closing
     * bracket.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("PlaceCoordinatesCloud").append(')')
    }
}

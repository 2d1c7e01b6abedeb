/*
 * Reads and writes LocalNameJson using the EN and UK constants both for the lookup table and for
 * the written names, so renaming a key in LocalNameJson changes reading and writing together.
 * Other keys are skipped, and either missing key leaves its property null.
 */
package com.github.obnevio.simpleweather.data.location.cloud.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LocalNameJsonJsonAdapter internal constructor(moshi: Moshi) : JsonAdapter<LocalNameJson>() {

    /**
     * Index 0 maps to en and 1 to uk in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(LocalNameJson.EN, LocalNameJson.UK)

    /**
     * One String adapter serves both en and uk.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), LocalNameJson.EN)

    override fun fromJson(reader: JsonReader): LocalNameJson {
        var en: String? = null
        var uk: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> en = nullableStringAdapter.fromJson(reader)
                1 -> uk = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LocalNameJson(
            en = en,
            uk = uk,
        )
    }

    override fun toJson(writer: JsonWriter, value: LocalNameJson?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Output always lists en before uk, whatever order the input had.
        writer.beginObject()
        writer.name(LocalNameJson.EN)
        nullableStringAdapter.toJson(writer, value.en)
        writer.name(LocalNameJson.UK)
        nullableStringAdapter.toJson(writer, value.uk)
        writer.endObject()
    }

    /**
     * Capacity 35 is 21 + 13 + 1, the length of the full text.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("LocalNameJson").append(')')
    }
}

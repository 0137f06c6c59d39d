/*
 * Reads and writes ReliabilityInfo as a JSON object with the keys "value" and "status", using a
 * Long adapter and a String adapter taken from Moshi. Both properties are nullable, so fromJson
 * needs no mask or reflection: it fills locals, skips unknown keys and calls the constructor
 * directly.
 */
package net.quarotro.android.chargingrepo.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ReliabilityInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ReliabilityInfo>() {
    /**
     * Indices 0 and 1 from selectName must line up with the when branches below.
     */
    private val options = JsonReader.Options.of("value", "status")

    private val longAdapter = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "value")

    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "rawStatus")

    override fun fromJson(reader: JsonReader): ReliabilityInfo {
        var value: Long? = null
        var rawStatus: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    value = longAdapter.fromJson(reader)
                }
                1 -> {
                    rawStatus = stringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key and a JSON null both leave the property null, and a repeated key keeps its
        // last value.
        return ReliabilityInfo(
            value = value,
            rawStatus = rawStatus
        )
    }

    /**
     * Rejects a null value, then always writes both keys in the order value, status.
     */
    override fun toJson(writer: JsonWriter, value: ReliabilityInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("value")
        longAdapter.toJson(writer, value.value)
        writer.name("status")
        stringAdapter.toJson(writer, value.rawStatus)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(37) {
            append("GeneratedJsonAdapter(").append("ReliabilityInfo").append(')') }
    }
}

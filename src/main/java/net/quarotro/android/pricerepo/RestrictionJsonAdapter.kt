/*
 * Converts JSON objects to Restriction and back through Moshi. Reading matches keys by their index
 * in options and requires restricted to be present and non-null. Each string stays null when its
 * key is absent or null. Since no property declares a default, the primary constructor is called
 * directly with no mask. Writing emits all five keys in declaration order.
 */
package net.quarotro.android.pricerepo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.ListContainsTrueMapper
import unnamed.JsonBooleanWriter

class RestrictionJsonAdapter(moshi: Moshi) : JsonAdapter<Restriction>() {
    override fun toString(): String {
        // 33 equals the label's length (21 + 11 + 1 characters).
        return ListContainsTrueMapper.concatWithCapacity(33, "GeneratedJsonAdapter(Restriction)")
    }

    /**
     * The order here fixes the indexes that selectName returns and that the when branches below
     * match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("restricted", "reason", "message", "businessHourRestrictionMessage", "carRestrictionMessage")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "restricted")

    /**
     * One nullable adapter serves all four optional string keys.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "reason")

    override fun fromJson(reader: JsonReader): Restriction {
        var restricted: Boolean? = null
        var reason: String? = null
        var message: String? = null
        var businessHourRestrictionMessage: String? = null
        var carRestrictionMessage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    restricted = booleanAdapter.fromJson(reader)
                    // Catches an explicit null; a key that is missing altogether is caught after
                    // the loop by missingProperty.
                    if (restricted == null) {
                        throw Util.unexpectedNull("restricted", "restricted", reader)
                    }
                }
                // A duplicate key overwrites the earlier value, and a null or absent key both
                // leave the field null.
                1 -> reason = stringAdapter.fromJson(reader)
                2 -> message = stringAdapter.fromJson(reader)
                3 -> businessHourRestrictionMessage = stringAdapter.fromJson(reader)
                4 -> carRestrictionMessage = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No property has a default to select, so the primary constructor is always used.
        return Restriction(
                restricted = restricted ?: throw Util.missingProperty("restricted", "restricted", reader),
                reason = reason,
                message = message,
                businessHourRestrictionMessage = businessHourRestrictionMessage,
                carRestrictionMessage = carRestrictionMessage
        )
    }

    override fun toJson(writer: JsonWriter, value: Restriction?) {
        // Rejects null rather than writing JSON null.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("restricted")
        // The last argument names the next value, which the following line writes without its own
        // writer.name call; keep the two calls together.
        JsonBooleanWriter.writeBooleanJson(value.restricted, booleanAdapter, writer, "reason")
        stringAdapter.toJson(writer, value.reason)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("businessHourRestrictionMessage")
        stringAdapter.toJson(writer, value.businessHourRestrictionMessage)
        writer.name("carRestrictionMessage")
        stringAdapter.toJson(writer, value.carRestrictionMessage)
        writer.endObject()
    }
}

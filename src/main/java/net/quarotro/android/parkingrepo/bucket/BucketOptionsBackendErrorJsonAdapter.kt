/*
 * Converts BucketOptionsBackendError to and from JSON with Moshi. fromJson walks the object once,
 * matching each name against the options table and filling local nullable slots. It builds the
 * error only after the whole object is read, so any missing field fails there. toJson always
 * writes all four fields in a fixed order.
 */
package net.quarotro.android.parkingrepo.bucket

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

/**
 * Moshi adapter for [BucketOptionsBackendError]; every property is required and non-null.
 */
class BucketOptionsBackendErrorJsonAdapter internal constructor(moshi: Moshi) : JsonAdapter<BucketOptionsBackendError>() {
    /**
     * Index order here matches the when branches in fromJson: 0 key, 1 message, 2 devMessage, 3
     * type.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "message", "devMessage", "type")

    /**
     * One String adapter is shared by all four fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "key")

    override fun fromJson(reader: JsonReader): BucketOptionsBackendError {
        var key: String? = null
        var message: String? = null
        var devMessage: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName()
                    reader.skipValue() }
                // An explicit JSON null throws at once, whereas an absent field is caught after
                // the loop; a repeated name keeps the last value read.
                0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
                1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                2 -> devMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("devMessage", "devMessage", reader)
                3 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
            }
        }
        reader.endObject()
        return BucketOptionsBackendError(
            key = key ?: throw Util.missingProperty("key", "key", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader),
            devMessage = devMessage ?: throw Util.missingProperty("devMessage", "devMessage", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BucketOptionsBackendError?) {
        // A null value throws instead of writing JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("devMessage")
        stringAdapter.toJson(writer, value.devMessage)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BucketOptionsBackendError)"
}

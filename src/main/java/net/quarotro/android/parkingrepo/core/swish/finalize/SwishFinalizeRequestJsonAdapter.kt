/*
 * Converts a SwishFinalizeRequest to and from a JSON object whose only known key, authorization,
 * holds a Reference object. Reading and writing of that inner object are handed to the Reference
 * adapter that Moshi supplies. Together the two adapters cover the full {"authorization": {...}}
 * shape. Unknown keys are skipped, and a missing or null authorization throws.
 */
package net.quarotro.android.parkingrepo.core.swish.finalize

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class SwishFinalizeRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SwishFinalizeRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("authorization")

    /**
     * Moshi supplies the generated Reference adapter here, so Reference's own checks for missing
     * keys and nulls also apply inside authorization.
     */
    private val referenceAdapter: JsonAdapter<Reference> = moshi.adapter(Reference::class.java,
            emptySet(), "authorization")

    override fun fromJson(reader: JsonReader): SwishFinalizeRequest {
        var authorization: Reference? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated authorization key keeps only its last value.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null throws unexpectedNull here, which is a different error from
                    // the missingProperty thrown below for an absent key.
                    authorization = referenceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authorization",
                            "authorization", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SwishFinalizeRequest(
                authorization = authorization ?: throw Util.missingProperty("authorization", "authorization", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SwishFinalizeRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("authorization")
        // The nested adapter writes the whole inner object as the value of the name written above.
        referenceAdapter.toJson(writer, value_.authorization)
        writer.endObject()
    }

    /**
     * The capacity of 42 equals the length of "GeneratedJsonAdapter(SwishFinalizeRequest)".
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("SwishFinalizeRequest").append(')')
    }
}

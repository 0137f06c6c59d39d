/*
 * Moshi adapter that converts JSON to and from GenerateOTPV3Request. fromJson matches keys against
 * a one-entry options table and skips the name and value of anything else. Only "recipient" is
 * read, through stringAdapter. A JSON null raises unexpectedNull inside the loop, and an absent
 * key raises missingProperty after endObject, so a returned request always holds a non-null
 * recipient.
 */
package net.quarotro.android.verification.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.io.IOException

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class GenerateOTPV3RequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GenerateOTPV3Request>() {
    private val options: JsonReader.Options = JsonReader.Options.of("recipient")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "recipient")

    override fun toString(): String =
        buildString(42) { append("GeneratedJsonAdapter(GenerateOTPV3Request)") }

    override fun fromJson(reader: JsonReader): GenerateOTPV3Request {
        reader.beginObject()

        var recipient: String? = null

        while (reader.hasNext()) {
            // Index 0 is the only position in options; every other name returns -1.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // If the key appears twice, the later value replaces the earlier one.
                    recipient = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "recipient",
                        "recipient",
                        reader
                    )
                }
            }
        }
        reader.endObject()

        return GenerateOTPV3Request(
            recipient = recipient ?: throw Util.missingProperty("recipient", "recipient", reader),
        )
    }

    @Throws(IOException::class)
    override fun toJson(
        writer: JsonWriter,
        request: GenerateOTPV3Request?,
    ) {
        // Writing requires a non-null request, so a nullable value must go through nullSafe().
        if (request == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recipient")
        stringAdapter.toJson(writer, request.recipient)
        writer.endObject()
    }
}

/*
 * Maps CorporateUpdateEmailRequest to and from a JSON object with a single email key, using a
 * String adapter taken from Moshi. fromJson skips any other keys and builds the request after the
 * object ends. toJson writes only the email key.
 */
package net.quarotro.android.corporate.repository.declaration.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CorporateUpdateEmailRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CorporateUpdateEmailRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("email")

    private val emailAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "email")

    override fun fromJson(
        reader: JsonReader
    ): CorporateUpdateEmailRequest {
        var email: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is the only entry in options, and any other name gives -1, which drops both
            // the name and its whole value, nested or not.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws at once, and a repeated email key keeps the
                    // last value.
                    email = emailAdapter.fromJson(reader)
                    email
                        ?: throw Util.unexpectedNull("email", "email", reader)
                }

                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the object never contained email, for example {} or {"name":"x"}, this throws
        // missingProperty.
        return CorporateUpdateEmailRequest(
            email = email ?: throw Util.missingProperty("email", "email", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CorporateUpdateEmailRequest?
    ) {
        // Writing null is rejected, so nullable output needs the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("email")
        emailAdapter.toJson(writer, value_.email)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("CorporateUpdateEmailRequest").append(')')
    }
}

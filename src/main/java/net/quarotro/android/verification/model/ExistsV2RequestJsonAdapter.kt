/*
 * Moshi adapter that converts JSON objects to and from ExistsV2Request. fromJson reads the
 * object's keys in one pass and matches each against the options table. A matched value goes
 * through stringAdapter, and an unknown key is skipped. After endObject it builds the request, and
 * it fails if contactMethod was null or absent. toJson writes the one key back through the same
 * string adapter.
 */
package net.quarotro.android.verification.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.io.IOException

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class ExistsV2RequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ExistsV2Request>() {
    private val options: JsonReader.Options = JsonReader.Options.of("contactMethod")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "contactMethod")

    override fun toString(): String =
        buildString(37) { append("GeneratedJsonAdapter(ExistsV2Request)") }

    override fun fromJson(reader: JsonReader): ExistsV2Request {
        reader.beginObject()

        var contactMethod: String? = null

        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 when no name matches, so extra
            // fields are tolerated.
            when (reader.selectName(options)) {
                -1 -> {
                    // On -1 the name is still unread, so both skipName and skipValue are needed to
                    // keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A repeated key overwrites the earlier value, so the last one wins.
                    contactMethod =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "contactMethod",
                            "contactMethod",
                            reader
                        )
                }
            }
        }
        reader.endObject()

        return ExistsV2Request(
            contactMethod = contactMethod ?: throw Util.missingProperty(
                "contactMethod",
                "contactMethod",
                reader
            ),
        )
    }

    @Throws(IOException::class)
    override fun toJson(
        writer: JsonWriter,
        request: ExistsV2Request?,
    ) {
        // A null request is refused instead of being written as JSON null.
        if (request == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contactMethod")
        stringAdapter.toJson(writer, request.contactMethod)
        writer.endObject()
    }
}

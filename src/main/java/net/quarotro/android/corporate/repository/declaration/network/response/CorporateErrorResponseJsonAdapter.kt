/*
 * Reads and writes CorporateErrorResponse as a JSON object with one required key, error, whose
 * value is handed to the Moshi adapter for Error. fromJson ignores any other keys and fails if
 * error is absent or null. toJson rejects a null response.
 */
package net.quarotro.android.corporate.repository.declaration.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class CorporateErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CorporateErrorResponse>() {
    override fun toString(): String = "GeneratedJsonAdapter(CorporateErrorResponse)"
    private val options: JsonReader.Options = JsonReader.Options.of("error")

    /**
     * Whatever adapter Moshi supplies for Error decides how the nested value is parsed and
     * written.
     */
    private val errorAdapter: JsonAdapter<Error> = moshi.adapter(Error::class.java, emptySet(),
            "error")

    override fun fromJson(reader: JsonReader): CorporateErrorResponse {
        var error: Error? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    error = errorAdapter.fromJson(reader) ?: throw unexpectedNull("error", "error", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName drops the unmatched key and skipValue drops
                    // its whole value, nested objects included, so the loop stays aligned on the
                    // next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CorporateErrorResponse(error = error ?: throw missingProperty("error", "error", reader))
    }

    override fun toJson(writer: JsonWriter, value: CorporateErrorResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error")
        errorAdapter.toJson(writer, value.error)
        writer.endObject()
    }
}

/*
 * Parses and writes the single-key object {"error": {...}} as ApiHttpError and passes the nested
 * object to the ApiInnerError adapter that Moshi supplies. Extra keys are skipped. The error key
 * must be present and non-null, otherwise fromJson throws.
 */
package net.quarotro.android.carrepo.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.ListContainsTrueMapper

class ApiHttpErrorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiHttpError>() {

    private val options: JsonReader.Options = JsonReader.Options.of("error")

    private val apiInnerErrorAdapter: JsonAdapter<ApiInnerError> = moshi.adapter(ApiInnerError::class.java, emptySet(), "error")

    override fun fromJson(reader: JsonReader): ApiHttpError {
        reader.beginObject()
        var error: ApiInnerError? = null

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null for error fails here at once, while an absent key is caught only
                // when the object is built after the loop.
                0 -> error = apiInnerErrorAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("error", "error", reader)
            }
        }
        reader.endObject()
        return ApiHttpError(error = error ?: throw Util.missingProperty("error", "error", reader))
    }

    override fun toJson(writer: JsonWriter, value: ApiHttpError?) {
        // Exactly one key is written; the layout of the inner object comes from
        // apiInnerErrorAdapter.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("error")
        apiInnerErrorAdapter.toJson(writer, value.error)
        writer.endObject()
    }

    override fun toString(): String = ListContainsTrueMapper.concatWithCapacity(34, "GeneratedJsonAdapter(ApiHttpError)")
}

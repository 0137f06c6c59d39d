/*
 * Converts ErrorBody to and from a JSON object holding one required key, error. The nested value
 * is passed to an Error adapter obtained from Moshi. fromJson skips any other keys. It fails if
 * error is null or absent.
 */
package net.quarotro.android.parking.flows.common.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

@Suppress("unused")
class ErrorBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "error"
    )

    private val errorAdapter: JsonAdapter<Error> = moshi.adapter(Error::class.java, emptySet(), "error")

    override fun fromJson(reader: JsonReader): ErrorBody {
        var error: Error? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // {"error": null} fails here with unexpectedNull. An object with no error key
                // passes the loop and fails at construction instead.
                0 -> error = errorAdapter.fromJson(reader) ?:
                throw unexpectedNull("error","error",reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // missingProperty is reached only when no error key was seen at all.
        return ErrorBody(
            error = error ?:
            throw missingProperty("error","error",reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ErrorBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error")
        // The nested object's shape is left entirely to errorAdapter.
        errorAdapter.toJson(writer, value_.error)
        writer.endObject()
    }

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("ErrorBody").append(')')
    }
}

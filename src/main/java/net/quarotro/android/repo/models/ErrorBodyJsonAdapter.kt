/*
 * Converts ErrorBody to and from a JSON object holding one nested "error" object, handing the
 * nested value to the Error adapter that Moshi supplies. Reading skips unknown keys and requires
 * error to be present and non-null, throwing otherwise. Writing rejects a null ErrorBody with a
 * NullPointerException.
 */
package net.quarotro.android.repo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.ListContainsTrueMapper

class ErrorBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("error")
    private val errorAdapter: JsonAdapter<Error> = moshi.adapter(Error::class.java, emptySet(), "error")

    override fun fromJson(reader: JsonReader): ErrorBody {
        var error: Error? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails at once; a missing key is caught only after
                    // endObject, in the return below.
                    error = errorAdapter.fromJson(reader)
                    if (error == null) {
                        throw Util.unexpectedNull("error", "error", reader)
                    }
                }
            }
        }
        reader.endObject()
        return ErrorBody(
            error = error ?: throw Util.missingProperty("error", "error", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ErrorBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error")
        errorAdapter.toJson(writer, value_.error)
        writer.endObject()
    }

    /**
     * 31 is the length of the literal passed with it.
     */
    override fun toString(): String = ListContainsTrueMapper.concatWithCapacity(31, "GeneratedJsonAdapter(ErrorBody)")
}

/*
 * Reads and writes ErrorResponse as a JSON object whose only known key is "error". The value is
 * handled by whatever adapter Moshi supplies for Error. fromJson skips unknown keys and throws if
 * "error" is null or absent. toJson writes just that key. It rejects a null value unless the
 * adapter is wrapped with nullSafe.
 */
package net.quarotro.android.parkinghistory.repo.declaration.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.ListContainsTrueMapper
import java.io.IOException

class ErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("error")

    private val errorAdapter: JsonAdapter<Error> = moshi.adapter(Error::class.java, emptySet(), "error")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ErrorResponse {
        var error: Error? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated "error" key overwrites the earlier value, so the last one wins.
                    error = errorAdapter.fromJson(reader)
                    // The property is non-null, so an explicit JSON null fails here rather than
                    // being accepted.
                    if (error == null) {
                        throw Util.unexpectedNull("error", "error", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A null here means the key never appeared, so missingProperty is thrown.
        return error?.let {
            ErrorResponse(
                    it
            )
        } ?: throw Util.missingProperty("error", "error", reader)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: ErrorResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error")
        errorAdapter.toJson(writer, value_.error)
        writer.endObject()
    }

    override fun toString(): String = ListContainsTrueMapper.concatWithCapacity(35, "GeneratedJsonAdapter(ErrorResponse)")
}

/*
 * Converts ErrorBody to and from JSON objects by handing the nested "error" value to an Error
 * adapter obtained from the Moshi instance. Reading walks the object's names, keeps the last
 * "error" value seen, skips any other names, and throws if that value is JSON null or the key is
 * absent. Writing always emits exactly one "error" field.
 */
package net.quarotro.android.payments.repo.afterpay.models.afterpay.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

public class ErrorBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ErrorBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("error")

    private val errorAdapter: JsonAdapter<Error> = moshi.adapter<Error>(Error::class.java, emptySet(),
        "error")

    /**
     * The capacity of 31 equals the length of GeneratedJsonAdapter(ErrorBody): 21 + 9 + 1
     * characters.
     */
    public override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("ErrorBody").append(')')
    }

    public override fun fromJson(reader: JsonReader): ErrorBody {
        var error: Error? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws here at once, so {"error": null} fails as an unexpected null,
                // not as a missing property.
                0 -> error = errorAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("error", "error", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object such as {} never sets error, so this throws a missing-property error.
        return ErrorBody(
            error = error ?: throw Util.missingProperty("error", "error", reader),
        )
    }

    public override fun toJson(writer: JsonWriter, `value`: ErrorBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error")
        errorAdapter.toJson(writer, value.error)
        writer.endObject()
    }
}

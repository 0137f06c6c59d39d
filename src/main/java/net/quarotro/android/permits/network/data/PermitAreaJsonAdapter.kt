/*
 * Converts PermitArea to and from a JSON object by hand. Reading walks the object's names, keeps
 * the last title value seen and skips every other name. Writing always emits exactly one title
 * field.
 */
package net.quarotro.android.permits.network.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PermitAreaJsonAdapter(moshi: Moshi) : JsonAdapter<PermitArea>() {
    /**
     * selectName returns 0 for a title key and -1 for any name not in this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title"
    )

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("PermitArea").append(')')
    }

    override fun fromJson(reader: JsonReader): PermitArea {
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)

                -1 -> {
                    // Both the name and its value must be skipped, so that unknown fields in the
                    // payload are ignored rather than stopping the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A title that never appeared fails here with a missing-property error, while an explicit
        // JSON null already failed inside the loop.
        return PermitArea(
            title = title ?: throw Util.missingProperty("title", "title", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PermitArea?) {
        // Null input is rejected outright; callers who need to write a null use the nullSafe
        // wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}

/*
 * Converts MessageAndTitle to and from a JSON object with the keys title and message, using one
 * String adapter for both. Neither property has a default, so fromJson always calls the
 * constructor directly, and a missing key and a JSON null both leave the property null.
 */
package net.quarotro.android.summary.repository.declaration.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.io.IOException
import com.squareup.moshi.JsonWriter

class MessageAndTitleJsonAdapter(moshi: Moshi) : JsonAdapter<MessageAndTitle>() {
    private val options = JsonReader.Options.of("title", "message")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "title")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): MessageAndTitle {
        var title: String? = null
        var message: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped together with their values; a repeated title or message
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> title = stringAdapter.fromJson(reader)
                1 -> message = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return MessageAndTitle(
            title = title,
            message = message,
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: MessageAndTitle?) {
        // Null input is rejected here rather than written as JSON null; callers that need null
        // output wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MessageAndTitle)"
}

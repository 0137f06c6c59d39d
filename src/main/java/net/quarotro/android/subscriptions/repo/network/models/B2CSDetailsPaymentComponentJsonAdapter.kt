/*
 * Converts B2CSDetailsPaymentComponent to and from JSON, reading title and type in any key order
 * and building the object once the JSON object closes. Both fields go through String adapters
 * fetched from Moshi at construction. Only title is checked: it fails at once on an explicit null,
 * and after endObject when it is absent.
 */
package net.quarotro.android.subscriptions.repo.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class B2CSDetailsPaymentComponentJsonAdapter(
        moshi: Moshi
) : JsonAdapter<B2CSDetailsPaymentComponent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "type")

    private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "title")

    private val typeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "type")

    override fun fromJson(reader: JsonReader): B2CSDetailsPaymentComponent {
        var title: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = titleAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title",
                        reader)
                // Unlike title, type has no null check, so whatever typeAdapter returns, including
                // null, is stored as is.
                1 -> type = typeAdapter.fromJson(reader)
                -1 -> {
                    // A result of -1 means the name is not in options; both the name and its value
                    // are skipped so the next key can be read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return B2CSDetailsPaymentComponent(
                title = title ?: throw missingProperty("title", "title", reader),
                type = type
        )
    }

    override fun toJson(writer: JsonWriter, value: B2CSDetailsPaymentComponent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    /**
     * The capacity 49 equals the length of the result: 21 characters for the prefix, 27 for the
     * class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("B2CSDetailsPaymentComponent").append(')')
    }
}

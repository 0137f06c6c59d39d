/*
 * Converts B2CSDetailsComponentItem to and from JSON using String adapters fetched from Moshi when
 * this adapter is constructed. fromJson walks the object's keys once, in any order, and stores
 * each known key's value in a local chosen by its index in options. It builds the item only after
 * endObject, so an absent title is reported by missingProperty once the whole object has been
 * read. toJson writes title, value and type in that fixed order.
 */
package net.quarotro.android.subscriptions.repo.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class B2CSDetailsComponentItemJsonAdapter(
        moshi: Moshi
) : JsonAdapter<B2CSDetailsComponentItem>() {
    /**
     * Indexes here must match the when branches in fromJson: title is 0, value 1, type 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "value",
            "type")

    private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "title")

    private val stringNullableAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): B2CSDetailsComponentItem {
        var title: String? = null
        var value: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value. For example, {"title":"A","x":1} skips
            // x at -1 and yields title A, value null, type null.
            when (reader.selectName(options)) {
                // An explicit JSON null for title fails here at once, while a title that never
                // appears fails later through missingProperty.
                0 -> title = titleAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title",
                        reader)
                1 -> value = stringNullableAdapter.fromJson(reader)
                2 -> type = stringNullableAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return B2CSDetailsComponentItem(
                title = title ?: throw missingProperty("title", "title", reader),
                value = value,
                type = type
        )
    }

    override fun toJson(writer: JsonWriter, value: B2CSDetailsComponentItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("value")
        stringNullableAdapter.toJson(writer, value.value)
        writer.name("type")
        stringNullableAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    /**
     * The capacity 46 equals the length of the result: 21 characters for the prefix, 24 for the
     * class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("B2CSDetailsComponentItem").append(')')
    }
}

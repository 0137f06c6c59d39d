/*
 * Converts B2CSHeader to and from JSON. fromJson reads keys in any order into nullable locals and
 * ignores names outside options. Only after endObject does it build the header, requiring a title.
 * toJson writes title, subtitle, note and badgeTitle in that order through two String adapters
 * obtained from Moshi when this adapter is built.
 */
package net.quarotro.android.subscriptions.repo.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class B2CSHeaderJsonAdapter(
        moshi: Moshi
) : JsonAdapter<B2CSHeader>() {
    /**
     * Indexes 0 to 3 follow this order and drive the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "note",
            "badgeTitle")

    private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "title")

    /**
     * Shared by subtitle, note and badgeTitle; a JSON null for any of them becomes null rather
     * than an error.
     */
    private val stringNullableAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "subtitle")

    override fun fromJson(reader: JsonReader): B2CSHeader {
        var title: String? = null
        var subtitle: String? = null
        var note: String? = null
        var badgeTitle: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For {"title":null} this throws unexpectedNull immediately. For {"note":"n"} the
                // loop finishes and missingProperty is thrown when the header is built.
                0 -> title = titleAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title",
                        reader)
                1 -> subtitle = stringNullableAdapter.fromJson(reader)
                2 -> note = stringNullableAdapter.fromJson(reader)
                3 -> badgeTitle = stringNullableAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return B2CSHeader(
                title = title ?: throw missingProperty("title", "title", reader),
                subtitle = subtitle,
                note = note,
                badgeTitle = badgeTitle
        )
    }

    override fun toJson(writer: JsonWriter, value: B2CSHeader?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        stringNullableAdapter.toJson(writer, value.subtitle)
        writer.name("note")
        stringNullableAdapter.toJson(writer, value.note)
        writer.name("badgeTitle")
        stringNullableAdapter.toJson(writer, value.badgeTitle)
        writer.endObject()
    }

    /**
     * The capacity 32 equals the length of the result: 21 characters for the prefix, 10 for the
     * class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("B2CSHeader").append(')')
    }
}

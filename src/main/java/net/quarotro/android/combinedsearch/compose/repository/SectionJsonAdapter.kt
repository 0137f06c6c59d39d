/*
 * Converts Section to and from a JSON object whose keys are "title" and "results". fromJson
 * requires both keys with non-null values. It parses the results array through a List<SectionItem>
 * adapter obtained from the Moshi instance. toJson writes title first, then results.
 */
package net.quarotro.android.combinedsearch.compose.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.ListContainsTrueMapper
import com.squareup.moshi.Types

class SectionJsonAdapter(moshi: Moshi) : JsonAdapter<Section>() {

    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of("title", "results")

    @JvmField
    val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * The Kotlin property is items but the JSON key is "results"; the error calls below pass both
     * names so messages show each.
     */
    @JvmField
    val itemsAdapter: JsonAdapter<List<SectionItem>> = moshi.adapter(Types.newParameterizedType(List::class.java, SectionItem::class.java), emptySet(), "items")

    override fun fromJson(reader: JsonReader): Section {
        reader.beginObject()
        var title: String? = null
        var items: List<SectionItem>? = null
        while (reader.hasNext()) {
            // Keys may come in either order; unknown keys and their values are skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = titleAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                1 -> {
                    items = itemsAdapter.fromJson(reader)
                    if (items == null) {
                        throw Util.unexpectedNull("items", "results", reader)
                    }
                }
            }
        }
        reader.endObject()
        // title is checked first, so an object missing both keys reports title.
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        if (items != null) {
            return Section(title, items)
        }
        throw Util.missingProperty("items", "results", reader)
    }

    override fun toJson(jsonWriter: JsonWriter, section: Section?) {
        if (section == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        jsonWriter.beginObject()
        jsonWriter.name("title")
        titleAdapter.toJson(jsonWriter, section.title)
        jsonWriter.name("results")
        itemsAdapter.toJson(jsonWriter, section.items)
        jsonWriter.endObject()
    }

    override fun toString(): String {
        // 29 equals the literal's length: 21 for GeneratedJsonAdapter( plus 7 for Section and 1
        // for the parenthesis.
        return ListContainsTrueMapper.concatWithCapacity(29, "GeneratedJsonAdapter(Section)")
    }
}

/*
 * Converts InfoSection to and from a JSON object keyed "rows" and "title". fromJson walks the
 * object's names, maps each one to an index through options, and passes its value to a Moshi
 * adapter built once in the constructor; any other key is skipped. Both properties are required: a
 * JSON null throws unexpectedNull at once, and a key that never appears throws missingProperty
 * after the object closes. toJson writes rows, then title, and refuses a null InfoSection.
 */
package net.quarotro.android.valueproposition.declaration.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

class InfoSectionJsonAdapter(moshi: Moshi) : JsonAdapter<InfoSection>() {

    /**
     * selectName returns a name's position in this list, so rows is 0 and title is 1, and the when
     * branches below depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rows", "title")

    private val rowsAdapter: JsonAdapter<List<Row>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Row::class.java), emptySet(), "rows")

    private val titleAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): InfoSection? {
        reader.beginObject()
        var rows: List<Row>? = null
        var title: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> rows = rowsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rows", "rows", reader)
                1 -> title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                -1 -> {
                    // For an unlisted name, selectName returns -1 and leaves the name unread, so
                    // both the name and its value are skipped to keep the reader in step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InfoSection(
            rows = rows ?: throw Util.missingProperty("rows", "rows", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: InfoSection?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("rows")
        rowsAdapter.toJson(writer, value.rows)
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(InfoSection)"
}

/*
 * Converts NoteRequest to and from a JSON object with a single "note" string field. The string
 * adapter is resolved once in the constructor and reused for reading and writing.
 */
package net.quarotro.android.parking.note.repository.declaration.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NoteRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NoteRequest>() {

    /**
     * Index 0 in these options is "note", so selectName returns 0 for that key and -1 for any
     * other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("note")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "note")

    override fun toString(): String = "GeneratedJsonAdapter(NoteRequest)"

    override fun fromJson(reader: JsonReader): NoteRequest {
        // Stays null until a "note" key is read. If the key appears twice, the last value wins.
        var note: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for "note" fails here with unexpectedNull, so a null never gets into
                // the model.
                0 -> note = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("note", "note", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object that has no "note" key fails here with missingProperty.
        return NoteRequest(note = note ?: throw Util.missingProperty("note", "note", reader))
    }

    override fun toJson(writer: JsonWriter, value_: NoteRequest?) {
        // A null request can't be written, so the caller must use nullSafe() to allow nulls.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("note")
        stringAdapter.toJson(writer, value_.note)
        writer.endObject()
    }
}

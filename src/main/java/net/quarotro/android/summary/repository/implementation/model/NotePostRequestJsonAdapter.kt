/*
 * Converts NotePostRequest to and from a JSON object with one note string. Unknown keys are
 * skipped. A JSON null note throws inside the read loop, and a missing note throws only after
 * endObject. toJson rejects a null NotePostRequest with a NullPointerException, so a nullable
 * value can only be written through a nullSafe() wrapper.
 */
package net.quarotro.android.summary.repository.implementation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

internal class NotePostRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NotePostRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("note")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "note")

  public override fun fromJson(reader: JsonReader): NotePostRequest {
    reader.beginObject()
    var note: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> note = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("note", "note", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NotePostRequest(note = note ?: throw Util.missingProperty("note", "note", reader))
  }

  public override fun toJson(writer: JsonWriter, value_: NotePostRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("note")
    stringAdapter.toJson(writer, value_.note)
    writer.endObject()
  }

  /**
   * 37 matches the built string exactly: 21 + 15 + 1 characters.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("NotePostRequest").append(')') }
}

/*
 * Reads and writes PermitArea as a JSON object with a single required string, title. The reader
 * skips every other name. It throws on a null title as soon as it is read and on a missing title
 * after endObject. Writing emits only that key.
 */
package net.quarotro.android.permits.repository.declaration.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class PermitAreaJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PermitArea>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title")

  private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  override fun fromJson(reader: JsonReader): PermitArea {
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If "title" appears more than once, the last value wins, because each match overwrites
        // the variable.
        0 -> title = titleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("title", "title", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PermitArea(
        title = title ?: throw Util.missingProperty("title", "title", reader)
    )
  }

  /**
   * Only non-null values are accepted; nullable use needs the nullSafe wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: PermitArea?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    titleAdapter.toJson(writer, value_.title)
    writer.endObject()
  }

  /**
   * The capacity 32 is 21 characters of prefix, 10 of "PermitArea" and the closing parenthesis.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("PermitArea").append(')') }
}

/*
 * Converts MultiDetails to and from a JSON object with keys header, details and options. All three
 * fields are nullable and have no defaults, so fromJson never throws for an absent or null key. A
 * missing key simply leaves that field null. Strings go through one shared adapter. The option
 * list is handed to whatever adapter Moshi resolves for List of MultiOption, so each element is
 * parsed by MultiOptionJsonAdapter's rules.
 */
package net.quarotro.android.parkingarea.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MultiDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MultiDetails>() {
  private val options: JsonReader.Options = JsonReader.Options.of("header", "details", "options")

  /**
   * The same nullable String adapter handles both header and details.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "header")

  /**
   * The list type is built with Types.newParameterizedType so Moshi can find an adapter for the
   * element type.
   */
  private val optionsAdapter: JsonAdapter<List<MultiOption>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MultiOption::class.java),
      emptySet(), "options")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("MultiDetails").append(')') }

  override fun fromJson(reader: JsonReader): MultiDetails {
    var header: String? = null
    var details: String? = null
    var options: List<MultiOption>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // this.options is the name table; the plain options in this method is the local list being
      // filled.
      when (reader.selectName(this.options)) {
        // A JSON null is accepted here and stored as null, with no error.
        0 -> header = stringAdapter.fromJson(reader)
        1 -> details = stringAdapter.fromJson(reader)
        2 -> options = optionsAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys absent from the input arrive here still null.
    return MultiDetails(
        header = header,
        details = details,
        options = options
    )
  }

  /**
   * Null fields are passed to the writer, which emits or drops them depending on its
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: MultiDetails?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header")
    stringAdapter.toJson(writer, value.header)
    writer.name("details")
    stringAdapter.toJson(writer, value.details)
    writer.name("options")
    optionsAdapter.toJson(writer, value.options)
    writer.endObject()
  }
}

/*
 * Converts AllowedChildClientResponse to and from a JSON object with the single key options. The
 * list is handled by a Moshi adapter for List<AllowedChild>, so each element goes through whatever
 * AllowedChild adapter Moshi resolves.
 */
package net.quarotro.android.allowedchildrepo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

class AllowedChildClientResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AllowedChildClientResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("options")

  /**
   * The parameterized type keeps the element type, so elements are decoded as AllowedChild rather
   * than as untyped maps.
   */
  private val listAdapter: JsonAdapter<List<AllowedChild>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AllowedChild::class.java),
      emptySet(), "options")

  override fun fromJson(reader: JsonReader): AllowedChildClientResponse {
    var options_: List<AllowedChild>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null list throws, but an empty array yields an empty list, which is accepted.
        0 -> options_ = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("options_",
            "options", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the object lacks options entirely, construction fails with a missing-property error
    // instead of defaulting to an empty list.
    return AllowedChildClientResponse(
        options = options_ ?: throw Util.missingProperty("options_", "options", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AllowedChildClientResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("options")
    listAdapter.toJson(writer, value_.options)
    writer.endObject()
  }

  /**
   * The capacity 48 equals the 21-character prefix plus the 26-character class name plus 1.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("AllowedChildClientResponse").append(')') }
}

/*
 * Reads and writes BrazeJwtResponseBody as a JSON object whose only field is the string jwt.
 * Parsing matches names against a single option, skips unknown ones with their values, and rejects
 * a null or missing jwt. Serializing refuses a null body and writes just the jwt field.
 */
package net.quarotro.android.tracker

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class BrazeJwtResponseBodyJsonAdapter(moshi: Moshi) : JsonAdapter<BrazeJwtResponseBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("jwt")

  private val jwtAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "jwt")

  override fun fromJson(reader: JsonReader): BrazeJwtResponseBody? {
    reader.beginObject()
    var _jwt: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A present but null jwt fails here, before the missing-key check at the end.
          val value = jwtAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jwt", "jwt",
              reader)
          _jwt = value
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached only after endObject, so the last jwt in the object wins; {} throws a
    // missing-property error.
    return BrazeJwtResponseBody(
        _jwt ?: throw Util.missingProperty("jwt", "jwt", reader))
  }

  override fun toJson(writer: JsonWriter, value: BrazeJwtResponseBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("jwt")
    jwtAdapter.toJson(writer, value.jwt)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(BrazeJwtResponseBody)"
}

/*
 * Converts ApiUrlResponse to and from a JSON object with a single url string. Reading skips
 * unknown keys and throws at once when url is a JSON null. It throws after the closing brace when
 * url never appeared. A repeated url keeps the last value. Writing throws on a null object instead
 * of emitting JSON null.
 */
package net.quarotro.android.summary.repository.implementation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

internal class ApiUrlResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiUrlResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

  public override fun fromJson(reader: JsonReader): ApiUrlResponse {
    reader.beginObject()
    var url: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiUrlResponse(url = url ?: throw Util.missingProperty("url", "url", reader))
  }

  public override fun toJson(writer: JsonWriter, value_: ApiUrlResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  /**
   * The capacity of 36 is the exact length: 21 prefix characters, 14 for ApiUrlResponse and 1 for
   * the parenthesis.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ApiUrlResponse").append(')') }
}

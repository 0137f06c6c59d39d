/*
 * Reads and writes ApiInnerError with a required integer code and a message that may be absent or
 * null. Both field adapters come from the given Moshi once. Keys are matched by index through
 * options, unknown keys are skipped with their values, and the result is built only after the
 * whole object is consumed.
 */
package net.quarotro.android.accountdeletion.net

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ApiInnerErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiInnerError>() {
  /**
   * Index 0 is code and index 1 is message, which matches the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "message")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "message")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ApiInnerError").append(')') }

  override fun fromJson(reader: JsonReader): ApiInnerError {
    var code: Int? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // {"code": null} throws here, while {"message":"x"} with no code gets through the loop and
        // fails when the object is built below.
        0 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        1 -> message = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiInnerError(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        message = message,
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiInnerError?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("code")
    intAdapter.toJson(writer, value_.code)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}

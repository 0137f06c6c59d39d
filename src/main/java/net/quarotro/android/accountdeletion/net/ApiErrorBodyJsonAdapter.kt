/*
 * Turns an object of the form {"error": {...}} into ApiErrorBody and back. The inner object is
 * handed entirely to the ApiInnerError adapter that Moshi supplies at construction. Keys other
 * than error are skipped together with their values.
 */
package net.quarotro.android.accountdeletion.net

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ApiErrorBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiErrorBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("error")

  private val apiInnerErrorAdapter: JsonAdapter<ApiInnerError> = moshi.adapter(ApiInnerError::class.java,
      emptySet(), "error")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ApiErrorBody").append(')') }

  override fun fromJson(reader: JsonReader): ApiErrorBody {
    var error: ApiInnerError? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> error = apiInnerErrorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("error", "error", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiErrorBody(
        error = error ?: throw Util.missingProperty("error", "error", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiErrorBody?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("error")
    apiInnerErrorAdapter.toJson(writer, value_.error)
    writer.endObject()
  }
}

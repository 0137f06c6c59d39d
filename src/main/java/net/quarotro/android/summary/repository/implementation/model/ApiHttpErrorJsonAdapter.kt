/*
 * Reads and writes the JSON object that wraps an API error. It has a single required "error" key
 * whose value is handed to the ApiInnerError adapter, and any other keys are skipped.
 */
package net.quarotro.android.summary.repository.implementation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter

internal class ApiHttpErrorJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiHttpError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("error")

  /**
   * The adapter comes from the Moshi instance passed in, so nested decoding follows whatever
   * adapter that instance provides for ApiInnerError.
   */
  private val errorAdapter: JsonAdapter<ApiInnerError> = moshi.adapter<ApiInnerError>(
      ApiInnerError::class.java, emptySet(), "error")

  override fun fromJson(reader: JsonReader): ApiHttpError {
    var error: ApiInnerError? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for "error" fails at once. If the key is repeated, the last value
        // wins.
        0 -> error = errorAdapter.fromJson(reader) ?: throw unexpectedNull("error", "error", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This point is reached only after the whole object has been read, so an absent key is
    // reported here as a missing property rather than inside the loop.
    return ApiHttpError(
        error = error ?: throw missingProperty("error", "error", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiHttpError?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("error")
    errorAdapter.toJson(writer, value.error)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ApiHttpError").append(')') }
}

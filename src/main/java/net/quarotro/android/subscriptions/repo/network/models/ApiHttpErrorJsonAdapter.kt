/*
 * Converts ApiHttpError to and from a JSON object holding one required "error" object. The nested
 * value is handed to an ApiInnerError adapter obtained from the same Moshi instance. Reading and
 * writing mirror each other: one field name, one nested call.
 */
package net.quarotro.android.subscriptions.repo.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import unnamed.ListContainsTrueMapper

internal class ApiHttpErrorJsonAdapter(moshi: Moshi) : JsonAdapter<ApiHttpError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("error")

  /**
   * Whatever sits under "error" is consumed by this nested adapter before the loop moves to the
   * next name.
   */
  private val errorAdapter: JsonAdapter<ApiInnerError> =
      moshi.adapter(ApiInnerError::class.java, emptySet(), "error")

  override fun fromJson(reader: JsonReader): ApiHttpError {
    reader.beginObject()

    var error: ApiInnerError? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
            error = errorAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("error", "error", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A body such as {} reaches here with error still null and fails with missingProperty.
    return ApiHttpError(
        error = error ?: throw Util.missingProperty("error", "error", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiHttpError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("error")
    errorAdapter.toJson(writer, value_.error)
    writer.endObject()
  }

  override fun toString(): String = ListContainsTrueMapper.concatWithCapacity(34,
      "GeneratedJsonAdapter(ApiHttpError)")
}

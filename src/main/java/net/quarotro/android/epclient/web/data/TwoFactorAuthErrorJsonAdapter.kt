/*
 * Converts TwoFactorAuthError to and from a JSON object with one field, remainingAttempts, and
 * passes the number itself to Moshi's Int adapter. Reading matches key names against a prebuilt
 * options table, skips unknown keys and builds the object through its no-argument constructor.
 */
package net.quarotro.android.epclient.web.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
class TwoFactorAuthErrorJsonAdapter(moshi: Moshi) : JsonAdapter<TwoFactorAuthError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("remainingAttempts")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "remainingAttempts")

  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("TwoFactorAuthError").append(')')
  }

  override fun fromJson(reader: JsonReader): TwoFactorAuthError {
    var remainingAttempts: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws, since the field is a non-null Int.
        0 -> remainingAttempts = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remainingAttempts", "remainingAttempts", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = TwoFactorAuthError()
    // If the key never appeared, the field keeps its default of 0.
    result.remainingAttempts = remainingAttempts ?: result.remainingAttempts
    return result
  }

  override fun toJson(writer: JsonWriter, value_: TwoFactorAuthError?) {
    if (value_ == null) {
      // Null objects are rejected, so callers must wrap the adapter with nullSafe to write them.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("remainingAttempts")
    intAdapter.toJson(writer, value_.remainingAttempts)
    writer.endObject()
  }
}

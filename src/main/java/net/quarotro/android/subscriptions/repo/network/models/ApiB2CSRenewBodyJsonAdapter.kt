/*
 * Reads and writes ApiB2CSRenewBody as a JSON object with the single key parkingUserId, using
 * Moshi's streaming API and a Long delegate adapter. fromJson skips every other key and fails if
 * parkingUserId is absent or null. toJson writes only that key.
 */
package net.quarotro.android.subscriptions.repo.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter

/**
 * [JsonAdapter] for [ApiB2CSRenewBody].
 */
internal class ApiB2CSRenewBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiB2CSRenewBody>() {
  /**
   * selectName returns 0 for parkingUserId and -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("parkingUserId")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
      emptySet(), "parkingUserId")

  /**
   * A capacity of 38 matches the text length exactly.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ApiB2CSRenewBody").append(')') }

  /**
   * For {"parkingUserId": 7, "x": 1}, the x entry is skipped and the result holds 7. For {},
   * missingProperty is thrown after endObject.
   */
  override fun fromJson(reader: JsonReader): ApiB2CSRenewBody {
    var parkingUserId: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          parkingUserId = longAdapter.fromJson(reader)
          if (parkingUserId == null) {
            throw unexpectedNull("parkingUserId", "parkingUserId", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiB2CSRenewBody(
        parkingUserId = parkingUserId ?: throw missingProperty("parkingUserId", "parkingUserId",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiB2CSRenewBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("parkingUserId")
    longAdapter.toJson(writer, value_.parkingUserId)
    writer.endObject()
  }
}

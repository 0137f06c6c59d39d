/*
 * Converts BrazeJwtRequestBody to and from a JSON object with a single string field, userId.
 * Reading walks every name in the object, keeps the userId value, skips all other names and fails
 * if userId is null or absent. Writing emits only that one field.
 */
package net.quarotro.android.tracker

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class BrazeJwtRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<BrazeJwtRequestBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("userId")

  private val userIdAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "userId")

  override fun fromJson(reader: JsonReader): BrazeJwtRequestBody? {
    reader.beginObject()
    var _userId: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here at once; it is not treated as an absent key.
          val value = userIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId",
              reader)
          _userId = value
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This check runs only after the whole object is read, so a later duplicate userId overwrites
    // an earlier one, and {"x":1} fails as a missing property.
    return BrazeJwtRequestBody(
        _userId ?: throw Util.missingProperty("userId", "userId", reader))
  }

  override fun toJson(writer: JsonWriter, value: BrazeJwtRequestBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    userIdAdapter.toJson(writer, value.userId)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(BrazeJwtRequestBody)"
}

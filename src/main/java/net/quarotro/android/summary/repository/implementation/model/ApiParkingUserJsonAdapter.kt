/*
 * Reads and writes an ApiParkingUser as a JSON object with one required "id" key, ignoring any
 * other keys.
 */
package net.quarotro.android.summary.repository.implementation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter

internal class ApiParkingUserJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiParkingUser>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val idAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java,
      emptySet(), "id")

  override fun fromJson(reader: JsonReader): ApiParkingUser {
    var id: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null id throws immediately. A repeated id keeps the last value.
        0 -> id = idAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without an id key reaches this point with id still null and fails as a missing
    // property.
    return ApiParkingUser(
        id = id ?: throw missingProperty("id", "id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiParkingUser?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Nothing is written before the null check, so a rejected null leaves the writer untouched.
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ApiParkingUser").append(')') }
}

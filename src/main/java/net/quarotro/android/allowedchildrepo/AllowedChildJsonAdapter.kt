/*
 * Maps AllowedChild to and from a JSON object holding parkingAreaId as a number and name as a
 * string. Each value is parsed into a nullable local, and unknown keys are skipped. The object is
 * built after endObject, so every required key must appear exactly once or last-wins.
 */
package net.quarotro.android.allowedchildrepo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class AllowedChildJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AllowedChild>() {
  private val options: JsonReader.Options = JsonReader.Options.of("parkingAreaId", "name")

  /**
   * Uses the primitive long type so the boxed Long? locals receive plain numeric values from
   * Moshi's built-in long handling.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "parkingAreaId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun fromJson(reader: JsonReader): AllowedChild {
    var parkingAreaId: Long? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for the id throws here rather than falling through to the missing-property
        // check.
        0 -> parkingAreaId = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("parkingAreaId", "parkingAreaId", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"name":"A"} has no parkingAreaId, so this throws before any object is created.
    return AllowedChild(
        parkingAreaId = parkingAreaId ?: throw Util.missingProperty("parkingAreaId",
            "parkingAreaId", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AllowedChild?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("parkingAreaId")
    longAdapter.toJson(writer, value_.parkingAreaId)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("AllowedChild").append(')') }
}

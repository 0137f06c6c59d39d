/*
 * Converts ApiTime to and from a JSON object with two required long fields, using one long adapter
 * for both. Reading accepts the keys in any order and skips unknown ones. A JSON null throws at
 * once, and a missing field throws after the object is closed. Writing opens the object and names
 * startDate itself, then passes the rest of the output to JsonLongWriter and LongJsonWriter.
 */
package net.quarotro.android.summary.repository.implementation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import unnamed.JsonLongWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.LongJsonWriter

internal class ApiTimeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiTime>() {
  private val options: JsonReader.Options = JsonReader.Options.of("startDate", "endDate")

  /**
   * Requested for the primitive long type. The same instance serves both fields, even though it is
   * labelled with startDate.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "startDate")

  public override fun fromJson(reader: JsonReader): ApiTime {
    var startDate: Long? = null
    var endDate: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> startDate = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDate", "startDate", reader)
        1 -> endDate = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDate", "endDate", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiTime(
        startDate = startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
        endDate = endDate ?: throw Util.missingProperty("endDate", "endDate", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiTime?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("startDate")
    // Writes startDate followed by the "endDate" name, then endDate and the closing of the object
    JsonLongWriter.writeLongField(value_.startDate, longAdapter, writer, "endDate")
    // These calls must stay in this order and come after writer.name("startDate"), because
    // JsonWriter output is strictly sequential.
    LongJsonWriter.write(value_.endDate, longAdapter, writer)
  }

  /**
   * The capacity of 29 equals 21 prefix characters, 7 for ApiTime and the closing parenthesis.
   */
  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("ApiTime").append(')') }
}

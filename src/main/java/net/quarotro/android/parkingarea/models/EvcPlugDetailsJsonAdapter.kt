/*
 * Converts EvcPlugDetails to and from a JSON object with keys id, name and status. fromJson
 * collects each field into a nullable local while scanning the object, then builds the instance
 * only after endObject, so key order in the input does not matter. toJson writes the same three
 * keys. Both directions rely on Moshi's own Long and String adapters, obtained once from the Moshi
 * passed to the constructor.
 */
package net.quarotro.android.parkingarea.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class EvcPlugDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EvcPlugDetails>() {
  /**
   * The position of each name here is the index that selectName returns, and the when branches
   * below depend on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "status")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet<Annotation>(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("EvcPlugDetails").append(')') }

  override fun fromJson(reader: JsonReader): EvcPlugDetails {
    var id: Long? = null
    var name: String? = null
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null in any of the three fields throws at once instead of leaving the field
        // unset.
        0 -> id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        2 -> status = stringAdapter.fromJson(reader) ?: throw unexpectedNull("status", "status",
            reader)
        -1 -> {
          // Keys not in options are consumed with their values, so extra server fields are
          // ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null and throws missingProperty once the whole
    // object has been read.
    return EvcPlugDetails(
        id = id ?: throw missingProperty("id", "id", reader),
        name = name ?: throw missingProperty("name", "name", reader),
        status = status ?: throw missingProperty("status", "status", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: EvcPlugDetails?) {
    if (value == null) {
      // A null value is rejected here; nullable fields must use an adapter wrapped with nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.endObject()
  }
}

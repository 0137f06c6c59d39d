/*
 * Reads and writes EPCluster as a JSON object with a single "name" key for Moshi. fromJson scans
 * the keys, hands the "name" value to a nullable string adapter and skips every other key. toJson
 * rejects a null object and writes the name key from the object's value.
 */
package net.quarotro.android.epclient.web.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class EPClusterJsonAdapter(moshi: Moshi) : JsonAdapter<EPCluster>() {
  /**
   * Index 0 is "name"; selectName returns -1 for any key not listed here.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  override fun toString(): String = "GeneratedJsonAdapter(EPCluster)"

  override fun fromJson(reader: JsonReader): EPCluster {
    // Stays null when the key is absent or holds JSON null, so {} yields EPCluster(name = null).
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EPCluster(
        name = name
    )
  }

  override fun toJson(writer: JsonWriter, value_: EPCluster?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}

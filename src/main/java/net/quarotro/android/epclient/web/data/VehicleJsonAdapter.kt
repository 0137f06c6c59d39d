/*
 * Converts Vehicle to and from a JSON object by hand, matching the four known keys by their
 * position in a name table and passing each value through a String adapter. Reading gathers the
 * fields into local nullables, skips unknown keys and builds the Vehicle only after the closing
 * brace. Writing emits all four keys in a fixed order.
 */
package net.quarotro.android.epclient.web.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class VehicleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Vehicle>() {
  /**
   * The index order here sets the when branches in fromJson: 0 licenseNumber, 1 make, 2 model, 3
   * licenseWithState.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("licenseNumber", "make", "model",
      "licenseWithState")
  private val stringAdapter = moshi.adapter<String>(String::class.java, kotlin.collections.emptySet(),
      "licenseNumber")
  private val nullableStringAdapter = moshi.adapter<String?>(String::class.java,
      kotlin.collections.emptySet(), "make")

  override fun toString(): String = buildString(29) { append("GeneratedJsonAdapter(Vehicle)") }

  override fun fromJson(reader: JsonReader): Vehicle {
    var licenseNumber: String? = null
    var make: String? = null
    var model: String? = null
    var licenseWithState: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for licenseNumber fails at once, while a missing key is caught only when the
        // Vehicle is built.
        0 -> licenseNumber = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("licenseNumber", "licenseNumber", reader)
        1 -> make = nullableStringAdapter.fromJson(reader)
        2 -> model = nullableStringAdapter.fromJson(reader)
        3 -> licenseWithState = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key repeats, the last value wins, because each branch overwrites its local.
    return Vehicle(
        licenseNumber = licenseNumber ?: throw Util.missingProperty("licenseNumber", "licenseNumber",
            reader),
        make = make,
        model = model,
        licenseWithState = licenseWithState
    )
  }

  override fun toJson(writer: JsonWriter, value_: Vehicle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("licenseNumber")
    stringAdapter.toJson(writer, value_.licenseNumber)
    writer.name("make")
    nullableStringAdapter.toJson(writer, value_.make)
    writer.name("model")
    nullableStringAdapter.toJson(writer, value_.model)
    writer.name("licenseWithState")
    nullableStringAdapter.toJson(writer, value_.licenseWithState)
    writer.endObject()
  }
}

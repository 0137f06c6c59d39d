/*
 * Converts a Vehicle to and from a JSON object in which only licenseNumber is required, while
 * make, model and licenseWithState may be missing or null. Two adapters from Moshi share the work:
 * a non-null String adapter for licenseNumber and a nullable one for the three optional keys.
 * Values are collected in locals during the scan, and the Vehicle is built after endObject.
 */
package net.quarotro.android.carrepo.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class VehicleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Vehicle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("licenseNumber", "make", "model", "licenseWithState")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
      String::class.java,
      emptySet(), "licenseNumber")

  /**
   * Accepts a JSON null and returns it, so the optional fields need no null check when read.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "make")

  override fun fromJson(reader: JsonReader): Vehicle {
    var licenseNumber: String? = null
    var make: String? = null
    var model: String? = null
    var licenseWithState: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> licenseNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("licenseNumber",
            "licenseNumber", reader)

        // A missing key and an explicit null both leave the local as null, so the two cases
        // produce the same Vehicle.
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
    return Vehicle(
        licenseNumber = licenseNumber ?: throw Util.missingProperty("licenseNumber", "licenseNumber",
            reader),
        make = make,
        model = model,
        licenseWithState = licenseWithState
    )
  }

  override fun toJson(writer: JsonWriter, value_: Vehicle?) {
    // A null input is rejected instead of being written as JSON null, and callers who want null
    // written must wrap the adapter with nullSafe().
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
    // Null optional fields also go through nullableStringAdapter, so the writer's serializeNulls
    // setting decides whether they appear as null values or are dropped together with their names.
    nullableStringAdapter.toJson(writer, value_.licenseWithState)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Vehicle)"
}

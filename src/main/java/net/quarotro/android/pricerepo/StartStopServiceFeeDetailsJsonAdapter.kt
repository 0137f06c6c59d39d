/*
 * Reads and writes StartStopServiceFeeDetails as a JSON object through Moshi's streaming reader
 * and writer. The key list in options gives each of the six fields an index. fromJson dispatches
 * on that index to one shared Double adapter or to the String adapter, and toJson writes the same
 * six keys back in the same order. No key is required, so any subset of them, or none, still
 * yields an object.
 */
package net.quarotro.android.pricerepo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class StartStopServiceFeeDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StartStopServiceFeeDetails>() {
  /**
   * Each name's position in this list is the number matched in fromJson, so reordering or
   * inserting a name shifts every branch; moving minServiceFee to the front would store its value
   * in fixedServiceFee.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fixedServiceFee",
      "serviceFeePerHour", "minServiceFee", "maxServiceFeePerHour", "serviceFeePercentage",
      "priceDetailsText")

  /**
   * One boxed Double adapter is shared by all five numeric fields, which lets a JSON null be read
   * as null.
   */
  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "fixedServiceFee")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "priceDetailsText")

  override fun fromJson(reader: JsonReader): StartStopServiceFeeDetails {
    var fixedServiceFee: Double? = null
    var serviceFeePerHour: Double? = null
    var minServiceFee: Double? = null
    var maxServiceFeePerHour: Double? = null
    var serviceFeePercentage: Double? = null
    var priceDetailsText: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for an unknown key. A repeated key
      // runs its branch again, so the last value wins, and a key absent from the JSON leaves its
      // field null.
      when (reader.selectName(options)) {
        0 -> fixedServiceFee = doubleAdapter.fromJson(reader)
        1 -> serviceFeePerHour = doubleAdapter.fromJson(reader)
        2 -> minServiceFee = doubleAdapter.fromJson(reader)
        3 -> maxServiceFeePerHour = doubleAdapter.fromJson(reader)
        4 -> serviceFeePercentage = doubleAdapter.fromJson(reader)
        5 -> priceDetailsText = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields sent by the
          // server do not stop parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StartStopServiceFeeDetails(
        fixedServiceFee = fixedServiceFee,
        serviceFeePerHour = serviceFeePerHour,
        minServiceFee = minServiceFee,
        maxServiceFeePerHour = maxServiceFeePerHour,
        serviceFeePercentage = serviceFeePercentage,
        priceDetailsText = priceDetailsText
    )
  }

  override fun toJson(writer: JsonWriter, value: StartStopServiceFeeDetails?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options, and null fields are passed to their adapters
    // rather than left out here.
    writer.beginObject()
    writer.name("fixedServiceFee")
    doubleAdapter.toJson(writer, value.fixedServiceFee)
    writer.name("serviceFeePerHour")
    doubleAdapter.toJson(writer, value.serviceFeePerHour)
    writer.name("minServiceFee")
    doubleAdapter.toJson(writer, value.minServiceFee)
    writer.name("maxServiceFeePerHour")
    doubleAdapter.toJson(writer, value.maxServiceFeePerHour)
    writer.name("serviceFeePercentage")
    doubleAdapter.toJson(writer, value.serviceFeePercentage)
    writer.name("priceDetailsText")
    stringAdapter.toJson(writer, value.priceDetailsText)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("StartStopServiceFeeDetails").append(')')
    }
}

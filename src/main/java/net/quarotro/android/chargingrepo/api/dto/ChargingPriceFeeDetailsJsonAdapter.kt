/*
 * Converts ChargingPriceFeeDetails to and from JSON objects. All four properties are non-null with
 * no defaults, so reading checks presence in two steps. A JSON null for a known key fails at once
 * while reading, and a key that never appeared fails after the object closes. Unknown keys are
 * skipped, and for a repeated key the last value wins. One Double adapter serves all four
 * properties in both directions.
 */
package net.quarotro.android.chargingrepo.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class ChargingPriceFeeDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChargingPriceFeeDetails>() {
  /**
   * A name's position in this table is the case index it selects in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "amountExclVat",
      "amountVat", "vatPercentage")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "amount")

  /**
   * Capacity 45 equals the length of GeneratedJsonAdapter(ChargingPriceFeeDetails).
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ChargingPriceFeeDetails").append(')') }

  /**
   * The locals are nullable so that null can mean "not seen yet"; the checks after endObject
   * narrow them to plain Doubles for the constructor.
   */
  override fun fromJson(reader: JsonReader): ChargingPriceFeeDetails {
    var amount: Double? = null
    var amountExclVat: Double? = null
    var amountVat: Double? = null
    var vatPercentage: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          amount = doubleAdapter.fromJson(reader)
          // Reports the property name, the JSON name and the reader's position; the same check
          // repeats for the other three keys.
          if (amount == null) {
            throw Util.unexpectedNull("amount", "amount", reader)
          }
        }
        1 -> {
          amountExclVat = doubleAdapter.fromJson(reader)
          if (amountExclVat == null) {
            throw Util.unexpectedNull("amountExclVat", "amountExclVat", reader)
          }
        }
        2 -> {
          amountVat = doubleAdapter.fromJson(reader)
          if (amountVat == null) {
            throw Util.unexpectedNull("amountVat", "amountVat", reader)
          }
        }
        3 -> {
          vatPercentage = doubleAdapter.fromJson(reader)
          if (vatPercentage == null) {
            throw Util.unexpectedNull("vatPercentage", "vatPercentage", reader)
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
    // Only reached for keys missing from the object. For example, {"amount":1.0} alone fails here
    // on amountExclVat, the first check that finds null.
    if (amount == null) {
      throw Util.missingProperty("amount", "amount", reader)
    }
    if (amountExclVat == null) {
      throw Util.missingProperty("amountExclVat", "amountExclVat", reader)
    }
    if (amountVat == null) {
      throw Util.missingProperty("amountVat", "amountVat", reader)
    }
    if (vatPercentage == null) {
      throw Util.missingProperty("vatPercentage", "vatPercentage", reader)
    }
    return ChargingPriceFeeDetails(
        amount = amount,
        amountExclVat = amountExclVat,
        amountVat = amountVat,
        vatPercentage = vatPercentage
    )
  }

  /**
   * Writes the four names in declaration order; every value is non-null, so each name is always
   * followed by a number.
   */
  override fun toJson(writer: JsonWriter, value: ChargingPriceFeeDetails?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    doubleAdapter.toJson(writer, value.amount)

    writer.name("amountExclVat")
    doubleAdapter.toJson(writer, value.amountExclVat)

    writer.name("amountVat")
    doubleAdapter.toJson(writer, value.amountVat)

    writer.name("vatPercentage")
    doubleAdapter.toJson(writer, value.vatPercentage)

    writer.endObject()
  }
}

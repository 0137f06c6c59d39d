/*
 * Reads and writes ChargingPriceTransactionDetails as a JSON object with four numeric keys, using
 * one Moshi Double adapter for every value. Writing emits the keys in a fixed order. Reading
 * accepts them in any order and matches each name by index against a prebuilt options table. Each
 * value goes into a nullable local first, so an explicit JSON null fails at once, while an absent
 * key fails only after the whole object is read. Unknown keys are skipped rather than rejected.
 */
package net.quarotro.android.chargingrepo.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class ChargingPriceTransactionDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChargingPriceTransactionDetails>() {
    /**
     * The positions of these names must match the 0–3 branches in fromJson. Reordering one without
     * the other would store values in the wrong fields.
     */
    private val options = JsonReader.Options.of("amount", "amountExclVat", "amountVat", "vatPercentage")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "amount")

    override fun toJson(writer: JsonWriter, value_: ChargingPriceTransactionDetails?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("amount")
      doubleAdapter.toJson(writer, value_.amount)
      writer.name("amountExclVat")
      doubleAdapter.toJson(writer, value_.amountExclVat)
      writer.name("amountVat")
      doubleAdapter.toJson(writer, value_.amountVat)
      writer.name("vatPercentage")
      doubleAdapter.toJson(writer, value_.vatPercentage)
      writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ChargingPriceTransactionDetails {
      var amount: Double? = null
      var amountExclVat: Double? = null
      var amountVat: Double? = null
      var vatPercentage: Double? = null
      reader.beginObject()
      while (reader.hasNext()) {
        // selectName consumes a matching key and returns its index. For a key not listed, such as
        // "currency", it returns -1, and the name and its value are skipped.
        when (reader.selectName(options)) {
          0 -> {
             amount = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("amount", "amount", reader)
          }
          1 -> {
             amountExclVat = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("amountExclVat", "amountExclVat", reader)
          }
          2 -> {
             amountVat = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("amountVat", "amountVat", reader)
          }
          3 -> {
             vatPercentage = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("vatPercentage", "vatPercentage", reader)
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // Arguments are checked in order, so an input holding only amount throws a missing-property
      // error for amountExclVat, the first absent field.
      return ChargingPriceTransactionDetails(
          amount = amount ?: throw missingProperty("amount", "amount", reader),
          amountExclVat = amountExclVat ?: throw missingProperty("amountExclVat", "amountExclVat", reader),
          amountVat = amountVat ?: throw missingProperty("amountVat", "amountVat", reader),
          vatPercentage = vatPercentage ?: throw missingProperty("vatPercentage", "vatPercentage", reader)
      )
    }

    override fun toString(): String = buildString(53) { append("GeneratedJsonAdapter(").append("ChargingPriceTransactionDetails").append(')') }
}

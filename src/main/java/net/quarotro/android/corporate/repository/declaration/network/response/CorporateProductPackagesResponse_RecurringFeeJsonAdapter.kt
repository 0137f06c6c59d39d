/*
 * Converts RecurringFee to and from a JSON object with Moshi. fromJson collects the four keys in
 * any order, skips unknown ones, and builds the value through the primary constructor without
 * reflection, so no key falls back to a default. recurringFeePrice, recurrenceFrequencyText and
 * currency are required and must not be JSON null, while recurrenceFrequency may be null or
 * absent. toJson writes all four keys in a fixed order.
 */
package net.quarotro.android.corporate.repository.declaration.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.ListContainsTrueMapper

class CorporateProductPackagesResponse_RecurringFeeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CorporateProductPackagesResponse.RecurringFee>() {
  /**
   * The index order here must match the when branches: 0 is the price, 1 the frequency, 2 the
   * frequency text and 3 the currency.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("recurringFeePrice",
      "recurrenceFrequency", "recurrenceFrequencyText", "currency")

  /**
   * Built from the primitive float type. A JSON null for the price is caught by the check in
   * fromJson.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType!!, emptySet(), "recurringFeePrice")

  private val recurrenceFrequencyAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "recurrenceFrequency")

  /**
   * Also reused for currency, since both are non-null Strings.
   */
  private val recurrenceFrequencyTextAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "recurrenceFrequencyText")

  override fun fromJson(reader: JsonReader): CorporateProductPackagesResponse.RecurringFee? {
    reader.beginObject()
    var recurringFeePrice: Float? = null
    var recurrenceFrequency: String? = null
    var recurrenceFrequencyText: String? = null
    var currency: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          recurringFeePrice = floatAdapter.fromJson(reader)
          if (recurringFeePrice == null) {
            throw Util.unexpectedNull("recurringFeePrice", "recurringFeePrice",
                reader)
          }
        }
        // There is no null check here: a JSON null and an absent key both leave
        // recurrenceFrequency null, and the constructor takes it as is.
        1 -> recurrenceFrequency = recurrenceFrequencyAdapter.fromJson(reader)
        2 -> {
          recurrenceFrequencyText = recurrenceFrequencyTextAdapter.fromJson(reader)
          if (recurrenceFrequencyText == null) {
            throw Util.unexpectedNull("recurrenceFrequencyText", "recurrenceFrequencyText", reader)
          }
        }
        3 -> {
          // Reads currency through the frequency-text adapter, while the check below names
          // currency in its error.
          currency = recurrenceFrequencyTextAdapter.fromJson(reader)
          if (currency == null) {
            throw Util.unexpectedNull("currency", "currency", reader)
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
    // Missing required keys are reported in argument order, so an object holding only currency
    // fails on recurringFeePrice first.
    return CorporateProductPackagesResponse.RecurringFee(
        recurringFeePrice = recurringFeePrice ?: throw Util.missingProperty("recurringFeePrice",
            "recurringFeePrice", reader),
        recurrenceFrequency = recurrenceFrequency,
        recurrenceFrequencyText = recurrenceFrequencyText ?: throw
            Util.missingProperty("recurrenceFrequencyText", "recurrenceFrequencyText", reader),
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CorporateProductPackagesResponse.RecurringFee?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("recurringFeePrice")
    floatAdapter.toJson(writer, value.recurringFeePrice)
    writer.name("recurrenceFrequency")
    // This key is written even when recurrenceFrequency is null, so the output always has all four
    // names.
    recurrenceFrequencyAdapter.toJson(writer, value.recurrenceFrequency)
    writer.name("recurrenceFrequencyText")
    recurrenceFrequencyTextAdapter.toJson(writer, value.recurrenceFrequencyText)
    writer.name("currency")
    recurrenceFrequencyTextAdapter.toJson(writer, value.currency)
    writer.endObject()
  }

  override fun toString(): String = ListContainsTrueMapper.concatWithCapacity(67,
      "GeneratedJsonAdapter(CorporateProductPackagesResponse.RecurringFee)")
}

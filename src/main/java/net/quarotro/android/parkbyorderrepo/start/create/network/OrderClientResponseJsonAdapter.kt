/*
 * Converts an OrderClientResponse to and from a JSON object with six required keys. The four
 * string fields share one adapter, while priceDetails and discounts each get their own from the
 * Moshi instance. Nested price and item data is therefore read by whatever adapter Moshi supplies
 * for PriceDetails. fromJson collects values into nullable locals, skips unknown keys and then
 * builds the response. toJson writes every key in a fixed order.
 */
package net.quarotro.android.parkbyorderrepo.start.create.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class OrderClientResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OrderClientResponse>() {
  /**
   * These indexes drive the 0 to 5 branches of fromJson. Adding a key means appending it here and
   * adding a matching branch, local and constructor argument.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("orderId", "priceDetails",
      "startDate", "endDate", "merchantId", "discounts")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "orderId")

  private val priceDetailsAdapter: JsonAdapter<PriceDetails> =
      moshi.adapter(PriceDetails::class.java, emptySet(), "priceDetails")

  /**
   * The adapter is built from a parameterized type so that Moshi resolves a list adapter with
   * String elements rather than a raw List.
   */
  private val discountsAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "discounts")

  override fun fromJson(reader: JsonReader): OrderClientResponse {
    var orderId: String? = null
    var startDate: String? = null
    var endDate: String? = null
    var merchantId: String? = null
    var discounts: List<String>? = null
    var priceDetails: PriceDetails? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> orderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId",
            "orderId", reader)
        1 -> priceDetails = priceDetailsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("priceDetails", "priceDetails", reader)
        // startDate and endDate stay as raw strings; no date format is checked while reading.
        2 -> startDate = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("startDate", "startDate", reader)
        3 -> endDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDate",
            "endDate", reader)
        4 -> merchantId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("merchantId", "merchantId", reader)
        // An empty array is accepted and yields an empty list; only an absent key or a JSON null
        // fails.
        5 -> discounts = discountsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("discounts", "discounts", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, a body with orderId, priceDetails, startDate, endDate and discounts but no
    // merchantId passes the loop and then fails here on merchantId.
    return OrderClientResponse(
        orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
        priceDetails = priceDetails ?: throw Util.missingProperty("priceDetails",
            "priceDetails", reader),
        startDate = startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
        endDate = endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
        merchantId = merchantId ?: throw Util.missingProperty("merchantId", "merchantId",
            reader),
        discounts = discounts ?: throw Util.missingProperty("discounts", "discounts", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: OrderClientResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are always written in this order, whatever order they were read in.
    writer.beginObject()
    writer.name("orderId")
    stringAdapter.toJson(writer, value_.orderId)
    writer.name("priceDetails")
    priceDetailsAdapter.toJson(writer, value_.priceDetails)
    writer.name("startDate")
    stringAdapter.toJson(writer, value_.startDate)
    writer.name("endDate")
    stringAdapter.toJson(writer, value_.endDate)
    writer.name("merchantId")
    stringAdapter.toJson(writer, value_.merchantId)
    writer.name("discounts")
    discountsAdapter.toJson(writer, value_.discounts)
    writer.endObject()
  }

  /**
   * Capacity 41 matches the result: 21 for the prefix, 19 for the class name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("OrderClientResponse").append(')') }
}

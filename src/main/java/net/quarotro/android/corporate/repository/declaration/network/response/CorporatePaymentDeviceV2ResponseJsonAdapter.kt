/*
 * Converts CorporatePaymentDeviceV2Response to and from JSON for Moshi. Reading scans the object's
 * keys once and stores the device list and account id in nullable locals. It builds the response
 * only after the object closes, failing if either key was absent or null. Writing always emits
 * both keys in a fixed order. Device items are handed to whatever adapter Moshi supplies for
 * PaymentDeviceV2.
 */
package net.quarotro.android.corporate.repository.declaration.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import net.quarotro.android.payments.core.models.PaymentDeviceV2

internal class CorporatePaymentDeviceV2ResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CorporatePaymentDeviceV2Response>() {
  /**
   * Indexes 0 and 1 of these names are the branch numbers matched in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("paymentDevices",
      "privateBillingAccountId")

  /**
   * Requested as List<PaymentDeviceV2> so Moshi resolves an adapter for the element type as well
   * as the list.
   */
  private val paymentDevicesAdapter: JsonAdapter<List<PaymentDeviceV2>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PaymentDeviceV2::class.java),
      emptySet(), "paymentDevices")

  /**
   * Built for the primitive long type; the same adapter writes the field back in toJson.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "privateBillingAccountId")

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("CorporatePaymentDeviceV2Response")
      append(')') }

  override fun fromJson(reader: JsonReader): CorporatePaymentDeviceV2Response {
    var paymentDevices: List<PaymentDeviceV2>? = null
    var privateBillingAccountId: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For example {"paymentDevices":[],"privateBillingAccountId":42,"x":1} skips x through the
      // -1 branch and yields an empty list with id 42.
      when (reader.selectName(options)) {
        0 -> {
          paymentDevices = paymentDevicesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "paymentDevices", "paymentDevices", reader)
        }
        1 -> {
          privateBillingAccountId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "privateBillingAccountId", "privateBillingAccountId", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CorporatePaymentDeviceV2Response(
        paymentDevices = paymentDevices ?: throw Util.missingProperty("paymentDevices",
            "paymentDevices", reader),
        privateBillingAccountId = privateBillingAccountId ?:
            throw Util.missingProperty("privateBillingAccountId", "privateBillingAccountId", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value: CorporatePaymentDeviceV2Response?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("paymentDevices")
    paymentDevicesAdapter.toJson(writer, value.paymentDevices)
    writer.name("privateBillingAccountId")
    longAdapter.toJson(writer, value.privateBillingAccountId)
    writer.endObject()
  }
}

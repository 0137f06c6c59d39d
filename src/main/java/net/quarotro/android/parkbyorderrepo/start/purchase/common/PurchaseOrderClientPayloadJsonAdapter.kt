/*
 * Reads and writes PurchaseOrderClientPayload as a JSON object with the keys paymentMethodDetails,
 * paymentMethodInfo, lat and lon. Each value goes through a Moshi adapter that is looked up once
 * in the constructor. Reading accepts the keys in any order and skips unknown ones. Only after the
 * object is closed does it check that both payment fields were seen, so lat and lon may be absent
 * or null. Writing emits the four keys in a fixed order.
 */
package net.quarotro.android.parkbyorderrepo.start.purchase.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class PurchaseOrderClientPayloadJsonAdapter(moshi: Moshi) :
    JsonAdapter<PurchaseOrderClientPayload>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("paymentMethodDetails", "paymentMethodInfo", "lat", "lon")

  private val paymentMethodDetailsAdapter: JsonAdapter<PaymentMethodDetails> =
      moshi.adapter(PaymentMethodDetails::class.java, emptySet(), "paymentMethodDetails")

  private val paymentMethodInfoAdapter: JsonAdapter<PaymentMethodInfo> =
      moshi.adapter(PaymentMethodInfo::class.java, emptySet(), "paymentMethodInfo")

  /**
   * One boxed Double adapter serves both lat and lon, so either one may be JSON null.
   */
  private val doubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "lat")

  public override fun fromJson(reader: JsonReader): PurchaseOrderClientPayload {
    var paymentMethodDetails: PaymentMethodDetails? = null
    var paymentMethodInfo: PaymentMethodInfo? = null
    var lat: Double? = null
    var lon: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, 0 to 3, or -1 for a key not in the list.
      when (reader.selectName(options)) {
        // An explicit JSON null here fails at once with unexpectedNull, whereas an absent key
        // fails later with missingProperty.
        0 ->
            paymentMethodDetails =
                paymentMethodDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "paymentMethodDetails", "paymentMethodDetails", reader)
        1 ->
            paymentMethodInfo =
                paymentMethodInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "paymentMethodInfo", "paymentMethodInfo", reader)
        2 -> lat = doubleAdapter.fromJson(reader)
        3 -> lon = doubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"lat":1.5} is read to the end and then throws here, because paymentMethodDetails
    // never appeared.
    if (paymentMethodDetails == null) {
      throw Util.missingProperty("paymentMethodDetails", "paymentMethodDetails", reader)
    }
    if (paymentMethodInfo == null) {
      throw Util.missingProperty("paymentMethodInfo", "paymentMethodInfo", reader)
    }
    // Both checks above have passed, so both payment fields are non-null here, which lets them go
    // to the non-null constructor parameters.
    return PurchaseOrderClientPayload(
        paymentMethodDetails=paymentMethodDetails,
        paymentMethodInfo=paymentMethodInfo,
        lat=lat,
        lon=lon,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PurchaseOrderClientPayload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("paymentMethodDetails")
    paymentMethodDetailsAdapter.toJson(writer, value_.paymentMethodDetails)
    writer.name("paymentMethodInfo")
    paymentMethodInfoAdapter.toJson(writer, value_.paymentMethodInfo)
    writer.name("lat")
    doubleAdapter.toJson(writer, value_.lat)
    writer.name("lon")
    doubleAdapter.toJson(writer, value_.lon)
    writer.endObject()
  }

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("PurchaseOrderClientPayload").append(')')
  }
}

/*
 * Reads and writes PaymentMethodRequest as a JSON object whose three properties are all required.
 * fromJson decodes parkingUserId with a primitive Long adapter and both ids with one shared String
 * adapter. It throws as soon as any of them holds JSON null, skips unknown keys and lets a
 * repeated key overwrite the earlier value. After the object closes, it throws a missing-property
 * error for any key it never saw, so the constructor runs only with all three values. toJson
 * writes the same three names in a fixed order.
 */
package net.quarotro.android.anprrepo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

internal class PaymentMethodRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaymentMethodRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("parkingUserId", "paymentDeviceId",
      "paymentProfileId")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "parkingUserId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "paymentDeviceId")

  override fun fromJson(reader: JsonReader): PaymentMethodRequest {
    reader.beginObject()
    var parkingUserId: Long? = null
    var paymentDeviceId: String? = null
    var paymentProfileId: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // The thrown error names both the property and the JSON key, which are the same string
          // here.
          parkingUserId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parkingUserId",
              "parkingUserId", reader)
        }

        1 -> {
          paymentDeviceId = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("paymentDeviceId", "paymentDeviceId", reader)
        }

        2 -> {
          paymentProfileId = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("paymentProfileId", "paymentProfileId", reader)
        }

        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

      }
    }
    reader.endObject()
    // A null here can only mean that the key never appeared, because an explicit JSON null already
    // threw inside the loop.
    return PaymentMethodRequest(
        parkingUserId = parkingUserId ?: throw Util.missingProperty("parkingUserId",
            "parkingUserId", reader),
        paymentDeviceId = paymentDeviceId ?: throw Util.missingProperty("paymentDeviceId",
            "paymentDeviceId", reader),
        paymentProfileId = paymentProfileId ?: throw Util.missingProperty("paymentProfileId",
            "paymentProfileId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PaymentMethodRequest?) {
    // A null request is rejected with IllegalArgumentException rather than written as JSON null.
    requireNotNull(value_) {
      "value_ was null! Wrap in .nullSafe() to write nullable values."
    }
    writer.beginObject()
    writer.name("parkingUserId")
    longAdapter.toJson(writer, value_.parkingUserId)
    writer.name("paymentDeviceId")
    stringAdapter.toJson(writer, value_.paymentDeviceId)
    writer.name("paymentProfileId")
    stringAdapter.toJson(writer, value_.paymentProfileId)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PaymentMethodRequest)"
}

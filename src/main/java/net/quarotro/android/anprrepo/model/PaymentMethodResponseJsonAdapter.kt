/*
 * Maps PaymentMethodResponse to and from a JSON object with paymentDeviceId and paymentProfileId.
 * One nullable String adapter serves both keys. A key that is absent or holds JSON null leaves its
 * property null, unknown keys are skipped, and a repeated key keeps its last value. toJson writes
 * both names in a fixed order.
 */
package net.quarotro.android.anprrepo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

internal class PaymentMethodResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaymentMethodResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("paymentDeviceId",
      "paymentProfileId")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "paymentDeviceId")

  override fun fromJson(reader: JsonReader): PaymentMethodResponse {
    reader.beginObject()
    var paymentDeviceId: String? = null
    var paymentProfileId: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          paymentDeviceId = stringAdapter.fromJson(reader)
        }
        1 -> {
          paymentProfileId = stringAdapter.fromJson(reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No required-field checks are needed here, because the constructor accepts null for both
    // parameters.
    return PaymentMethodResponse(
        paymentDeviceId = paymentDeviceId,
        paymentProfileId = paymentProfileId
    )
  }

  override fun toJson(writer: JsonWriter, value_: PaymentMethodResponse?) {
    // A null response is rejected with IllegalArgumentException rather than written as JSON null.
    requireNotNull(value_) {
      "value_ was null! Wrap in .nullSafe() to write nullable values."
    }
    writer.beginObject()
    writer.name("paymentDeviceId")
    stringAdapter.toJson(writer, value_.paymentDeviceId)
    writer.name("paymentProfileId")
    stringAdapter.toJson(writer, value_.paymentProfileId)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PaymentMethodResponse)"
}

/*
 * Converts BusinessPaymentSettingsRequest to and from a JSON object with the keys billingAccountId
 * and canManagePaymentDevice. Both field adapters are fetched from the Moshi instance once, at
 * construction. fromJson matches incoming names against the prebuilt options table, and toJson
 * writes the two keys in a fixed order.
 */
package net.quarotro.android.payments.repo.paymentsettings.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class BusinessPaymentSettingsRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BusinessPaymentSettingsRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("billingAccountId",
      "canManagePaymentDevice")

  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.java, emptySet(), "billingAccountId")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "canManagePaymentDevice")

  override fun fromJson(reader: JsonReader): BusinessPaymentSettingsRequest {
    var billingAccountId: Long? = null
    var canManagePaymentDevice: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index into options (0 or 1), or -1 for any other key, which is
      // skipped so extra fields don't fail the parse; a repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> billingAccountId = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("billingAccountId", "billingAccountId", reader)
        1 -> canManagePaymentDevice = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("canManagePaymentDevice", "canManagePaymentDevice", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both fields are required: a key that never appeared throws missingProperty here, while an
    // explicit JSON null has already thrown unexpectedNull inside the loop.
    return BusinessPaymentSettingsRequest(
        billingAccountId = billingAccountId ?: throw
            Util.missingProperty("billingAccountId", "billingAccountId", reader),
        canManagePaymentDevice = canManagePaymentDevice ?: throw
            Util.missingProperty("canManagePaymentDevice", "canManagePaymentDevice", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: BusinessPaymentSettingsRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("billingAccountId")
    longAdapter.toJson(writer, value.billingAccountId)
    writer.name("canManagePaymentDevice")
    booleanAdapter.toJson(writer, value.canManagePaymentDevice)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(BusinessPaymentSettingsRequest)"
}

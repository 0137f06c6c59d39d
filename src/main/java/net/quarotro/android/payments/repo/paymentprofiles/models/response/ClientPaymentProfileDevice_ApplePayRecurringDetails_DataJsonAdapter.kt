/*
 * Converts ClientPaymentProfileDevice.ApplePayRecurringDetails.Data to and from a JSON object with
 * two optional string keys, cardExpDate and cardVendor, read and written through one String
 * adapter. No field is required, so the object is always built by calling its constructor
 * directly.
 */
package net.quarotro.android.payments.repo.paymentprofiles.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class ClientPaymentProfileDevice_ApplePayRecurringDetails_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<ClientPaymentProfileDevice.ApplePayRecurringDetails.Data>() {

    val options: JsonReader.Options = JsonReader.Options.of(
        "cardExpDate",
        "cardVendor"
    )

    /**
     * Shared by both keys; the "cardExpDate" name only labels the adapter.
     */
    val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "cardExpDate"
        )

    override fun fromJson(reader: JsonReader): ClientPaymentProfileDevice.ApplePayRecurringDetails.Data {

        var cardExpDate: String? =
            null
        var cardVendor: String? =
            null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped with their values, and a missing key or a JSON null leaves
            // that field null, so {} yields Data(null, null).
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> cardExpDate = stringAdapter.fromJson(reader)
                1 -> cardVendor = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ClientPaymentProfileDevice.ApplePayRecurringDetails.Data(cardExpDate, cardVendor)
    }

    override fun toJson(writer: JsonWriter, value_: ClientPaymentProfileDevice.ApplePayRecurringDetails.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always written; whether a null value appears in the output depends on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("cardExpDate")
        stringAdapter.toJson(
            writer,
            value_.cardExpDate
        )

        writer.name("cardVendor")
        stringAdapter.toJson(
            writer,
            value_.cardVendor
        )
        writer.endObject()
    }

    override fun toString(): String {
        // 78 is the exact length of the built string.
        return buildString(78) {
            append("GeneratedJsonAdapter(")
            append("ClientPaymentProfileDevice.ApplePayRecurringDetails.Data")
            append(')')
        }
    }
}

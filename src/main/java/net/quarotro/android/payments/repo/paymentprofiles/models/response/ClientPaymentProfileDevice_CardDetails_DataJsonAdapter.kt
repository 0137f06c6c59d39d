/*
 * Converts ClientPaymentProfileDevice.CardDetails.Data to and from a JSON object of six optional
 * strings, read through one shared String adapter. Every field may be absent or null, so content
 * never causes a read to fail, and the constructor is called directly with whatever was found.
 */
package net.quarotro.android.payments.repo.paymentprofiles.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

@Suppress("unused")
class ClientPaymentProfileDevice_CardDetails_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<ClientPaymentProfileDevice.CardDetails.Data>() {

    /**
     * The branch numbers 0 to 5 in fromJson depend on this order.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "cardExpStatus",
        "cardExpDate",
        "lastFourDigits",
        "maskedCardNumber",
        "cardVendor",
        "zipCode",
    )

    val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "cardExpStatus"
    )

    override fun fromJson(reader: JsonReader): ClientPaymentProfileDevice.CardDetails.Data {
        // Despite their names, these locals hold the string values read, not adapters; each stays
        // null unless its key is present with a non-null value.
        var expStatusAdapter: String? = null
        var expDateAdapter: String? = null
        var lastFourDigitsAdapter: String? = null
        var maskedCardNumberAdapter: String? = null
        var cardVendorAdapter: String? = null
        var zipCodeAdapter: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped together with their values, and a repeated key keeps the
            // last value read.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> expStatusAdapter = stringAdapter.fromJson(reader)
                1 -> expDateAdapter = stringAdapter.fromJson(reader)
                2 -> lastFourDigitsAdapter = stringAdapter.fromJson(reader)
                3 -> maskedCardNumberAdapter = stringAdapter.fromJson(reader)
                4 -> cardVendorAdapter = stringAdapter.fromJson(reader)
                5 -> zipCodeAdapter = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Arguments are positional, so their order must stay aligned with the Data constructor's
        // parameters.
        return ClientPaymentProfileDevice.CardDetails.Data(
            expStatusAdapter,
            expDateAdapter,
            lastFourDigitsAdapter,
            maskedCardNumberAdapter,
            cardVendorAdapter,
            zipCodeAdapter
        )
    }

    override fun toJson(writer: JsonWriter, value: ClientPaymentProfileDevice.CardDetails.Data?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // apply runs on the writer returned by name, and the block writes the value right after
        // its key; every key is emitted even when its value is null.
        writer.name("cardExpStatus").apply {
            stringAdapter.toJson(writer, value.cardExpStatus)
        }
        writer.name("cardExpDate").apply {
            stringAdapter.toJson(writer, value.cardExpDate)
        }
        writer.name("lastFourDigits").apply {
            stringAdapter.toJson(writer, value.lastFourDigits)
        }
        writer.name("maskedCardNumber").apply {
            stringAdapter.toJson(writer, value.maskedCardNumber)
        }

        writer.name("cardVendor").apply {
            stringAdapter.toJson(writer, value.cardVendor)
        }

        writer.name("zipCode").apply {
            stringAdapter.toJson(writer, value.zipCode)
        }
        writer.endObject()
    }

    override fun toString(): String {
        // 65 matches the built string's length.
        return buildString(65) {
            append("GeneratedJsonAdapter(")
            append("ClientPaymentProfileDevice.CardDetails.Data")
            append(')')
        }
    }
}

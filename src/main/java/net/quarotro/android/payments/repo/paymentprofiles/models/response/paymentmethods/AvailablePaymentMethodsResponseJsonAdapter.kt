/*
 * Reads and writes AvailablePaymentMethodsResponse as a JSON object with one paymentMethods key,
 * handing the list itself to an adapter that Moshi supplies for List<PaymentMethod>. Reading walks
 * the object's names once, keeps the last value seen for the key and skips every other name, then
 * builds the response only after the object is closed.
 */
package net.quarotro.android.payments.repo.paymentprofiles.models.response.paymentmethods

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class AvailablePaymentMethodsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AvailablePaymentMethodsResponse>() {
    /**
     * selectName returns 0 for paymentMethods and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("paymentMethods")
    private val paymentMethodsAdapter: JsonAdapter<List<PaymentMethod>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, PaymentMethod::class.java),
            emptySet(),
            "paymentMethods",
        )

    override fun fromJson(reader: JsonReader): AvailablePaymentMethodsResponse {
        reader.beginObject()
        var paymentMethods: List<PaymentMethod>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present key with a null value fails here, unlike a missing key, which fails
                // after the loop.
                0 ->
                    paymentMethods =
                        paymentMethodsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("paymentMethods", "paymentMethods", reader)

                -1 -> {
                    // Unknown names need both skips so the reader lands on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AvailablePaymentMethodsResponse(
            paymentMethods = paymentMethods ?: throw Util.missingProperty("paymentMethods", "paymentMethods", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: AvailablePaymentMethodsResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("paymentMethods")
        paymentMethodsAdapter.toJson(writer, value.paymentMethods)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AvailablePaymentMethodsResponse)"
}

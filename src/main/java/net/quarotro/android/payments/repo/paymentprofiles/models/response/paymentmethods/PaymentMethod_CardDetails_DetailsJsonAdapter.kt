/*
 * Converts PaymentMethod.CardDetails.Details to and from a JSON object with one optional
 * paymentWindowUrl key, using Moshi's String adapter for the value. A missing key leaves
 * paymentWindowUrl null and nothing here rejects a null value; unknown names are skipped and a
 * repeated key keeps its last value.
 */
package net.quarotro.android.payments.repo.paymentprofiles.models.response.paymentmethods

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class PaymentMethod_CardDetails_DetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentMethod.CardDetails.Details>() {
    private val options: JsonReader.Options = JsonReader.Options.of("paymentWindowUrl")
    private val paymentWindowUrlAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "paymentWindowUrl",
        )

    override fun fromJson(reader: JsonReader): PaymentMethod.CardDetails.Details {
        reader.beginObject()
        var paymentWindowUrl: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // No null check here because paymentWindowUrl is nullable; for example {} and
                // {"paymentWindowUrl":null} both yield Details(null).
                0 -> paymentWindowUrl = paymentWindowUrlAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PaymentMethod.CardDetails.Details(
            paymentWindowUrl = paymentWindowUrl,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: PaymentMethod.CardDetails.Details?,
    ) {
        // Only the Details object itself must be non-null; a null paymentWindowUrl is passed on to
        // the String adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("paymentWindowUrl")
        paymentWindowUrlAdapter.toJson(writer, value.paymentWindowUrl)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(PaymentMethod.CardDetails.Details)"
}

/*
 * Converts PaymentMethod.CardDetails to and from a JSON object holding one details key, handing
 * the nested object to the Details adapter that Moshi supplies. Reading skips unrelated names,
 * keeps the last details value if the key repeats and requires it to be present and non-null.
 * Writing a non-null value emits just the details key.
 */
package net.quarotro.android.payments.repo.paymentprofiles.models.response.paymentmethods

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class PaymentMethod_CardDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentMethod.CardDetails>() {
    /**
     * Index 0 from selectName means details; -1 means any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("details")
    private val detailsAdapter: JsonAdapter<PaymentMethod.CardDetails.Details> =
        moshi.adapter(
            PaymentMethod.CardDetails.Details::class.java,
            emptySet(),
            "details",
        )

    override fun fromJson(reader: JsonReader): PaymentMethod.CardDetails {
        reader.beginObject()
        var details: PaymentMethod.CardDetails.Details? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null details value fails here; an absent key fails after the loop.
                0 ->
                    details =
                        detailsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("details", "details", reader)

                -1 -> {
                    reader.skipName()
                    // Skipping both name and value keeps the reader aligned on the next property.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PaymentMethod.CardDetails(
            details = details ?: throw Util.missingProperty("details", "details", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: PaymentMethod.CardDetails?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("details")
        detailsAdapter.toJson(writer, value.details)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PaymentMethod.CardDetails)"
}

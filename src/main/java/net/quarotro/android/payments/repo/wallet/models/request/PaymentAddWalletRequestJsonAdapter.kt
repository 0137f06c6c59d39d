/*
 * Converts a PaymentAddWalletRequest to and from a JSON object whose keys topUpAmount, cardId and
 * contact are all required. Reading matches each name against the options table and hands its
 * value to the Int, String or ContactRequestBody adapter obtained from Moshi. It holds the results
 * in nullable locals and builds the object only after the closing brace; writing emits the three
 * keys in a fixed order.
 */
package net.quarotro.android.payments.repo.wallet.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class PaymentAddWalletRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentAddWalletRequest>() {
    /**
     * Each name's position here is the case number matched in fromJson, so the strings and the
     * when branches must change together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("topUpAmount", "cardId", "contact")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "topUpAmount",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "cardId",
    )

    private val contactRequestBodyAdapter: JsonAdapter<ContactRequestBody> = moshi.adapter(
        ContactRequestBody::class.java,
        emptySet(),
        "contact",
    )

    override fun fromJson(reader: JsonReader): PaymentAddWalletRequest {
        reader.beginObject()
        var topUpAmount: Int? = null
        var cardId: String? = null
        var contact: ContactRequestBody? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a present key fails at once instead of counting as absent, and a
                // repeated key overwrites the earlier value.
                0 -> topUpAmount = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "topUpAmount", "topUpAmount", reader
                )

                1 -> cardId = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "cardId", "cardId", reader
                )

                2 -> contact = contactRequestBodyAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "contact", "contact", reader
                )

                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so the name is
                    // skipped before its value, which is dropped whole even if nested.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Absent keys are reported only here, once the object is fully consumed.
        return PaymentAddWalletRequest(
            topUpAmount = topUpAmount ?: throw missingProperty("topUpAmount", "topUpAmount", reader),
            cardId = cardId ?: throw missingProperty("cardId", "cardId", reader),
            contact = contact ?: throw missingProperty("contact", "contact", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: PaymentAddWalletRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("topUpAmount")
        intAdapter.toJson(writer, value.topUpAmount)
        writer.name("cardId")
        stringAdapter.toJson(writer, value.cardId)
        writer.name("contact")
        contactRequestBodyAdapter.toJson(writer, value.contact)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PaymentAddWalletRequest)"
}

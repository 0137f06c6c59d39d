/*
 * Reads and writes PaymentUpdateWalletRequest as a JSON object with one required key, topUpAmount,
 * using an Int adapter obtained from Moshi. fromJson scans every name, keeps the last topUpAmount
 * it sees and skips anything else. Only after closing the object does it fail if the key never
 * appeared; toJson writes the lone key or throws when handed null.
 */
package net.quarotro.android.payments.repo.wallet.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class PaymentUpdateWalletRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentUpdateWalletRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("topUpAmount")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "topUpAmount")

    override fun fromJson(reader: JsonReader): PaymentUpdateWalletRequest {
        reader.beginObject()
        var topUpAmount: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present but null topUpAmount is rejected here, which is a different error from
                // the missing-key one raised after endObject.
                0 -> topUpAmount = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "topUpAmount", "topUpAmount", reader
                )
                -1 -> {
                    // selectName does not consume an unmatched name, so the name is skipped first
                    // and then its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return PaymentUpdateWalletRequest(
            topUpAmount ?: throw missingProperty("topUpAmount", "topUpAmount", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: PaymentUpdateWalletRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("topUpAmount")
        intAdapter.toJson(writer, value.topUpAmount)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PaymentUpdateWalletRequest)"
}

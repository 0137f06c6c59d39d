/*
 * Converts between a JSON object and UnpaidInvoicesByAccount with a Moshi JsonReader and
 * JsonWriter. Keys are matched by index against a two-name option table and routed to a Long or an
 * Int adapter. Values wait in nullable locals until the object closes, and then both are required.
 * toJson writes them back in the same order.
 */
package net.quarotro.android.payments.invoices.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

internal class UnpaidInvoicesByAccountJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UnpaidInvoicesByAccount>() {
    /**
     * Index 0 selects billingAccountId and index 1 selects unpaidInvoicesCount in fromJson's when.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("billingAccountId", "unpaidInvoicesCount")

    /**
     * billingAccountId is read with nextLong, so it accepts IDs beyond Int range, e.g. 3000000000,
     * but fails on fractional values or numbers past Long range.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "billingAccountId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "unpaidInvoicesCount")

    /**
     * A JSON null or an absent key throws, duplicate keys keep the last value and unknown keys are
     * skipped. InvoicesStatusJsonAdapter's list adapter reaches this once per array element.
     */
    override fun fromJson(reader: JsonReader): UnpaidInvoicesByAccount {
        reader.beginObject()
        var billingAccountId: Long? = null
        var unpaidInvoicesCount: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> billingAccountId =
                        longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "billingAccountId",
                            "billingAccountId",
                            reader,
                        )
                1 -> unpaidInvoicesCount =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "unpaidInvoicesCount",
                            "unpaidInvoicesCount",
                            reader,
                        )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName covers the name that selectName left unread. skipValue then drops
                    // the value, even a nested object or array.
                    reader.skipValue()
                }
            }
        }
        // Both keys are checked only after the closing brace, so their order in the JSON doesn't
        // matter.
        reader.endObject()
        return UnpaidInvoicesByAccount(
            billingAccountId = billingAccountId ?: throw Util.missingProperty(
                "billingAccountId",
                "billingAccountId",
                reader,
            ),
            unpaidInvoicesCount = unpaidInvoicesCount ?: throw Util.missingProperty(
                "unpaidInvoicesCount",
                "unpaidInvoicesCount",
                reader,
            ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: UnpaidInvoicesByAccount?,
    ) {
        // Rejects null; nullable fields of this type need a nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("billingAccountId")
        longAdapter.toJson(writer, value.billingAccountId)
        writer.name("unpaidInvoicesCount")
        intAdapter.toJson(writer, value.unpaidInvoicesCount)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UnpaidInvoicesByAccount)"
}

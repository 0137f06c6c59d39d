/*
 * Converts between a JSON object and InvoicesStatus with a Moshi JsonReader and JsonWriter.
 * fromJson dispatches each key by its index in a two-name option table to an Int adapter or a List
 * adapter and holds the results in nullable locals. It builds the class only after the object
 * closes. toJson writes both keys back in the same order.
 */
package net.quarotro.android.payments.invoices.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

internal class InvoicesStatusJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InvoicesStatus>() {
    /**
     * Indexes 0 and 1 here are the branch numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("unpaidInvoicesCount", "unpaidInvoicesByAccount")

    /**
     * Moshi's built-in int adapter reads with nextInt, so a fractional value such as 2.5, or one
     * beyond Int range, makes parsing fail instead of truncating.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "unpaidInvoicesCount")

    /**
     * Each list element is decoded by UnpaidInvoicesByAccount's own adapter, and an empty array
     * gives an empty list.
     */
    private val unpaidInvoicesByAccountListAdapter: JsonAdapter<List<UnpaidInvoicesByAccount>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, UnpaidInvoicesByAccount::class.java),
            emptySet(),
            "unpaidInvoicesByAccount",
        )

    /**
     * Rejects a JSON null for either key, rejects a missing key and ignores unknown keys. Nothing
     * ties the count to the list, e.g. a count of 3 with an empty list is accepted.
     */
    override fun fromJson(reader: JsonReader): InvoicesStatus {
        reader.beginObject()
        var unpaidInvoicesCount: Int? = null
        var unpaidInvoicesByAccount: List<UnpaidInvoicesByAccount>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> unpaidInvoicesCount =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "unpaidInvoicesCount",
                            "unpaidInvoicesCount",
                            reader,
                        )
                1 -> unpaidInvoicesByAccount =
                        unpaidInvoicesByAccountListAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "unpaidInvoicesByAccount",
                            "unpaidInvoicesByAccount",
                            reader,
                        )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName is needed because an unmatched selectName leaves the name unread.
                    // skipValue then discards the whole value, nested or not.
                    reader.skipValue()
                }
            }
        }
        // The required-key checks run after the closing brace, so they throw only for keys that
        // never appeared, checking unpaidInvoicesCount first and then unpaidInvoicesByAccount.
        reader.endObject()
        return InvoicesStatus(
            unpaidInvoicesCount = unpaidInvoicesCount ?: throw Util.missingProperty(
                "unpaidInvoicesCount",
                "unpaidInvoicesCount",
                reader,
            ),
            unpaidInvoicesByAccount = unpaidInvoicesByAccount ?: throw Util.missingProperty(
                "unpaidInvoicesByAccount",
                "unpaidInvoicesByAccount",
                reader,
            ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: InvoicesStatus?,
    ) {
        // Only non-null values are written; nullable use needs a nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("unpaidInvoicesCount")
        intAdapter.toJson(writer, value.unpaidInvoicesCount)
        writer.name("unpaidInvoicesByAccount")
        unpaidInvoicesByAccountListAdapter.toJson(writer, value.unpaidInvoicesByAccount)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(InvoicesStatus)"
}

/*
 * Converts InvoiceResponse to and from a JSON object with six string members. fromJson walks the
 * object once, matches each key to an index in options and stores the value in a local. A JSON
 * null for a known key fails at once through unexpectedNull. A key that never appears fails only
 * after endObject, through missingProperty. A result is therefore returned only when all six
 * members are present and non-null. toJson writes the same six names in fixed order through one
 * shared String adapter.
 */
package net.quarotro.android.payments.invoices.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class InvoiceResponseJsonAdapter(moshi: Moshi) : JsonAdapter<InvoiceResponse>() {
    /**
     * The order here fixes the indices 0 to 5 used by the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "amount",
        "createdDate",
        "currency",
        "invoiceId",
        "status",
        "statusDescription"
    )
    /**
     * This single String adapter serves all six fields, even though the lookup names "amount".
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "amount")

    override fun fromJson(reader: JsonReader): InvoiceResponse {
        var amount: String? = null
        var createdDate: String? = null
        var currency: String? = null
        var invoiceId: String? = null
        var status: String? = null
        var statusDescription: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key not listed there.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unlisted keys are skipped along with their values, so extra server fields do
                    // not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> amount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "amount",
                    "amount",
                    reader
                )
                1 -> createdDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "createdDate",
                    "createdDate",
                    reader
                )
                2 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "currency",
                    "currency",
                    reader
                )
                3 -> invoiceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "invoiceId",
                    "invoiceId",
                    reader
                )

                4 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "status",
                    "status",
                    reader
                )


                5 -> statusDescription =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "statusDescription",
                        "statusDescription",
                        reader
                    )
            }
        }
        reader.endObject()
        // Each member still null here was never present. For example, JSON lacking "currency" gets
        // through the loop and throws at that argument.
        return InvoiceResponse(
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            createdDate = createdDate ?: throw Util.missingProperty(
                "createdDate",
                "createdDate",
                reader
            ),
            currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
            invoiceId = invoiceId ?: throw Util.missingProperty("invoiceId", "invoiceId", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            statusDescription = statusDescription
                ?: throw Util.missingProperty(
                    "statusDescription",
                    "statusDescription",
                    reader
                )
        )
    }

    /**
     * A null value throws instead of writing JSON null; callers needing that must wrap the adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: InvoiceResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        stringAdapter.toJson(writer, value.amount)
        writer.name("createdDate")
        stringAdapter.toJson(writer, value.createdDate)
        writer.name("currency")
        stringAdapter.toJson(writer, value.currency)
        writer.name("invoiceId")
        stringAdapter.toJson(writer, value.invoiceId)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("statusDescription")
        stringAdapter.toJson(writer, value.statusDescription)
        writer.endObject()
    }

    /**
     * The capacity 37 is exactly the length of the appended text.
     */
    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(InvoiceResponse)") }
}

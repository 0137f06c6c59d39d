/*
 * Converts between a JSON object and InvoicesListResponse through a Moshi JsonReader and
 * JsonWriter. Reading matches each key against a fixed option table and routes the value to a
 * shared String adapter or a List adapter. Each value is kept in a nullable local until the object
 * closes. Only then is the data class built, so a missing key fails after the whole object has
 * been consumed. Writing emits the seven keys in a fixed order.
 */
package net.quarotro.android.payments.invoices.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

internal class InvoicesListResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InvoicesListResponse>() {
    /**
     * Key table for selectName. The position of each name is the index matched in fromJson's when,
     * so reordering or inserting a name here means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "b2bDisclaimer",
            "emptyStateDescription",
            "emptyStateTitle",
            "invoices",
            "unavailableInvoicesMessage",
            "payUrl",
            "payButtonTitle",
        )

    /**
     * One String adapter serves all six string properties, since they share the same type and
     * carry no qualifier annotations.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "b2bDisclaimer")

    /**
     * InvoiceResponse is wrapped in a parameterized List type so Moshi resolves a collection
     * adapter that hands each element to the InvoiceResponse adapter.
     */
    private val invoicesListAdapter: JsonAdapter<List<InvoiceResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, InvoiceResponse::class.java), emptySet(), "invoices")

    /**
     * Returns a fully populated object or throws. A JSON null for any key fails at once with that
     * key in the message, and a key that never appears fails after endObject. Duplicate keys are
     * accepted and the last one wins, e.g. two payUrl entries leave the second value.
     */
    override fun fromJson(reader: JsonReader): InvoicesListResponse {
        reader.beginObject()
        var b2bDisclaimer: String? = null
        var emptyStateDescription: String? = null
        var emptyStateTitle: String? = null
        var invoices: List<InvoiceResponse>? = null
        var unavailableInvoicesMessage: String? = null
        var payUrl: String? = null
        var payButtonTitle: String? = null
        // Loops until the closing brace, so keys may arrive in any order.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> b2bDisclaimer =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("b2bDisclaimer", "b2bDisclaimer", reader)
                1 -> emptyStateDescription =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "emptyStateDescription",
                            "emptyStateDescription",
                            reader,
                        )
                2 -> emptyStateTitle =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "emptyStateTitle",
                            "emptyStateTitle",
                            reader,
                        )
                // A JSON null for invoices throws, but an empty array is accepted and yields an
                // empty list.
                3 -> invoices = invoicesListAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "invoices",
                    "invoices",
                    reader,
                )
                4 -> unavailableInvoicesMessage =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "unavailableInvoicesMessage",
                            "unavailableInvoicesMessage",
                            reader,
                        )
                5 -> payUrl =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payUrl", "payUrl", reader)
                6 -> payButtonTitle =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "payButtonTitle",
                            "payButtonTitle",
                            reader,
                        )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unmatched selectName leaves the name unread, hence skipName first.
                    // skipValue then consumes the whole value, nested arrays or objects included,
                    // leaving the reader at the next key.
                    reader.skipValue()
                }
            }
        }
        // Closing the object first means the required-key checks below run only after every key
        // has been seen. They throw for the first absent key in constructor order, e.g.
        // b2bDisclaimer before payUrl.
        reader.endObject()
        return InvoicesListResponse(
            b2bDisclaimer = b2bDisclaimer ?: throw Util.missingProperty("b2bDisclaimer", "b2bDisclaimer", reader),
            emptyStateDescription = emptyStateDescription ?: throw Util.missingProperty(
                "emptyStateDescription",
                "emptyStateDescription",
                reader,
            ),
            emptyStateTitle = emptyStateTitle ?: throw Util.missingProperty(
                "emptyStateTitle",
                "emptyStateTitle",
                reader,
            ),
            invoices = invoices ?: throw Util.missingProperty("invoices", "invoices", reader),
            unavailableInvoicesMessage = unavailableInvoicesMessage ?: throw Util.missingProperty(
                "unavailableInvoicesMessage",
                "unavailableInvoicesMessage",
                reader,
            ),
            payUrl = payUrl ?: throw Util.missingProperty("payUrl", "payUrl", reader),
            payButtonTitle = payButtonTitle ?: throw Util.missingProperty("payButtonTitle", "payButtonTitle", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: InvoicesListResponse?,
    ) {
        // Only non-null values can be written; a nullable InvoicesListResponse has to go through a
        // nullSafe wrapper of this adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in declaration order, and since no property is nullable every key is
        // always present in the output.
        writer.beginObject()
        writer.name("b2bDisclaimer")
        stringAdapter.toJson(writer, value.b2bDisclaimer)
        writer.name("emptyStateDescription")
        stringAdapter.toJson(writer, value.emptyStateDescription)
        writer.name("emptyStateTitle")
        stringAdapter.toJson(writer, value.emptyStateTitle)
        writer.name("invoices")
        invoicesListAdapter.toJson(writer, value.invoices)
        writer.name("unavailableInvoicesMessage")
        stringAdapter.toJson(writer, value.unavailableInvoicesMessage)
        writer.name("payUrl")
        stringAdapter.toJson(writer, value.payUrl)
        writer.name("payButtonTitle")
        stringAdapter.toJson(writer, value.payButtonTitle)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(InvoicesListResponse)"
}

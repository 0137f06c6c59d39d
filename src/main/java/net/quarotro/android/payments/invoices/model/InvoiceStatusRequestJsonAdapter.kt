/*
 * Converts InvoiceStatusRequest to and from a JSON object with one array member,
 * "billingAccountsIds". fromJson skips unknown keys and rejects a null or missing array. toJson
 * writes the list back under the same name.
 */
package net.quarotro.android.payments.invoices.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class InvoiceStatusRequestJsonAdapter(moshi: Moshi) : JsonAdapter<InvoiceStatusRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "billingAccountsIds"
    )

    /**
     * Long::class.javaObjectType builds List<java.lang.Long>, since a generic type argument must
     * be a reference type.
     */
    private val billingAccountsIdsAdapter: JsonAdapter<List<Long>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
            emptySet(),
            "billingAccountsIds"
        )

    /**
     * The declared return type is nullable, but every path here either returns an object or
     * throws.
     */
    override fun fromJson(reader: JsonReader): InvoiceStatusRequest? {
        var billingAccountsIds: List<Long>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key replaces the earlier list, so the last occurrence wins.
                0 -> billingAccountsIds =
                    billingAccountsIdsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "billingAccountsIds",
                        "billingAccountsIds",
                        reader
                    )
            }
        }
        reader.endObject()
        return InvoiceStatusRequest(
            billingAccountsIds
                ?: throw Util.missingProperty(
                    "billingAccountsIds",
                    "billingAccountsIds",
                    reader
                )
        )
    }

    override fun toJson(writer: JsonWriter, value: InvoiceStatusRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("billingAccountsIds")
        billingAccountsIdsAdapter.toJson(writer, value.billingAccountsIds)
        writer.endObject()
    }

    /**
     * The capacity 42 is exactly the length of the appended text.
     */
    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(InvoiceStatusRequest)") }

}

/*
 * Converts ExpenseManagementAvailabilityResponse to and from a JSON object holding one required
 * boolean, isAvailable. fromJson matches names against a fixed options table and hands the value
 * to a Moshi boolean adapter; toJson writes that single field back.
 */
package net.quarotro.android.accountrepo.declaration.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter

class ExpenseManagementAvailabilityResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExpenseManagementAvailabilityResponse>() {
    /**
     * Index 0 of this table is isAvailable; selectName returns -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isAvailable")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "isAvailable"
    )

    override fun fromJson(reader: JsonReader): ExpenseManagementAvailabilityResponse {
        var isAvailable: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names and their values are skipped, so extra fields are ignored
                    // rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails here with unexpectedNull, since the field is a
                // non-null Boolean.
                0 -> isAvailable = booleanAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "isAvailable", "isAvailable", reader
                    )
            }
        }
        reader.endObject()
        // A missing key leaves isAvailable null, so construction fails with missingProperty: {}
        // throws, while {"isAvailable":true} yields true.
        return ExpenseManagementAvailabilityResponse(
            isAvailable = isAvailable ?: throw missingProperty(
                "isAvailable", "isAvailable", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: ExpenseManagementAvailabilityResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isAvailable")
        booleanAdapter.toJson(writer, value_.isAvailable)
        writer.endObject()
    }

    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("ExpenseManagementAvailabilityResponse")
        append(')')
    }
}

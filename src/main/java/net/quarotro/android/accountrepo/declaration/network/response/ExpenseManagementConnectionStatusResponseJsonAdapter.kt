/*
 * Converts ExpenseManagementConnectionStatusResponse to and from a JSON object with a required
 * boolean isConnected and a nullable string connectionDate. fromJson matches each name against the
 * options table and reads it through the boolean or string adapter; toJson writes both fields,
 * connectionDate included even when null.
 */
package net.quarotro.android.accountrepo.declaration.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter

class ExpenseManagementConnectionStatusResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExpenseManagementConnectionStatusResponse>() {
    /**
     * Indices follow this order: 0 is isConnected, 1 is connectionDate, and -1 is any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "isConnected",
        "connectionDate")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "isConnected")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "connectionDate")

    override fun fromJson(reader: JsonReader): ExpenseManagementConnectionStatusResponse {
        var isConnected: Boolean? = null
        var connectionDate: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown fields are skipped without error.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for isConnected throws unexpectedNull.
                0 -> isConnected = booleanAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "isConnected", "isConnected", reader
                    )
                // connectionDate accepts null, so both an explicit null and a missing key leave it
                // null.
                1 -> connectionDate = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Only isConnected is enforced: {"connectionDate":"x"} throws missingProperty, while
        // {"isConnected":false} gives connectionDate null.
        return ExpenseManagementConnectionStatusResponse(
            isConnected = isConnected ?: throw missingProperty(
                "isConnected", "isConnected", reader
            ),
            connectionDate = connectionDate,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ExpenseManagementConnectionStatusResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isConnected")
        booleanAdapter.toJson(writer, value_.isConnected)
        writer.name("connectionDate")
        stringAdapter.toJson(writer, value_.connectionDate)
        writer.endObject()
    }

    override fun toString(): String = buildString(63) {
        append("GeneratedJsonAdapter(").append("ExpenseManagementConnectionStatusResponse")
        append(')')
    }
}

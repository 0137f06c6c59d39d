/*
 * Converts CorporateExpenseManagementConnectionStatusResponse to and from a JSON object holding
 * one required boolean, connected. fromJson accepts the key anywhere among other keys, skips the
 * unknown ones, and builds the response only after the object closes. toJson writes just that one
 * key.
 */
package net.quarotro.android.corporate.repository.declaration.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class CorporateExpenseManagementConnectionStatusResponseJsonAdapter(
    moshi: Moshi) : JsonAdapter<CorporateExpenseManagementConnectionStatusResponse>() {
    override fun toString(): String =
        "GeneratedJsonAdapter(CorporateExpenseManagementConnectionStatusResponse)"

    private val options: JsonReader.Options = JsonReader.Options.of("connected")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "connected")

    override fun fromJson(reader: JsonReader): CorporateExpenseManagementConnectionStatusResponse {
        // Boolean? lets "not seen yet" be told apart from false, so a missing key fails rather
        // than defaulting to false.
        var connected: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> connected = booleanAdapter.fromJson(reader)
                    ?: throw unexpectedNull("connected", "connected", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an empty object {} leaves connected null, so this throws missingProperty
        // instead of returning connected = false.
        return CorporateExpenseManagementConnectionStatusResponse(connected
            ?: throw missingProperty("connected", "connected", reader))
    }

    override fun toJson(writer: JsonWriter,
                        value: CorporateExpenseManagementConnectionStatusResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("connected")
        booleanAdapter.toJson(writer, value.connected)
        writer.endObject()
    }
}

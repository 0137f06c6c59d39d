/*
 * Reads and writes RequestReceiptBody as a JSON object with two required long fields; unknown
 * names are skipped.
 */
package net.quarotro.android.summary.repository.implementation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

internal class RequestReceiptBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RequestReceiptBody>() {
    private val options = JsonReader.Options.of("parkingId", "parkingUserId")
    /**
     * A single Long adapter reads and writes both fields, since they share a type.
     */
    private val longAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "parkingId")

    /**
     * Missing fields and JSON nulls both throw, so a body without both ids cannot be built.
     */
    override fun fromJson(reader: JsonReader): RequestReceiptBody {
        var parkingId: Long? = null
        var parkingUserId: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> parkingId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parkingId", "parkingId", reader)
                1 -> parkingUserId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parkingUserId", "parkingUserId", reader)
                -1 -> {
                    // Ignores any name outside the two known fields, along with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that appears twice keeps its last value, because each read overwrites the local
        // variable.
        return RequestReceiptBody(
            parkingId = parkingId ?: throw Util.missingProperty("parkingId", "parkingId", reader),
            parkingUserId = parkingUserId ?: throw Util.missingProperty("parkingUserId", "parkingUserId", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: RequestReceiptBody?) {
        // Refuses a null value; nullSafe() would write JSON null instead.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("parkingId")
        longAdapter.toJson(writer, value.parkingId)
        writer.name("parkingUserId")
        longAdapter.toJson(writer, value.parkingUserId)
        writer.endObject()
    }

    /**
     * The capacity of 40 is 21 characters for "GeneratedJsonAdapter(", 18 for "RequestReceiptBody"
     * and 1 for ")".
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("RequestReceiptBody").append(')')
    }
}

/*
 * Converts ReservationsResponseBody to and from JSON through Moshi, mapping the single loginUrl
 * key to its String property. fromJson skips any other key and throws when loginUrl is null or
 * absent, while toJson writes only that key.
 */
package net.quarotro.android.reservations.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class ReservationsResponseBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReservationsResponseBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("loginUrl")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "loginUrl")

    public override fun fromJson(reader: JsonReader): ReservationsResponseBody {
        reader.beginObject()
        var loginUrl: String? = null
        while (reader.hasNext()) {
            // Index 0 is loginUrl, the only entry in options; -1 marks any other name, whose value
            // is skipped whole, nested objects included.
            when (reader.selectName(options)) {
                0 -> loginUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "loginUrl", "loginUrl", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing loginUrl throws here, so every parsed body carries a non-null string.
        return ReservationsResponseBody(
            loginUrl = loginUrl ?: throw Util.missingProperty("loginUrl", "loginUrl", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: ReservationsResponseBody?) {
        // A null value throws; callers must wrap the adapter with nullSafe to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("loginUrl")
        stringAdapter.toJson(writer, value.loginUrl)

        writer.endObject()
    }

    /**
     * 46 matches the length of the built text.
     */
    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("ReservationsResponseBody").append(')')
        }
}

/*
 * Reads and writes OngoingChargingSessions as a one-field JSON object through Moshi, and hands the
 * list itself to an adapter for List<ChargingSessionInfo>. Unknown names are skipped, and fromJson
 * throws unless ongoingChargings is present and non-null.
 */
package net.quarotro.android.chargingrepo.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class OngoingChargingSessionsJsonAdapter(moshi: Moshi) : JsonAdapter<OngoingChargingSessions>() {

    private val options: JsonReader.Options = JsonReader.Options.of("ongoingChargings")

    /**
     * Parsing of each element goes to whatever adapter Moshi supplies for ChargingSessionInfo.
     */
    private val listAdapter: JsonAdapter<List<ChargingSessionInfo>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, ChargingSessionInfo::class.java), emptySet(),
            "ongoingChargings")

    override fun fromJson(reader: JsonReader): OngoingChargingSessions {
        var ongoingChargings: List<ChargingSessionInfo>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here at once; a repeated key replaces the
                    // earlier list.
                    ongoingChargings = listAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("ongoingChargings", "ongoingChargings", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This is only reached after the whole object is consumed, so a key missing from the input
        // surfaces here as a missing-property error.
        return OngoingChargingSessions(
            ongoingChargings = ongoingChargings ?: throw Util.missingProperty("ongoingChargings",
                    "ongoingChargings", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: OngoingChargingSessions?) {
        // The adapter rejects a null value itself; callers that need null output must wrap it with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ongoingChargings")
        listAdapter.toJson(writer, value.ongoingChargings)

        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("OngoingChargingSessions").append(')')
    }
}

/*
 * Reads and writes OngoingParkingResponse as a JSON object with the single key ongoingParkings. It
 * hands the array contents to a list adapter taken from Moshi and skips every other key.
 */
package net.quarotro.android.ongoingparkingrepo.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.ListContainsTrueMapper
import com.squareup.moshi.Types

internal class OngoingParkingResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OngoingParkingResponse>() {
    /**
     * Precomputed key table, so selectName returns 0 for ongoingParkings and -1 for any other
     * name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ongoingParkings")

    private val ongoingParkingsAdapter: JsonAdapter<List<Parking>> = moshi.adapter(Types.newParameterizedType(List::class.java, Parking::class.java), emptySet(), "ongoingParkings")

    override fun fromJson(reader: JsonReader): OngoingParkingResponse? {
        var ongoingParkings: List<Parking>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here rather than being treated as an empty list. If
                // the key repeats, the last value wins.
                0 -> ongoingParkings = ongoingParkingsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ongoingParkings", "ongoingParkings", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A body without the key throws, so an empty object {} never yields a response.
        return OngoingParkingResponse(
            ongoingParkings = ongoingParkings ?: throw Util.missingProperty("ongoingParkings", "ongoingParkings", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: OngoingParkingResponse?) {
        if (value == null) {
            // The adapter accepts only non-null values.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ongoingParkings")
        ongoingParkingsAdapter.toJson(writer, value.ongoingParkings)
        writer.endObject()
    }

    override fun toString(): String = ListContainsTrueMapper.concatWithCapacity(44, "GeneratedJsonAdapter(OngoingParkingResponse)")
}

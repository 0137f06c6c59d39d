/*
 * Converts FixedPeriodBucketData to and from a JSON object with two required long fields. Names
 * are matched by their position in a fixed options list, and each number goes through Moshi's Long
 * adapter.
 */
package net.quarotro.android.parkingrepo.bucket

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes `{"start": <long>, "end": <long>}`.
 */
class FixedPeriodBucketDataJsonAdapter(moshi: Moshi) : JsonAdapter<FixedPeriodBucketData>() {
    /**
     * The index follows this order, 0 for start and 1 for end, matching the when branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("start", "end")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "start")

    override fun fromJson(reader: JsonReader): FixedPeriodBucketData {
        // These are nullable so that a missing key can be told apart after the loop.
        var startValue: Long? = null
        var endValue: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names give -1 and are skipped along with their values. A repeated key
            // overwrites the earlier one, so the last value wins.
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected at once instead of counting as missing.
                0 -> startValue = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "start", "start", reader
                )
                1 -> endValue = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "end", "end", reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"start": 5} ends the loop with endValue null and fails on the next check.
        if (startValue == null) throw Util.missingProperty("start", "start", reader)
        if (endValue == null) throw Util.missingProperty("end", "end", reader)
        return FixedPeriodBucketData(startValue, endValue)
    }

    override fun toJson(writer: JsonWriter, value: FixedPeriodBucketData?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("start")
        longAdapter.toJson(writer, value.start)
        writer.name("end")
        longAdapter.toJson(writer, value.end)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FixedPeriodBucketData)"
}

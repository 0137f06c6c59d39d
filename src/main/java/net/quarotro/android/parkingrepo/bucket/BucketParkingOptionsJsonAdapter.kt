/*
 * Converts BucketParkingOptions to and from a JSON object with the single key
 * bucketParkingDurations, whose array goes through a Moshi list adapter for BucketParkingDuration.
 * Reading accepts keys in any order and skips unknown ones. The object is built only after the
 * closing brace is consumed, and an absent or null list fails.
 */
package net.quarotro.android.parkingrepo.bucket

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

/**
 * JSON Moshi adapter for [BucketParkingOptions].
 */
class BucketParkingOptionsJsonAdapter(moshi: Moshi) :
    JsonAdapter<BucketParkingOptions>() {

    /**
     * selectName returns a position in this list, so index 0 in fromJson must stay bound to
     * bucketParkingDurations.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("bucketParkingDurations")

    /**
     * Looked up once per adapter; the parameterized List<BucketParkingDuration> type makes Moshi
     * hand each element to the BucketParkingDuration adapter.
     */
    private val bucketParkingDurationsAdapter: JsonAdapter<List<BucketParkingDuration>> =
        moshi.adapter<List<BucketParkingDuration>>(
            Types.newParameterizedType(
                List::class.java,
                BucketParkingDuration::class.java
            ),
            emptySet(),
            "bucketParkingDurations"
        )

    override fun fromJson(reader: JsonReader): BucketParkingOptions {
        var bucketParkingDurations: List<BucketParkingDuration>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier list, so the last occurrence wins.
                0 -> bucketParkingDurations = bucketParkingDurationsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "bucketParkingDurations",
                        "bucketParkingDurations",
                        reader
                    )

                -1 -> {
                    // selectName does not consume an unmatched name, so both the name and its
                    // value must be skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BucketParkingOptions(
            bucketParkingDurations = bucketParkingDurations
                ?: throw Util.missingProperty(
                    "bucketParkingDurations",
                    "bucketParkingDurations",
                    reader
                )
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: BucketParkingOptions?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bucketParkingDurations")
        bucketParkingDurationsAdapter.toJson(writer, value.bucketParkingDurations)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "BucketParkingOptions" + ")"
}

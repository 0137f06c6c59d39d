/*
 * Converts BucketScheduleData to and from a JSON object whose allowSchedulingBucket flag is
 * required and whose scheduleMaxTimeInMinutes limit is optional. Parsing reads keys in any order
 * and skips unknown ones. The flag is checked only after the closing brace is consumed. Writing
 * emits the flag before the limit.
 */
package net.quarotro.android.parkingrepo.bucket

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

/**
 * JSON Moshi adapter for [BucketScheduleData].
 */
class BucketScheduleDataJsonAdapter(moshi: Moshi) : JsonAdapter<BucketScheduleData>() {

    /**
     * The flag is at index 0 and the limit at index 1, the reverse of the constructor order, and
     * the when branches rely on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("allowSchedulingBucket", "scheduleMaxTimeInMinutes")

    /**
     * This is the primitive boolean adapter, so only JSON true or false is accepted for the flag.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "allowSchedulingBucket")

    private val longAdapter: JsonAdapter<Long?> =
        moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "scheduleMaxTimeInMinutes")

    override fun fromJson(reader: JsonReader): BucketScheduleData {
        var allowSchedulingBucket: Boolean? = null
        var scheduleMaxTimeInMinutes: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> allowSchedulingBucket = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "allowSchedulingBucket",
                        "allowSchedulingBucket",
                        reader
                    )

                // A null or absent limit stays null; for example, {"allowSchedulingBucket":false}
                // yields false with no limit.
                1 -> scheduleMaxTimeInMinutes = longAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Named arguments let the constructor order differ from the parse order without mixing up
        // fields.
        return BucketScheduleData(
            scheduleMaxTimeInMinutes = scheduleMaxTimeInMinutes,
            allowSchedulingBucket = allowSchedulingBucket
                ?: throw Util.missingProperty(
                    "allowSchedulingBucket",
                    "allowSchedulingBucket",
                    reader
                )
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: BucketScheduleData?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("allowSchedulingBucket")
        booleanAdapter.toJson(writer, value.allowSchedulingBucket)
        writer.name("scheduleMaxTimeInMinutes")
        longAdapter.toJson(writer, value.scheduleMaxTimeInMinutes)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "BucketScheduleData" + ")"
}

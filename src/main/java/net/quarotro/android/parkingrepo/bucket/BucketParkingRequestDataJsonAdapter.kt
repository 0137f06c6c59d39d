/*
 * Maps BucketParkingRequestData to and from JSON, routing all four Long fields through one shared
 * nullable Long adapter. Every field is optional, so a missing key and an explicit null both leave
 * the field null. Parsing therefore never raises a missing-property error.
 */
package net.quarotro.android.parkingrepo.bucket

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

/**
 * JSON Moshi adapter for [BucketParkingRequestData].
 */
class BucketParkingRequestDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<BucketParkingRequestData>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("bucketUnitId", "bucketLengthInMinutes", "startDate", "endDate")

    /**
     * The boxed Long type lets the adapter accept JSON null; though named for bucketUnitId, the
     * same adapter serves all four fields.
     */
    private val longAdapter: JsonAdapter<Long?> =
        moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "bucketUnitId")

    override fun fromJson(reader: JsonReader): BucketParkingRequestData {
        var bucketUnitId: Long? = null
        var bucketLengthInMinutes: Long? = null
        var startDate: Long? = null
        var endDate: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Option indexes 0 to 3 follow the order given to Options.of; for example, the key
            // endDate selects 3 and lands in endDate.
            when (reader.selectName(options)) {
                0 -> bucketUnitId = longAdapter.fromJson(reader)
                1 -> bucketLengthInMinutes = longAdapter.fromJson(reader)
                2 -> startDate = longAdapter.fromJson(reader)
                3 -> endDate = longAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BucketParkingRequestData(
            bucketUnitId = bucketUnitId,
            bucketLengthInMinutes = bucketLengthInMinutes,
            startDate = startDate,
            endDate = endDate
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: BucketParkingRequestData?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null; whether a null pair reaches the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("bucketUnitId")
        longAdapter.toJson(writer, value.bucketUnitId)
        writer.name("bucketLengthInMinutes")
        longAdapter.toJson(writer, value.bucketLengthInMinutes)
        writer.name("startDate")
        longAdapter.toJson(writer, value.startDate)
        writer.name("endDate")
        longAdapter.toJson(writer, value.endDate)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "BucketParkingRequestData" + ")"
}

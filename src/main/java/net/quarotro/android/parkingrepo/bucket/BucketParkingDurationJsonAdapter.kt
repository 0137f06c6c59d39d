/*
 * Converts BucketParkingDuration to and from JSON with Moshi, handing each nested object to its
 * own adapter from the same Moshi instance. fromJson reads the object in one pass, storing each
 * recognised field in a nullable local. It assembles the duration after endObject and throws for
 * any required field that was missing. Six fields are required and non-null; fixedPeriodBucketData
 * alone may be missing or null. toJson writes all seven names in the same fixed order.
 */
package net.quarotro.android.parkingrepo.bucket

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

/**
 * Moshi adapter for [BucketParkingDuration]; only fixedPeriodBucketData may be absent or null.
 */
class BucketParkingDurationJsonAdapter internal constructor(moshi: Moshi) : JsonAdapter<BucketParkingDuration>() {
    /**
     * Positions 0 to 6 here must match the when branches in fromJson; reordering one without the
     * other swaps fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "amount",
        "type",
        "price",
        "parkingRequestData",
        "bucketScheduleData",
        "fixedPeriodBucketData",
    )

    /**
     * Shared by title and type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * The amount is held in a nullable Long local, so a missing amount is detected rather than
     * defaulting to zero.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "amount")

    private val priceAdapter: JsonAdapter<BucketParkingPrice> = moshi.adapter(BucketParkingPrice::class.java, emptySet(), "price")

    private val requestDataAdapter: JsonAdapter<BucketParkingRequestData> = moshi.adapter(BucketParkingRequestData::class.java, emptySet(), "parkingRequestData")

    private val scheduleDataAdapter: JsonAdapter<BucketScheduleData> = moshi.adapter(BucketScheduleData::class.java, emptySet(), "bucketScheduleData")

    private val fixedPeriodDataAdapter: JsonAdapter<FixedPeriodBucketData> = moshi.adapter(FixedPeriodBucketData::class.java, emptySet(), "fixedPeriodBucketData")

    override fun fromJson(reader: JsonReader): BucketParkingDuration {
        var title: String? = null
        var amount: Long? = null
        var type: String? = null
        var price: BucketParkingPrice? = null
        var parkingRequestData: BucketParkingRequestData? = null
        var bucketScheduleData: BucketScheduleData? = null
        var fixedPeriodBucketData: FixedPeriodBucketData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are skipped along with their values, so extra server fields do
                    // not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // For required fields an explicit JSON null throws here, naming the property; the
                // missing case is handled after the loop.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> amount = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
                2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                3 -> price = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
                4 -> parkingRequestData = requestDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parkingRequestData", "parkingRequestData", reader)
                5 -> bucketScheduleData = scheduleDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bucketScheduleData", "bucketScheduleData", reader)
                // There is no null check here: a JSON null or a missing key both leave
                // fixedPeriodBucketData null.
                6 -> fixedPeriodBucketData = fixedPeriodDataAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Each required slot still null here means its name never appeared; for example, an object
        // lacking price throws missingProperty for price.
        return BucketParkingDuration(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            price = price ?: throw Util.missingProperty("price", "price", reader),
            parkingRequestData = parkingRequestData ?: throw Util.missingProperty("parkingRequestData", "parkingRequestData", reader),
            bucketScheduleData = bucketScheduleData ?: throw Util.missingProperty("bucketScheduleData", "bucketScheduleData", reader),
            fixedPeriodBucketData = fixedPeriodBucketData,
        )
    }

    override fun toJson(writer: JsonWriter, value: BucketParkingDuration?) {
        // Writing a null duration throws; the caller must wrap the adapter with nullSafe to allow
        // it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("amount")
        longAdapter.toJson(writer, value.amount)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("price")
        priceAdapter.toJson(writer, value.price)
        writer.name("parkingRequestData")
        requestDataAdapter.toJson(writer, value.parkingRequestData)
        writer.name("bucketScheduleData")
        scheduleDataAdapter.toJson(writer, value.bucketScheduleData)
        writer.name("fixedPeriodBucketData")
        fixedPeriodDataAdapter.toJson(writer, value.fixedPeriodBucketData)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BucketParkingDuration)"
}

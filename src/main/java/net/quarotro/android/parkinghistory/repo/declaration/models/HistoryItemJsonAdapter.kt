/*
 * Converts HistoryItem values to and from JSON objects with Moshi. fromJson matches each key
 * against the options table by index and reads its value with one of four delegate adapters built
 * once in the constructor. It then rejects the object if any of the twelve required fields is
 * absent. Only parkingAreaType and orderParkingId may be null or missing; the key parkingAreaType
 * fills rawParkingAreaType and parkingType fills rawParkingType. toJson writes the fields back in
 * the same key order and hands the long-valued ones to JsonLongWriter.
 */
package net.quarotro.android.parkinghistory.repo.declaration.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import unnamed.JsonLongWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.ListContainsTrueMapper

class HistoryItemJsonAdapter(moshi: Moshi) : JsonAdapter<HistoryItem>() {

    /**
     * Key position is the contract with fromJson: selectName returns the index of a matched key (0
     * for dayText through 13 for orderParkingId) or -1. Reordering or inserting a key here shifts
     * every branch of the when below.
     */
    val options: JsonReader.Options =
        JsonReader.Options.of(
            "dayText",
            "monthText",
            "parkingAreaText",
            "durationText",
            "carText",
            "price",
            "parkingAreaType",
            "parkingType",
            "startDate",
            "endDate",
            "parkingAreaName",
            "parkingId",
            "parkingUserId",
            "orderParkingId"
        )

    /**
     * Reads and writes parkingAreaType and orderParkingId, the two fields whose JSON null is kept
     * as a Kotlin null instead of raising an error.
     */
    val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "rawParkingAreaType")

    /**
     * Used for every required string field. A JSON null still comes back as null from this
     * adapter, which is why each use is followed by an unexpectedNull throw.
     */
    val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "dayText")

    val priceItemAdapter: JsonAdapter<PriceItem> =
        moshi.adapter(PriceItem::class.java, emptySet(), "price")

    /**
     * Built for the primitive long type; javaPrimitiveType is never null for Long, so the !!
     * cannot fail.
     */
    val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "startDate")


    /**
     * Every local starts as null so that, after the loop, null means the key never appeared. A key
     * seen twice keeps its last value. For example, an object holding every key except endDate
     * passes the loop and then fails at the endDate missingProperty check.
     */
    override fun fromJson(reader: JsonReader): HistoryItem {
        var dayText: String? = null
        var monthText: String? = null
        var parkingAreaText: String? = null
        var durationText: String? = null
        var carText: String? = null
        var priceItem: PriceItem? = null
        var parkingAreaType: String? = null
        var rawParkingType: String? = null
        var startDate: Long? = null
        var endDate: Long? = null
        var parkingAreaName: String? = null
        var parkingID: Long? = null
        var parkingUserID: Long? = null
        var orderParkingId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> dayText = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dayText", "dayText", reader)

                1 -> monthText = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("monthText", "monthText", reader)

                2 -> parkingAreaText = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("parkingAreaText", "parkingAreaText", reader)

                3 -> durationText = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("durationText", "durationText", reader)

                4 -> carText = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("carText", "carText", reader)

                5 -> priceItem = priceItemAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("price", "price", reader)

                // There is no elvis here, so an absent or null parkingAreaType leaves
                // rawParkingAreaType null in the result.
                6 -> parkingAreaType = nullableStringAdapter.fromJson(reader)

                // The first name given to unexpectedNull is the Kotlin property and the second is
                // the JSON key, so this error reports rawParkingType and parkingType.
                7 -> rawParkingType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("rawParkingType", "parkingType", reader)

                8 -> startDate = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("startDate", "startDate", reader)

                9 -> endDate = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("endDate", "endDate", reader)

                10 -> parkingAreaName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("parkingAreaName", "parkingAreaName", reader)

                11 -> parkingID = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("parkingID", "parkingId", reader)

                12 -> parkingUserID = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("parkingUserID", "parkingUserId", reader)

                13 -> orderParkingId = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName is needed because selectName does not consume a name it fails to
                    // match. skipValue then drops the value, including any nested object or array.
                    reader.skipValue()
                }
            }
        }
        // Reached only after hasNext returns false, so every key of the object has been consumed.
        reader.endObject()

        // Each check throws for an absent required key and also smart-casts the local to non-null
        // for the constructor call. The checks run in this order, so with monthText and price both
        // absent the error names monthText.
        dayText ?: throw Util.missingProperty("dayText", "dayText", reader)
        monthText ?: throw Util.missingProperty("monthText", "monthText", reader)
        parkingAreaText ?: throw Util.missingProperty("parkingAreaText", "parkingAreaText", reader)
        durationText ?: throw Util.missingProperty("durationText", "durationText", reader)
        carText ?: throw Util.missingProperty("carText", "carText", reader)
        priceItem ?: throw Util.missingProperty("price", "price", reader)
        rawParkingType ?: throw Util.missingProperty("rawParkingType", "parkingType", reader)
        startDate ?: throw Util.missingProperty("startDate", "startDate", reader)
        endDate ?: throw Util.missingProperty("endDate", "endDate", reader)
        parkingAreaName ?: throw Util.missingProperty("parkingAreaName", "parkingAreaName", reader)
        parkingID ?: throw Util.missingProperty("parkingID", "parkingId", reader)
        parkingUserID ?: throw Util.missingProperty("parkingUserID", "parkingUserId", reader)

        return HistoryItem(
            dayText = dayText,
            monthText = monthText,
            parkingAreaText = parkingAreaText,
            durationText = durationText,
            carText = carText,
            price = priceItem,
            rawParkingAreaType = parkingAreaType,
            rawParkingType = rawParkingType,
            startDate = startDate,
            endDate = endDate,
            parkingAreaName = parkingAreaName,
            parkingID = parkingID,
            parkingUserID = parkingUserID,
            orderParkingId = orderParkingId
        )
    }

    /**
     * A null value is rejected rather than written as JSON null. Keys are then written in the
     * order of the options table.
     */
    override fun toJson(writer: JsonWriter, value: HistoryItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dayText")
        stringAdapter.toJson(writer, value.dayText)

        writer.name("monthText")
        stringAdapter.toJson(writer, value.monthText)

        writer.name("parkingAreaText")
        stringAdapter.toJson(writer, value.parkingAreaText)

        writer.name("durationText")
        stringAdapter.toJson(writer, value.durationText)

        writer.name("carText")
        stringAdapter.toJson(writer, value.carText)

        writer.name("price")
        priceItemAdapter.toJson(writer, value.price)

        // rawParkingAreaType may be null, so it goes through the nullable adapter rather than
        // stringAdapter.
        writer.name("parkingAreaType")
        nullableStringAdapter.toJson(writer, value.rawParkingAreaType)

        writer.name("parkingType")
        stringAdapter.toJson(writer, value.rawParkingType)

        writer.name("startDate")
        // For the long fields, the string handed to JsonLongWriter along with the value is the key
        // that comes next in the output order (endDate after startDate, parkingAreaName after
        // endDate). No separate writer.name call appears for those next keys.
        JsonLongWriter.writeLongField(value.startDate, longAdapter, writer, "endDate")
        JsonLongWriter.writeLongField(value.endDate, longAdapter, writer, "parkingAreaName")
        stringAdapter.toJson(writer, value.parkingAreaName)

        writer.name("parkingId")
        JsonLongWriter.writeLongField(value.parkingID, longAdapter, writer, "parkingUserId")
        JsonLongWriter.writeLongField(value.parkingUserID, longAdapter, writer, "orderParkingId")
        nullableStringAdapter.toJson(writer, value.orderParkingId)
        writer.endObject()
    }

    override fun toString(): String {
        // 33 equals the length of GeneratedJsonAdapter(HistoryItem): 20 characters for
        // GeneratedJsonAdapter, 11 for HistoryItem and 2 for the parentheses.
        return ListContainsTrueMapper.concatWithCapacity(33, "GeneratedJsonAdapter(HistoryItem)")
    }
}

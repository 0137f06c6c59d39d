/*
 * Converts History values to and from JSON with Moshi, in the same shape as the HistoryItem
 * adapter but with twelve keys, a Price value and no orderParkingId. fromJson maps each key by its
 * options index to one of three delegate adapters, skips unknown keys, and then requires every
 * field. Unlike in the HistoryItem adapter, parkingAreaType is required here and must not be null.
 * toJson writes the keys back in options order, passing the long fields to JsonLongWriter and the
 * last one to LongJsonWriter.
 */
package net.quarotro.android.parkinghistory.repo.declaration.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import unnamed.JsonLongWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.ListContainsTrueMapper
import unnamed.LongJsonWriter

class HistoryJsonAdapter(moshi: Moshi) : JsonAdapter<History>() {

    /**
     * Indices 0 to 11 line up with the when branches in fromJson. parkingAreaType is index 6 and
     * startDate is 7, one lower than in the HistoryItem table because there is no parkingType key.
     */
    val options: JsonReader.Options =
        JsonReader.Options.of(
            "dayText", "monthText", "parkingAreaText", "durationText",
            "carText", "price", "parkingAreaType", "startDate", "endDate",
            "parkingAreaName", "parkingId", "parkingUserId"
        )

    /**
     * Serves every string field, parkingAreaType included, so a JSON null for any of them ends in
     * unexpectedNull.
     */
    val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "dayText")
    val priceAdapter: JsonAdapter<Price> =
        moshi.adapter(Price::class.java, emptySet(), "price")
    /**
     * The same primitive long adapter as in the HistoryItem adapter, shared by startDate, endDate,
     * parkingId and parkingUserId.
     */
    val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "startDate")

    /**
     * Locals start as null so that a missing key can be told apart after the loop. A repeated key
     * overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): History {
        var dayText: String? = null
        var monthText: String? = null
        var parkingAreaText: String? = null
        var durationText: String? = null
        var carText: String? = null
        var price: Price? = null
        var rawParkingAreaType: String? = null
        var startDate: Long? = null
        var endDate: Long? = null
        var parkingAreaName: String? = null
        var parkingId: Long? = null
        var parkingUserId: Long? = null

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

                5 -> price = priceAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("price", "price", reader)

                // Required here: a JSON null raises unexpectedNull naming the property
                // rawParkingAreaType and the key parkingAreaType.
                6 -> rawParkingAreaType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("rawParkingAreaType", "parkingAreaType", reader)

                7 -> startDate = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("startDate", "startDate", reader)

                8 -> endDate = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("endDate", "endDate", reader)

                9 -> parkingAreaName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("parkingAreaName", "parkingAreaName", reader)

                10 -> parkingId = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("parkingID", "parkingId", reader)

                11 -> parkingUserId = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("parkingUserID", "parkingUserId", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // must be skipped before the next hasNext.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The missing-key checks sit inside the argument list and run in argument order, so when
        // several keys are absent the error names the first in this list. For an object holding
        // only dayText, that is monthText.
        return History(
            dayText = dayText ?: throw Util.missingProperty("dayText", "dayText", reader),
            monthText = monthText ?: throw Util.missingProperty("monthText", "monthText", reader),
            parkingAreaText = parkingAreaText ?: throw Util.missingProperty("parkingAreaText", "parkingAreaText", reader),
            durationText = durationText ?: throw Util.missingProperty("durationText", "durationText", reader),
            carText = carText ?: throw Util.missingProperty("carText", "carText", reader),
            price = price ?: throw Util.missingProperty("price", "price", reader),
            rawParkingAreaType = rawParkingAreaType ?: throw Util.missingProperty("rawParkingAreaType", "parkingAreaType", reader),
            startDate = startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
            endDate = endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
            parkingAreaName = parkingAreaName ?: throw Util.missingProperty("parkingAreaName", "parkingAreaName", reader),
            parkingID = parkingId ?: throw Util.missingProperty("parkingID", "parkingId", reader),
            parkingUserID = parkingUserId ?: throw Util.missingProperty("parkingUserID", "parkingUserId", reader)
        )
    }

    /**
     * Rejects a null value with a NullPointerException, then writes keys in options order.
     */
    override fun toJson(writer: JsonWriter, value: History?) {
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
        priceAdapter.toJson(writer, value.price)

        writer.name("parkingAreaType")
        stringAdapter.toJson(writer, value.rawParkingAreaType)

        writer.name("startDate")
        // As in the HistoryItem adapter, each JsonLongWriter call receives the value, the long
        // adapter and the key that follows it in output order.
        JsonLongWriter.writeLongField(value.startDate, longAdapter, writer, "endDate")
        JsonLongWriter.writeLongField(value.endDate, longAdapter, writer, "parkingAreaName")
        stringAdapter.toJson(writer, value.parkingAreaName)

        writer.name("parkingId")
        JsonLongWriter.writeLongField(value.parkingID, longAdapter, writer, "parkingUserId")
        // parkingUserID, the last key, goes to LongJsonWriter.write, which takes no following key
        // name.
        LongJsonWriter.write(value.parkingUserID, longAdapter, writer)
    }

    /**
     * 29 is the length of GeneratedJsonAdapter(History): 20 characters, plus 7 for History, plus 2
     * for the parentheses.
     */
    override fun toString(): String = ListContainsTrueMapper.concatWithCapacity(29, "GeneratedJsonAdapter(History)")
}

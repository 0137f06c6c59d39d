/*
 * Converts PushReceiptParkingEndedSetting to and from a JSON object with one boolean key. fromJson
 * walks the object's keys, matches each against a prebuilt options table, and hands the matched
 * value to a Boolean adapter taken from the given Moshi instance. toJson writes that same key
 * back. Neither direction accepts null: a null or absent flag, or a null value passed in to be
 * written, throws.
 */
package net.quarotro.android.epclient.web.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.ListContainsTrueMapper

class PushReceiptParkingEndedSettingJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PushReceiptParkingEndedSetting>() {

    /**
     * selectName returns the position in this table, so 0 means endedParkingPushReminder and -1
     * means any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("endedParkingPushReminder")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "endedParkingPushReminder")

    override fun toString(): String =
        ListContainsTrueMapper.concatWithCapacity(52, "GeneratedJsonAdapter(PushReceiptParkingEndedSetting)")

    override fun fromJson(reader: JsonReader): PushReceiptParkingEndedSetting {
        reader.beginObject()
        var endedParkingPushReminder: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the unknown name and its value must be consumed, or the next loop pass
                    // would read from the wrong place.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null fails here at once and is not treated as absent. If the key
                    // appears twice, the later value wins.
                    endedParkingPushReminder = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "endedParkingPushReminder",
                            "endedParkingPushReminder",
                            reader,
                        )
                }
            }
        }
        reader.endObject()
        // If the key never appeared, the local is still null and building the object throws a
        // missing-property error.
        return PushReceiptParkingEndedSetting(
            endedParkingPushReminder = endedParkingPushReminder
                ?: throw Util.missingProperty(
                    "endedParkingPushReminder",
                    "endedParkingPushReminder",
                    reader,
                ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: PushReceiptParkingEndedSetting?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("endedParkingPushReminder")
        booleanAdapter.toJson(writer, value_.endedParkingPushReminder)
        writer.endObject()
    }
}

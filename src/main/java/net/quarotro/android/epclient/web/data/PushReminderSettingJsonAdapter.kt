/*
 * Reads and writes PushReminderSetting as a JSON object holding the single boolean
 * expiringParkingPushReminder. fromJson loops over the keys, uses the options table to find the
 * known one, and parses its value through the Boolean adapter taken from Moshi. Any other key is
 * skipped. toJson emits just that key and its value. Null input, a null flag or a missing flag
 * each throw.
 */
package net.quarotro.android.epclient.web.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.ListContainsTrueMapper

class PushReminderSettingJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PushReminderSetting>() {

    /**
     * Index 0 in this table is the only match; selectName gives -1 for every other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("expiringParkingPushReminder")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "expiringParkingPushReminder")

    override fun toString(): String =
        ListContainsTrueMapper.concatWithCapacity(41, "GeneratedJsonAdapter(PushReminderSetting)")

    override fun fromJson(reader: JsonReader): PushReminderSetting {
        reader.beginObject()
        var expiringParkingPushReminder: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both name and value keeps the reader on key boundaries for the next
                    // hasNext check.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit null throws here, while a repeated key overwrites the earlier
                    // value.
                    expiringParkingPushReminder = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "expiringParkingPushReminder",
                            "expiringParkingPushReminder",
                            reader,
                        )
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves the local null, so a missing-property error is thrown.
        return PushReminderSetting(
            expiringParkingPushReminder = expiringParkingPushReminder
                ?: throw Util.missingProperty(
                    "expiringParkingPushReminder",
                    "expiringParkingPushReminder",
                    reader,
                ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: PushReminderSetting?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("expiringParkingPushReminder")
        booleanAdapter.toJson(writer, value_.expiringParkingPushReminder)
        writer.endObject()
    }
}

/*
 * Reads and writes TariffTimes as a JSON object with weekdays, saturday and sunday fields, handing
 * each value to Moshi's String adapter. Reading matches each name against a fixed option table,
 * keeps the values it recognizes and discards the rest. Writing emits the three fields in a fixed
 * order.
 */
package net.quarotro.android.parkingarea.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

/**
 * JSON adapter for [TariffTimes] using Moshi.
 * Handles serialization and deserialization of tariff times with week-specific time strings.
 */
class TariffTimesJsonAdapter(moshi: Moshi) : JsonAdapter<TariffTimes>() {

    /**
     * The order of these names sets the indexes 0, 1 and 2 that fromJson matches on, so reordering
     * them means reordering its branches.
     */
    private val options = JsonReader.Options.of(
        "weekdays",
        "saturday",
        "sunday"
    )

    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "weekdays")

    override fun fromJson(reader: JsonReader): TariffTimes {
        reader.beginObject()

        // A key missing from the input leaves its field null in the result.
        var weekdays: String? = null
        var saturday: String? = null
        var sunday: String? = null

        while (reader.hasNext()) {
            val selectedName = reader.selectName(options)
            if (selectedName != -1) {
                when (selectedName) {
                    0 -> weekdays = stringAdapter.fromJson(reader)

                    1 -> saturday = stringAdapter.fromJson(reader)

                    2 -> sunday = stringAdapter.fromJson(reader)

                    else -> continue
                }
            } else {
                // An unknown key needs both calls, first the name and then its value, or the
                // reader would be left on the unread value.
                reader.skipName()
                reader.skipValue()
            }
        }

        reader.endObject()

        return TariffTimes(
            weekdays = weekdays,
            saturday = saturday,
            sunday = sunday
        )
    }

    override fun toJson(writer: JsonWriter, value: TariffTimes?) {
        // A null value is rejected here, so nullable TariffTimes must be written through
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("weekdays")
        stringAdapter.toJson(writer, value.weekdays)
        writer.name("saturday")
        stringAdapter.toJson(writer, value.saturday)
        writer.name("sunday")
        stringAdapter.toJson(writer, value.sunday)

        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(TariffTimes)"
}

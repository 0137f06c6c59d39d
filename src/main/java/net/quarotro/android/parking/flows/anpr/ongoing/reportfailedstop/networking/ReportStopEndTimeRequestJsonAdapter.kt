/*
 * Moshi adapter that reads and writes ReportStopEndTimeRequest as a JSON object with one endDate
 * field. Reading walks the object's names, fills endDate through a primitive Long adapter, and
 * skips every other name together with its value. Writing emits only endDate.
 */
package net.quarotro.android.parking.flows.anpr.ongoing.reportfailedstop.networking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReportStopEndTimeRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReportStopEndTimeRequest>() {
    /**
     * selectName returns 0 for endDate and -1 for any name not in this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("endDate")

    private val endDateAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!,
        emptySet(),
        "endDate"
    )

    override fun fromJson(reader: JsonReader): ReportStopEndTimeRequest {
        // This stays null until the key is read, so a missing key can be told apart. If endDate
        // appears twice, the later value wins.
        var endDate: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here with unexpectedNull. An absent key fails later
                // with missingProperty.
                0 -> endDate = endDateAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("endDate", "endDate", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If the object had no endDate key, the variable is still null here and construction
        // fails.
        return ReportStopEndTimeRequest(
            endDate = endDate
                ?: throw Util.missingProperty("endDate", "endDate", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ReportStopEndTimeRequest?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("endDate")
        endDateAdapter.toJson(writer, value_.endDate)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ReportStopEndTimeRequest)"
}

/*
 * Converts StopBeaconReportRequest to and from a JSON object with a single endDate field. Reading
 * matches names against the prebuilt options, skips unknown fields and requires endDate to be
 * present and non-null. Writing always emits exactly that one field.
 */
package net.quarotro.android.parking.flows.anpr.beacon.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class StopBeaconReportRequestJsonAdapter(moshi: Moshi) : JsonAdapter<StopBeaconReportRequest>() {
    val options: JsonReader.Options = JsonReader.Options.of("endDate")
    val endDateAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "endDate")

    override fun fromJson(reader: JsonReader): StopBeaconReportRequest {
        var endDate: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for endDate and -1 for any name not in options. For example,
            // {"x":1,"endDate":5} skips x and then reads 5.
            when (reader.selectName(options)) {
                0 -> endDate = endDateAdapter.fromJson(reader) ?: throw unexpectedNull("endDate", "endDate", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A missing endDate key throws rather than taking a default, since the constructor needs a
        // non-null Long.
        return StopBeaconReportRequest(endDate ?: throw missingProperty("endDate", "endDate", reader))
    }

    override fun toJson(writer: JsonWriter, value: StopBeaconReportRequest?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("endDate")
        endDateAdapter.toJson(writer, value.endDate)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StopBeaconReportRequest)"
}

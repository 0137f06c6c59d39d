/*
 * Reads and writes StartParkingError with Moshi. The class is built with a no-argument constructor
 * and mutable fields. So fromJson first collects each known key's value into locals and skips
 * unknown keys. It then creates the object and assigns only what it found, so absent keys keep the
 * class defaults. toJson always writes all three keys in a fixed order.
 */
package net.quarotro.android.epclient.web.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class StartParkingErrorJsonAdapter(moshi: Moshi) : JsonAdapter<StartParkingError>() {
    private val options =
        JsonReader.Options.of("startOfTaxableTime", "endOfTaxableTime", "previousParkingEndDate")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "startOfTaxableTime")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "previousParkingEndDate")

    /**
     * Capacity 39 is the exact result length: 21 for the prefix, 17 for the name, 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("StartParkingError").append(')')
    }

    override fun fromJson(reader: JsonReader): StartParkingError {
        reader.beginObject()
        // Null here means the key was absent; an explicit JSON null is rejected below, so null
        // never reaches the long fields.
        var long0: Long? = null
        var long1: Long? = null
        // Needed because string alone cannot tell an absent key from an explicit JSON null, since
        // both leave it null.
        var b = false
        var string: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value, so the last one wins.
                0 -> long0 = longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("startOfTaxableTime", "startOfTaxableTime",
                            reader)
                1 -> long1 = longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("endOfTaxableTime", "endOfTaxableTime", reader)
                2 -> {
                    string = nullableStringAdapter.fromJson(reader)
                    b = true
                }
            }
        }
        reader.endObject()
        return StartParkingError().also {
            // Example: {"endOfTaxableTime": 5} gives startOfTaxableTime 0 from the default and
            // endOfTaxableTime 5.
            it.startOfTaxableTime = long0 ?: it.startOfTaxableTime
            it.endOfTaxableTime = long1 ?: it.endOfTaxableTime
            if (b) {
                it.previousParkingEndDate = string
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: StartParkingError?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("startOfTaxableTime")
        longAdapter.toJson(writer, value_.startOfTaxableTime)
        writer.name("endOfTaxableTime")
        longAdapter.toJson(writer, value_.endOfTaxableTime)
        writer.name("previousParkingEndDate")
        nullableStringAdapter.toJson(writer, value_.previousParkingEndDate)
        writer.endObject()
    }
}

/*
 * Reads and writes TariffInfoSlimParkingArea as JSON through Moshi. fromJson gathers countryCode
 * and areaNo in any order into nullable holders, skips unknown keys and builds the value only
 * after the object ends. Both fields are required, so a null or missing value throws. toJson
 * writes the two keys in a fixed order.
 */
package net.quarotro.android.sac.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

internal class TariffInfoSlimParkingAreaJsonAdapter(moshi: Moshi) : JsonAdapter<TariffInfoSlimParkingArea>() {
    /**
     * Index 0 matches countryCode and index 1 matches areaNo in the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("countryCode" , "areaNo")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "countryCode")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "areaNo")
    override fun fromJson(reader: JsonReader): TariffInfoSlimParkingArea {
        var _countryCode: String? = null
        var _areaNo: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // Both branches reject a JSON null at once. A repeated key keeps the last value
                // read.
                0 -> _countryCode = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode", "countryCode", reader)
                1 -> _areaNo = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("areaNo", "areaNo", reader)
                -1 -> {
                    // For {"countryCode":"DE","areaNo":7,"x":1}, the "x" pair is skipped whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Either field missing, for example {"areaNo":7}, throws here before any object is built.
        return TariffInfoSlimParkingArea(countryCode = _countryCode ?: throw Util.missingProperty("countryCode", "countryCode", reader), areaNo = _areaNo ?: throw Util.missingProperty("areaNo", "areaNo", reader))
    }

    override fun toJson(writer: JsonWriter, value_: TariffInfoSlimParkingArea?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("countryCode")
        this.stringAdapter.toJson(writer, value_.component1())
        writer.name("areaNo")
        this.longAdapter.toJson(writer, value_.component2())
        writer.endObject()
    }

    override fun toString(): String = buildString(47) { append("GeneratedJsonAdapter(TariffInfoSlimParkingArea)") }
}

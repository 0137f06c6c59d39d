/*
 * Reads and writes AreaDetailsSlimResponse as JSON through Moshi. fromJson reads the object's keys
 * in any order into local nullable holders and builds the response only after the object ends.
 * toJson always writes all three keys in a fixed order. areaId is required and cannot be null,
 * while firstHourRate and maxParkingTime may be missing or null and then stay null.
 */
package net.quarotro.android.sac.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

internal class AreaDetailsSlimResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AreaDetailsSlimResponse>() {
    /**
     * The index order here drives the when branches in fromJson: 0 is areaId, 1 is firstHourRate
     * and 2 is maxParkingTime.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("areaId" , "firstHourRate" , "maxParkingTime")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")

    /**
     * The boxed Float and Int types let these adapters return null for a JSON null.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "parkingPricePerHour")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "maxParkingTime")
    override fun fromJson(reader: JsonReader): AreaDetailsSlimResponse {
        var __areaId: Long? = null
        var _parkingPricePerHour: Float? = null
        var _maxParkingTime: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A null areaId fails at once. A repeated key overwrites the earlier value.
                0 -> __areaId = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "areaId", reader)
                1 -> _parkingPricePerHour = this.nullableFloatAdapter.fromJson(reader)
                2 -> _maxParkingTime = this.nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key such as "zone" in {"areaId":5,"zone":"x"} has both its name
                    // and its value skipped, so parsing goes on.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing areaId throws here, and missing optional fields are left null.
        return AreaDetailsSlimResponse(id = __areaId ?: throw Util.missingProperty("id", "areaId", reader), parkingPricePerHour = _parkingPricePerHour, maxParkingTime = _maxParkingTime)
    }

    override fun toJson(writer: JsonWriter, value_: AreaDetailsSlimResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("areaId")
        this.longAdapter.toJson(writer, value_.component1())
        writer.name("firstHourRate")
        this.nullableFloatAdapter.toJson(writer, value_.component2())
        writer.name("maxParkingTime")
        this.nullableIntAdapter.toJson(writer, value_.component3())
        writer.endObject()
    }

    override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(AreaDetailsSlimResponse)") }
}

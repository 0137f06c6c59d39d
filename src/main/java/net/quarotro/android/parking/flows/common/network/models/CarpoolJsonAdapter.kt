/*
 * Converts Carpool to and from a JSON object. The JSON keys carpoolPU and companyName map onto the
 * properties carpoolPUId and carpoolCompanyName. fromJson stores each known key in a local, skips
 * unknown keys, and builds the object after endObject. Only carpoolEnabled is required. toJson
 * writes the keys under their JSON names in a fixed order.
 */
package net.quarotro.android.parking.flows.common.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

@Suppress("unused")
class CarpoolJsonAdapter(moshi: Moshi) : JsonAdapter<Carpool>() {
    /**
     * Positions 0 to 2 here are the branch numbers in fromJson, so the list and the branches must
     * change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "carpoolEnabled",
        "carpoolPU",
        "companyName"
    )

    private val carpoolEnabledAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "carpoolEnabled")

    /**
     * The boxed Long type lets this adapter yield null. The name "carpoolPUId" is only a label
     * passed to moshi.adapter; the key actually read is carpoolPU.
     */
    private val carpoolPUIdAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "carpoolPUId")

    private val carpoolCompanyNameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "carpoolCompanyName")

    override fun fromJson(reader: JsonReader): Carpool {
        reader.beginObject()
        var carpoolEnabled: Boolean? = null
        var carpoolPUId: Long? = null
        var carpoolCompanyName: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for the flag is rejected at once, while a missing flag is caught
                // when the object is built.
                0 -> carpoolEnabled = carpoolEnabledAdapter.fromJson(reader)
                    ?: throw unexpectedNull("carpoolEnabled", "carpoolEnabled", reader)
                // The id and company name accept both a null value and an absent key, and both
                // leave the local as null.
                1 -> carpoolPUId = carpoolPUIdAdapter.fromJson(reader)
                2 -> carpoolCompanyName = carpoolCompanyNameAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Input such as {"carpoolPU": 5} fails here with missingProperty, because carpoolEnabled
        // was never set.
        return Carpool(
            carpoolEnabled = carpoolEnabled ?: throw missingProperty(
                "carpoolEnabled",
                "carpoolEnabled",
                reader
            ),
            carpoolPUId = carpoolPUId,
            carpoolCompanyName = carpoolCompanyName
        )
    }

    override fun toJson(writer: JsonWriter, value_: Carpool?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("carpoolEnabled")
        carpoolEnabledAdapter.toJson(writer, value_.carpoolEnabled)
        // Written under the JSON names, not the property names, so output read back by fromJson
        // lands in the same fields.
        writer.name("carpoolPU")
        carpoolPUIdAdapter.toJson(writer, value_.carpoolPUId)
        writer.name("companyName")
        carpoolCompanyNameAdapter.toJson(writer, value_.carpoolCompanyName)
        writer.endObject()
    }

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Carpool").append(')')
    }
}

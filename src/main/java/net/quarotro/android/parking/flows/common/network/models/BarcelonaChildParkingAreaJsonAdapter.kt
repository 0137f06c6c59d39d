/*
 * Converts BarcelonaChildParkingArea to and from a JSON object. fromJson reads the object's keys
 * one at a time and hands each known key to a field adapter taken from the Moshi instance at
 * construction. It builds the object only after endObject. toJson writes the three keys in a fixed
 * order. The options list, the when branches and toJson must stay in step, with indexes 0, 1 and 2
 * meaning areaNo, description and segmentName.
 */
package net.quarotro.android.parking.flows.common.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

@Suppress("unused")
class BarcelonaChildParkingAreaJsonAdapter(moshi: Moshi) :
    JsonAdapter<BarcelonaChildParkingArea>() {
    /**
     * selectName returns a key's position in this list, or -1 for an unknown key, so reordering
     * the list means renumbering the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "areaNo",
        "description",
        "segmentName"
    )

    private val areaNoAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "areaNo")

    private val descriptionAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "description")

    private val segmentNameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "segmentName")

    override fun fromJson(reader: JsonReader): BarcelonaChildParkingArea {
        reader.beginObject()
        var areaNo: Long? = null
        var description: String? = null
        var segmentName: String? = null
        // A key that appears twice is read twice and the later value wins, because each branch
        // overwrites its local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for areaNo or segmentName fails here with unexpectedNull.
                // A key that is absent altogether fails later with missingProperty.
                0 -> areaNo = areaNoAdapter.fromJson(reader)
                    ?: throw unexpectedNull("areaNo","areaNo",reader)
                // Description is the only field that accepts a JSON null; if the key is absent it
                // stays null too.
                1 -> description = descriptionAdapter.fromJson(reader)
                2 -> segmentName = segmentNameAdapter.fromJson(reader) ?: throw
                        unexpectedNull("segmentName","segmentName",reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BarcelonaChildParkingArea(
            areaNo = areaNo ?: throw missingProperty("areaNo","areaNo",reader),
            description = description,
            segmentName = segmentName ?: throw
            missingProperty("segmentName","segmentName", reader)
        )
    }

    /**
     * Keys are written even for a null description, and the writer's serializeNulls setting
     * decides whether that pair is emitted.
     */
    override fun toJson(writer: JsonWriter, value_: BarcelonaChildParkingArea?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("areaNo")
        areaNoAdapter.toJson(writer, value_.areaNo)
        writer.name("description")
        descriptionAdapter.toJson(writer, value_.description)
        writer.name("segmentName")
        segmentNameAdapter.toJson(writer, value_.segmentName)
        writer.endObject()
    }

    /**
     * The capacity of 47 is the exact length of the built string: 21 characters before the type
     * name, 25 for the name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("BarcelonaChildParkingArea").append(')')
    }
}

/*
 * Converts ParkingAreaSpot to and from JSON, with one object key per property. id, operatorId and
 * areaId are required: fromJson rejects a JSON null for them while reading and reports any that
 * are absent after the object ends. The three optional strings are tracked in a bitmask that
 * chooses between the plain constructor and the reflective defaults constructor cached in
 * cachedConstructor. toJson writes all six keys in declaration order.
 */
package net.quarotro.android.parkingarea.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class ParkingAreaSpotJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ParkingAreaSpot>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "operatorSpotId",
        "operatorId",
        "areaId",
        "spotNumber",
        "parkingSensorId"
    )
    /**
     * One int adapter serves id, operatorId and areaId, and one string adapter serves the three
     * optional fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "operatorSpotId")

    @Volatile
    private var cachedConstructor: Constructor<ParkingAreaSpot>? = null

    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(").append("ParkingAreaSpot").append(')') }

    override fun fromJson(reader: JsonReader): ParkingAreaSpot? {
        // Bits follow constructor position: bit 1 for operatorSpotId, bit 4 for spotNumber and bit
        // 5 for parkingSensorId. Bits 0, 2 and 3 belong to required parameters without defaults
        // and are never cleared.
        var mask0 = -1
        var id: Int? = null
        var operatorSpotId: String? = null
        var operatorId: Int? = null
        var areaId: Int? = null
        var spotNumber: String? = null
        var parkingSensorId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A null read for a required field throws unexpectedNull at once instead of
                    // being stored.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    operatorSpotId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    operatorId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("operatorId", "operatorId", reader)
                }

                3 -> {
                    areaId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("areaId", "areaId", reader)
                }

                4 -> {
                    spotNumber = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    parkingSensorId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()

        // 0xffffffcd is -1 with bits 1, 4 and 5 cleared, so this branch is taken only when every
        // optional key was present; the required keys are still checked on the next lines.
        if (mask0 == 0xffffffcd.toInt()) {
            val safeId = id ?: throw Util.missingProperty("id", "id", reader)
            val safeOperatorId = operatorId ?: throw Util.missingProperty("operatorId", "operatorId", reader)
            val safeAreaId = areaId ?: throw Util.missingProperty("areaId", "areaId", reader)

            return ParkingAreaSpot(
                id = safeId,
                operatorSpotId = operatorSpotId,
                operatorId = safeOperatorId,
                areaId = safeAreaId,
                spotNumber = spotNumber,
                parkingSensorId = parkingSensorId
            )
        } else {
            // Example: an object with only id, operatorId, areaId and spotNumber leaves the mask
            // at 0xffffffef, so operatorSpotId and parkingSensorId take their null defaults
            // through this constructor.
            val constructor = cachedConstructor ?: ParkingAreaSpot::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType, String::class.java,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { cachedConstructor = it }
            return constructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                operatorSpotId,
                operatorId ?: throw Util.missingProperty("operatorId", "operatorId", reader),
                areaId ?: throw Util.missingProperty("areaId", "areaId", reader),
                spotNumber,
                parkingSensorId,
                mask0,
                null
            )
        }
    }

    /**
     * A null value is refused; callers must wrap the adapter with nullSafe() to write null.
     */
    override fun toJson(writer: JsonWriter, value: ParkingAreaSpot?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("operatorSpotId")
        stringAdapter.toJson(writer, value.operatorSpotId)
        writer.name("operatorId")
        intAdapter.toJson(writer, value.operatorId)
        writer.name("areaId")
        intAdapter.toJson(writer, value.areaId)
        writer.name("spotNumber")
        stringAdapter.toJson(writer, value.spotNumber)
        writer.name("parkingSensorId")
        stringAdapter.toJson(writer, value.parkingSensorId)
        writer.endObject()
    }
}

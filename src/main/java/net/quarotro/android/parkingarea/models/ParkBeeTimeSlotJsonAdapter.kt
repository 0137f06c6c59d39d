/*
 * Converts ParkBeeTimeSlot to and from a JSON object with the keys startTime, endTime and
 * amountOfSpaces. Both string fields share stringAdapter, while amountOfSpaces uses the boxed
 * Integer adapter so that it can hold null. fromJson tracks the keys it has seen in a bitmask. It
 * uses the direct constructor when all three keys appeared, and otherwise the reflective defaults
 * constructor cached in cachedConstructor.
 */
package net.quarotro.android.parkingarea.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class ParkBeeTimeSlotJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ParkBeeTimeSlot>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "startTime",
        "endTime",
        "amountOfSpaces"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "startTime")
    private val amountOfSpacesAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(), "amountOfSpaces")

    @Volatile
    private var cachedConstructor: Constructor<ParkBeeTimeSlot>? = null

    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(").append("ParkBeeTimeSlot").append(')') }

    override fun fromJson(reader: JsonReader): ParkBeeTimeSlot? {
        var startTime: String? = null
        var endTime: String? = null
        var amountOfSpaces: Int? = null
        // Bits 0, 1 and 2 map to startTime, endTime and amountOfSpaces in constructor order; each
        // starts set and is cleared when its key is read, whatever the value.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys make selectName return -1 and are consumed together with
                    // their value, so the loop can move on to the next name.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    startTime = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    endTime = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    amountOfSpaces = amountOfSpacesAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()

        // 0xfffffff8 means all three low bits were cleared; with only startTime and amountOfSpaces
        // read, the mask is 0xfffffffa, bit 1 remains set, and endTime gets its default.
        if (mask0 == 0xfffffff8.toInt()) {
            return ParkBeeTimeSlot(
                startTime = startTime,
                endTime = endTime,
                amountOfSpaces = amountOfSpaces
            )
        } else {
            // The parameter list mirrors the constructor plus the int mask and the marker;
            // amountOfSpaces is looked up as Integer because the property is nullable.
            val constructor = cachedConstructor ?: ParkBeeTimeSlot::class.java.getDeclaredConstructor(
                String::class.java, String::class.java,
                Int::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { cachedConstructor = it }
            return constructor.newInstance(startTime, endTime, amountOfSpaces, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ParkBeeTimeSlot?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("startTime")
        stringAdapter.toJson(writer, value.startTime)
        writer.name("endTime")
        stringAdapter.toJson(writer, value.endTime)
        writer.name("amountOfSpaces")
        amountOfSpacesAdapter.toJson(writer, value.amountOfSpaces)
        writer.endObject()
    }
}

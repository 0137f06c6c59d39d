/*
 * Converts ParkBeeDoor to and from JSON with five keys, sharing one String adapter for the three
 * text fields and one Double adapter for the two coordinates. The JSON key "doorType" is read into
 * and written from rawDoorType, so the lazily derived doorType property never takes part in
 * serialization. fromJson records in a bitmask which keys were seen and picks a constructor from
 * that mask. When any key is missing, it uses the cached synthetic default-argument constructor so
 * that the property takes its declared default. toJson emits all five keys in a fixed order and
 * throws on a null value.
 */
package net.quarotro.android.parkingarea.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.ListContainsTrueMapper

/**
 * Moshi adapter for ParkBeeDoor
 * This is a generated adapter for the ParkBeeDoor data class
 */
class ParkBeeDoorJsonAdapter(moshi: Moshi) : JsonAdapter<ParkBeeDoor>() {
    
    /**
     * The order gives selectName's indexes: 0 doorType, 1 doorId, 2 description, 3 latitude, 4
     * longitude.
     */
    private val options: JsonReader.Options = 
        JsonReader.Options.of("doorType", "doorId", "description", "latitude", "longitude")

    /**
     * This single adapter serves doorType, doorId and description alike.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = 
        moshi.adapter<String>(String::class.java, emptySet(), "rawDoorType")
    
    private val nullableDoubleAdapter: JsonAdapter<Double?> = 
        moshi.adapter<Double>(Double::class.javaObjectType, emptySet(), "latitude")

    @Volatile
    private var constructorRef: Constructor<ParkBeeDoor>? = null

    @Suppress("UNCHECKED_CAST")
    override fun toString(): String = ListContainsTrueMapper.concatWithCapacity(33, "GeneratedJsonAdapter(ParkBeeDoor)")

    override fun fromJson(reader: JsonReader): ParkBeeDoor? {
        // The bits for doorType, doorId, description, latitude and longitude are 1, 2, 4, 8 and
        // 16. Each is cleared when its key is read.
        var mask0 = -1
        reader.beginObject()
        
        var rawDoorType: String? = null
        var doorId: String? = null
        var description: String? = null
        var latitude: Double? = null
        var longitude: Double? = null

        while (reader.hasNext()) {
            // selectName leaves an unmatched name unconsumed and returns -1, so that branch must
            // skip both the name and its value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    rawDoorType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    doorId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    latitude = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    longitude = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                else -> Unit

            }
        }
        
        reader.endObject()

        // -32 is -1 with the low five bits cleared, so every key appeared and the primary
        // constructor receives all values, nulls included.
        return if (mask0 == -32) {
            ParkBeeDoor(
                rawDoorType = rawDoorType,
                doorId = doorId,
                description = description,
                latitude = latitude,
                longitude = longitude
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val constructor = this.constructorRef
                ?: ParkBeeDoor::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            
            // The mask tells the synthetic constructor which parameters to default. For example,
            // JSON without "doorType" leaves mask -2, so rawDoorType gets its declared default
            // rather than null, while a "doorType" key that is present with null yields null.
            constructor.newInstance(
                rawDoorType,
                doorId,
                description,
                latitude,
                longitude,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ParkBeeDoor?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("doorType")
        // The value is written under "doorType", matching the @Json name, so output read back by
        // fromJson lands in rawDoorType again.
        nullableStringAdapter.toJson(writer, value.rawDoorType)
        writer.name("doorId")
        nullableStringAdapter.toJson(writer, value.doorId)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("latitude")
        nullableDoubleAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        nullableDoubleAdapter.toJson(writer, value.longitude)
        writer.endObject()
    }
}

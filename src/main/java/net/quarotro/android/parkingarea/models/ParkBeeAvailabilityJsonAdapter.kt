/*
 * Converts ParkBeeAvailability to and from JSON objects with the keys "availableSpaces" and
 * "capacity", reading and writing both through one Int adapter obtained from the given Moshi
 * instance. fromJson tracks in a bitmask which keys appeared. If both did, it calls the primary
 * constructor; otherwise it calls Kotlin's synthetic default-argument constructor, found by
 * reflection and cached. toJson writes both keys in a fixed order and rejects a null value.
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
 * Moshi adapter for ParkBeeAvailability
 * This is a generated adapter for the ParkBeeAvailability data class
 */
class ParkBeeAvailabilityJsonAdapter(moshi: Moshi) : JsonAdapter<ParkBeeAvailability>() {
    
    /**
     * The key order fixes the indexes that selectName returns in fromJson: 0 for availableSpaces
     * and 1 for capacity.
     */
    private val options: JsonReader.Options = 
        JsonReader.Options.of("availableSpaces", "capacity")

    private val nullableIntAdapter: JsonAdapter<Int?> = 
        moshi.adapter<Int>(Int::class.javaObjectType, emptySet(), "availableSpaces")

    @Volatile
    private var constructorRef: Constructor<ParkBeeAvailability>? = null

    @Suppress("UNCHECKED_CAST")
    override fun toString(): String = ListContainsTrueMapper.concatWithCapacity(41, "GeneratedJsonAdapter(ParkBeeAvailability)")

    override fun fromJson(reader: JsonReader): ParkBeeAvailability? {
        // Starts with every bit set, and each key read clears its bit, so a bit still set marks a
        // parameter that should keep its declared default.
        var mask0 = -1
        reader.beginObject()
        
        var availableSpaces: Int? = null
        var capacity: Int? = null

        while (reader.hasNext()) {
            // When the name does not match, selectName returns -1 without consuming it, so that
            // branch must skip both the name and its value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    availableSpaces = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    capacity = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                else -> Unit

            }
        }
        
        reader.endObject()

        // -4 equals -1 & ~1 & ~2, meaning both keys were read, so the plain constructor can take
        // every value.
        return if (mask0 == -4) {
            ParkBeeAvailability(
                availableSpaces = availableSpaces,
                capacity = capacity
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val constructor = this.constructorRef
                ?: ParkBeeAvailability::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            
            // The synthetic constructor takes the values, the mask and a trailing marker argument.
            // For example, JSON with only capacity leaves mask -3, whose bit 1 makes
            // availableSpaces fall back to its default.
            constructor.newInstance(
                availableSpaces,
                capacity,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ParkBeeAvailability?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("availableSpaces")
        nullableIntAdapter.toJson(writer, value.availableSpaces)
        writer.name("capacity")
        nullableIntAdapter.toJson(writer, value.capacity)
        writer.endObject()
    }
}

/*
 * Converts ParkBeeData to and from JSON by delegating each of its four keys to a child adapter:
 * one for the garage id string, one each for the door list and the opening-hour list, and one for
 * the nested availability object. The child adapters are obtained from the Moshi instance when the
 * adapter is built and are reused for every call. fromJson clears one bit of a mask per key it
 * reads. Depending on whether any key was absent, it then builds the result with either the
 * primary constructor or Kotlin's synthetic default-argument constructor. toJson writes the keys
 * in the same order as the options and throws on a null value.
 */
package net.quarotro.android.parkingarea.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.ListContainsTrueMapper
import com.squareup.moshi.Types

/**
 * Moshi adapter for ParkBeeData
 * This is a generated adapter for the ParkBeeData data class
 */
class ParkBeeDataJsonAdapter(moshi: Moshi) : JsonAdapter<ParkBeeData>() {
    
    /**
     * Each position here matches a when branch in fromJson: 0 garageId, 1 doors, 2 openingHours, 3
     * availability.
     */
    private val options: JsonReader.Options = 
        JsonReader.Options.of("garageId", "doors", "openingHours", "availability")

    private val stringAdapter: JsonAdapter<String?> = 
        moshi.adapter<String>(String::class.java, emptySet(), "garageId")
    
    /**
     * The list adapters are requested for parameterized types with ParkBeeDoor and
     * ParkBeeOpeningHour as element types, so Moshi resolves an element adapter for each list.
     */
    private val moduleListParkBeeDoorAdapter: JsonAdapter<List<ParkBeeDoor>?> = 
        moshi.adapter<List<ParkBeeDoor>?>(Types.newParameterizedType(MutableList::class.java, ParkBeeDoor::class.java), emptySet(), "doors")
    
    private val moduleListParkBeeOpeningHourAdapter: JsonAdapter<List<ParkBeeOpeningHour>?> = 
        moshi.adapter<List<ParkBeeOpeningHour>?>(Types.newParameterizedType(MutableList::class.java, ParkBeeOpeningHour::class.java), emptySet(), "openingHours")
    
    private val moduleParkBeeAvailabilityAdapter: JsonAdapter<ParkBeeAvailability?> = 
        moshi.adapter<ParkBeeAvailability>(ParkBeeAvailability::class.java, emptySet(), "availability")

    @Volatile
    private var constructorRef: Constructor<ParkBeeData>? = null

    @Suppress("UNCHECKED_CAST")
    override fun toString(): String = ListContainsTrueMapper.concatWithCapacity(33, "GeneratedJsonAdapter(ParkBeeData)")

    override fun fromJson(reader: JsonReader): ParkBeeData? {
        // Starts as all ones; bits 1, 2, 4 and 8 are cleared as garageId, doors, openingHours and
        // availability are read.
        var mask0 = -1
        reader.beginObject()
        
        var garageId: String? = null
        var doors: List<ParkBeeDoor>? = null
        var openingHours: List<ParkBeeOpeningHour>? = null
        var availability: ParkBeeAvailability? = null

        while (reader.hasNext()) {
            // An unmatched name yields -1 and is not consumed, which is why that branch calls
            // skipName before skipValue.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    garageId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    doors = moduleListParkBeeDoorAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    openingHours = moduleListParkBeeOpeningHourAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    availability = moduleParkBeeAvailabilityAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                else -> Unit

            }
        }
        
        reader.endObject()

        // -16 is -1 with its low four bits cleared, so it means all four keys were present. A key
        // present with a JSON null still clears its bit, so that property stays null.
        return if (mask0 == -16) {
            ParkBeeData(
                garageId = garageId,
                doors = doors,
                openingHours = openingHours,
                availability = availability
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val constructor = this.constructorRef
                ?: ParkBeeData::class.java.getDeclaredConstructor(
                    String::class.java,
                    List::class.java,
                    List::class.java,
                    ParkBeeAvailability::class.java,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            
            // For example, JSON without "availability" leaves mask -8, and bit 8 tells the
            // synthetic constructor to use availability's declared default. The trailing null
            // fills the marker parameter.
            constructor.newInstance(
                garageId,
                doors,
                openingHours,
                availability,
                mask0,
                null
            )
        }
    }

    /**
     * Callers that may pass null must wrap this adapter with nullSafe(), as the exception message
     * says.
     */
    override fun toJson(writer: JsonWriter, value: ParkBeeData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("garageId")
        stringAdapter.toJson(writer, value.garageId)
        writer.name("doors")
        moduleListParkBeeDoorAdapter.toJson(writer, value.doors)
        writer.name("openingHours")
        moduleListParkBeeOpeningHourAdapter.toJson(writer, value.openingHours)
        writer.name("availability")
        moduleParkBeeAvailabilityAdapter.toJson(writer, value.availability)
        writer.endObject()
    }
}

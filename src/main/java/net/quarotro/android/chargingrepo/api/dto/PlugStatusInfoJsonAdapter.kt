/*
 * Converts PlugStatusInfo to and from a JSON object with Moshi, passing each field's value to an
 * adapter for its type taken from the Moshi instance. fromJson reads keys in any order into locals
 * and clears one bit of a mask for each key it sees, skipping keys it does not know. If all twelve
 * keys were seen it calls the constructor directly. Otherwise it looks up, once, a constructor
 * that takes the mask plus a marker, so PlugStatusInfo applies its own default for each property
 * whose bit is still set. toJson writes all twelve keys in a fixed order.
 */
package net.quarotro.android.chargingrepo.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PlugStatusInfoJsonAdapter(moshi: Moshi) : JsonAdapter<PlugStatusInfo>() {
    /**
     * selectName returns the index of the matched name in this list, so this order must match the
     * when branches 0 to 11 and the mask bit each one clears; the key "status" feeds rawStatus and
     * "socketType" feeds rawType.
     */
    private val options = JsonReader.Options.of("id", "name", "status", "socketType", "powerOutput",
            "tariff", "tariffDetails", "requiresDuration", "priceCalculationPossible",
            "parkingCostIncluded", "linkedParkingAreaId", "reliability")

    /**
     * Shared by id and linkedParkingAreaId; the boxed Long type lets the results sit in Long?
     * locals.
     */
    private val longAdapter = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "id")

    /**
     * Reused for four keys: name, status, socketType and tariff.
     */
    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "name")

    private val floatAdapter = moshi.adapter<Float?>(Float::class.javaObjectType, emptySet(),
            "powerOutput")

    private val tariffDetailsAdapter = moshi.adapter<TariffDetails?>(TariffDetails::class.java, emptySet(),
            "tariffDetails")

    /**
     * Shared by the three flag keys; fromJson rejects a null result from it for each of them.
     */
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(),
            "requiresDuration")

    private val reliabilityInfoAdapter = moshi.adapter<ReliabilityInfo?>(ReliabilityInfo::class.java, emptySet(),
            "reliability")

    /**
     * Volatile so a constructor stored by one thread is seen by others; two threads racing here
     * may both run the lookup, and each ends up with an equivalent constructor.
     */
    @Volatile
    private var cachedConstructor: Constructor<PlugStatusInfo>? = null

    override fun fromJson(reader: JsonReader): PlugStatusInfo {
        var result: PlugStatusInfo? = null
        // Starts with every bit set; bit i stands for key i of options and is cleared once that
        // key is read, while bits 12 and up always stay set.
        var mask0 = -1
        var id: Long? = null
        var name: String? = null
        var rawStatus: String? = null
        var rawType: String? = null
        var powerOutput: Float? = null
        var tariff: String? = null
        var tariffDetails: TariffDetails? = null
        // The flags start as false rather than null because, when their key is missing, they are
        // still passed to a primitive boolean parameter, where the value is ignored since the bit
        // stays set.
        var requiresDuration: Boolean? = false
        var priceCalculationPossible: Boolean? = false
        var parkingCostIncluded: Boolean? = false
        var linkedParkingAreaId: Long? = null
        var reliability: ReliabilityInfo? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader)
                    // For example, -1 and 0x1.inv() gives 0xFFFFFFFE, marking id as present while
                    // every other bit stays set.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    rawStatus = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    rawType = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    powerOutput = floatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    tariff = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    tariffDetails = tariffDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    requiresDuration = booleanAdapter.fromJson(reader)
                    // A JSON null for this flag throws the exception built by Util.unexpectedNull,
                    // naming the property and the reader's path.
                    if (requiresDuration == null) {
                        throw Util.unexpectedNull("requiresDuration", "requiresDuration", reader)
                    }
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    priceCalculationPossible = booleanAdapter.fromJson(reader)
                    if (priceCalculationPossible == null) {
                        throw Util.unexpectedNull("priceCalculationPossible",
                                "priceCalculationPossible", reader)
                    }
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    parkingCostIncluded = booleanAdapter.fromJson(reader)
                    if (parkingCostIncluded == null) {
                        throw Util.unexpectedNull("parkingCostIncluded", "parkingCostIncluded", reader)
                    }
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    linkedParkingAreaId = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    reliability = reliabilityInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested objects and arrays included, so
                    // the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All twelve properties were read, so no defaults are needed.
        if (mask0 == 0xfffff000.toInt()) {
            // The !! cannot fail here because each flag's key was read, and a null value would
            // already have thrown.
            return PlugStatusInfo(
                id,
                name,
                rawStatus,
                rawType,
                powerOutput,
                tariff,
                tariffDetails,
                requiresDuration!!,
                priceCalculationPossible!!,
                parkingCostIncluded!!,
                linkedParkingAreaId,
                reliability
            )
        } else {
            // The volatile field is read once into a local so the check and the use see the same
            // value.
            var localConstructor = cachedConstructor
            if (localConstructor == null) {
                // These parameter types must match PlugStatusInfo's constructor exactly, with the
                // flags as primitive booleans followed by the Int mask and the marker class, or
                // getDeclaredConstructor throws NoSuchMethodException.
                val constructor = PlugStatusInfo::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Float::class.javaObjectType,
                        String::class.java,
                        TariffDetails::class.java,
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        Long::class.javaObjectType,
                        ReliabilityInfo::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                localConstructor = constructor
                cachedConstructor = constructor
            }
            // Each set bit in the mask makes the constructor use that parameter's default instead
            // of the value passed; for example, with only id and name read the mask is 0xFFFFFFFC
            // and the other ten properties get defaults, and the marker argument is null.
            result = localConstructor.newInstance(
                    /* arg0 */ id,
                    /* arg1 */ name,
                    /* arg2 */ rawStatus,
                    /* arg3 */ rawType,
                    /* arg4 */ powerOutput,
                    /* arg5 */ tariff,
                    /* arg6 */ tariffDetails,
                    /* arg7 */ requiresDuration,
                    /* arg8 */ priceCalculationPossible,
                    /* arg9 */ parkingCostIncluded,
                    /* arg10 */ linkedParkingAreaId,
                    /* arg11 */ reliability,
                    /* arg12 */ mask0,
                    /* arg13 */ null
            )
            return result
        }
    }

    /**
     * A null value is rejected here; callers that need to write null wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: PlugStatusInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written on each call, null values included, under the same names options
        // reads, so the output can be read back by fromJson.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("status")
        stringAdapter.toJson(writer, value.rawStatus)
        writer.name("socketType")
        stringAdapter.toJson(writer, value.rawType)
        writer.name("powerOutput")
        floatAdapter.toJson(writer, value.powerOutput)
        writer.name("tariff")
        stringAdapter.toJson(writer, value.tariff)
        writer.name("tariffDetails")
        tariffDetailsAdapter.toJson(writer, value.tariffDetails)
        writer.name("requiresDuration")
        booleanAdapter.toJson(writer, value.requiresDuration)
        writer.name("priceCalculationPossible")
        booleanAdapter.toJson(writer, value.priceCalculationPossible)
        writer.name("parkingCostIncluded")
        booleanAdapter.toJson(writer, value.parkingCostIncluded)
        writer.name("linkedParkingAreaId")
        longAdapter.toJson(writer, value.linkedParkingAreaId)
        writer.name("reliability")
        reliabilityInfoAdapter.toJson(writer, value.reliability)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming PlugStatusInfo, presized for its length.
     */
    override fun toString(): String {
        return buildString(36) {
            append("GeneratedJsonAdapter(").append("PlugStatusInfo").append(')') }
    }
}

/*
 * Converts PriceEstimateRequest to and from JSON with Moshi. fromJson walks the object once,
 * matching each key against the options table and decoding it with one of three shared delegate
 * adapters. Each key it reads clears that key's bit in a presence mask. The mask then decides
 * between calling the primary constructor directly and calling the Kotlin defaults constructor
 * through reflection, whose lookup is cached in constructorCache. toJson writes a name and value
 * for all thirteen properties in the same key order the options table uses.
 */
package net.quarotro.android.pricerepo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.ListContainsTrueMapper
import java.lang.reflect.Constructor
import unnamed.BooleanJsonWriter

internal class PriceEstimateRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PriceEstimateRequest>() {

    /**
     * A key's index in this table is both its selectName result and its bit position in mask0: key
     * i clears bit 1 shl i. Reordering entries therefore means renumbering the when branches and
     * their mask constants.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("parkingType", "carCountryCode", "carLicenseNumber", "carStateCode", "parkingAreaCountryCode", "parkingUserId", "parkingAreaId", "parkingAreaNo", "tariffBucketBasedUnitId", "bucketLengthInMinutes", "startDate", "endDate", "isAutomotive")

    /**
     * One String adapter serves all five text keys; the name argument only labels the adapter, for
     * example in error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "parkingType")

    /**
     * Boxed Long type, so a decoded value may be null; this adapter is shared by all seven numeric
     * keys.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "parkingUserId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isAutomotive")

    /**
     * Reflective lookup reused across calls. Volatile makes a constructor stored by one thread
     * visible to others, and two threads racing on the first fallback simply look it up twice.
     */
    @Volatile
    private var constructorCache: Constructor<PriceEstimateRequest>? = null

    override fun fromJson(reader: JsonReader): PriceEstimateRequest {
        var parkingType: kotlin.String? = null
        var carCountryCode: kotlin.String? = null
        var carLicenseNumber: kotlin.String? = null
        var carStateCode: kotlin.String? = null
        var parkingAreaCountryCode: kotlin.String? = null
        var parkingUserId: kotlin.Long? = null
        var parkingAreaId: kotlin.Long? = null
        var parkingAreaNo: kotlin.Long? = null
        var tariffBucketBasedUnitId: kotlin.Long? = null
        var bucketLengthInMinutes: kotlin.Long? = null
        var startDate: kotlin.Long? = null
        var endDate: kotlin.Long? = null
        // False is only a placeholder: if the key is absent, bit 0x1000 stays set and the defaults
        // constructor substitutes the property's declared default.
        var isAutomotive: kotlin.Boolean? = false
        // Starts with all bits set. A key that is read clears its bit, so any set bit among the
        // low 13 marks a property missing from the JSON. A key present with a null value still
        // clears its bit, so an explicit null replaces the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed, name and value, so the reader stays in step with
                    // the stream.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    parkingType = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    carCountryCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    carLicenseNumber = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    carStateCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    parkingAreaCountryCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    parkingUserId = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    parkingAreaId = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    parkingAreaNo = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    tariffBucketBasedUnitId = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    bucketLengthInMinutes = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    startDate = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    endDate = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    // A JSON null for this key is not stored; Util.unexpectedNull builds an
                    // exception that names the key and the reader's path.
                    isAutomotive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAutomotive", "isAutomotive", reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // This constant is -1 with its low 13 bits cleared, meaning every key was present.
        // Example: JSON lacking only endDate leaves bit 0x800 set, so mask0 is 0xffffe800 and
        // control falls to the reflective path.
        if (mask0 == 0xffffe000.toInt()) {
            // Every value came from the JSON, so no defaults are needed. The !! holds because the
            // boolean branch either assigns or throws, and the variable starts as false.
            return PriceEstimateRequest(
                parkingType = parkingType,
                carCountryCode = carCountryCode,
                carLicenseNumber = carLicenseNumber,
                carStateCode = carStateCode,
                parkingAreaCountryCode = parkingAreaCountryCode,
                parkingUserId = parkingUserId,
                parkingAreaId = parkingAreaId,
                parkingAreaNo = parkingAreaNo,
                tariffBucketBasedUnitId = tariffBucketBasedUnitId,
                bucketLengthInMinutes = bucketLengthInMinutes,
                startDate = startDate,
                endDate = endDate,
                isAutomotive = isAutomotive!!,
            )
        } else {
            // The parameter list is the thirteen property types followed by the Int mask and the
            // marker type, matching the synthetic constructor Kotlin generates for default
            // arguments. Any change to PriceEstimateRequest's parameters must be mirrored here.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<PriceEstimateRequest> = this.constructorCache ?:
            PriceEstimateRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Long::class.javaObjectType, Long::class.javaObjectType, Long::class.javaObjectType, Long::class.javaObjectType, Long::class.javaObjectType, Long::class.javaObjectType, Long::class.javaObjectType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
            // mask0 tells the constructor which arguments to replace with defaults; the trailing
            // null fills the marker slot.
            return localConstructor.newInstance(
                parkingType,
                carCountryCode,
                carLicenseNumber,
                carStateCode,
                parkingAreaCountryCode,
                parkingUserId,
                parkingAreaId,
                parkingAreaNo,
                tariffBucketBasedUnitId,
                bucketLengthInMinutes,
                startDate,
                endDate,
                isAutomotive,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PriceEstimateRequest?) {
        // A null request throws instead of producing JSON null; callers needing null support wrap
        // this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // One name and one delegate call per property, in declaration order; nullable properties
        // are handed to their adapters unchanged.
        writer.beginObject()
        writer.name("parkingType")
        stringAdapter.toJson(writer, value.parkingType)

        writer.name("carCountryCode")
        stringAdapter.toJson(writer, value.carCountryCode)

        writer.name("carLicenseNumber")
        stringAdapter.toJson(writer, value.carLicenseNumber)

        writer.name("carStateCode")
        stringAdapter.toJson(writer, value.carStateCode)

        writer.name("parkingAreaCountryCode")
        stringAdapter.toJson(writer, value.parkingAreaCountryCode)

        writer.name("parkingUserId")
        longAdapter.toJson(writer, value.parkingUserId)

        writer.name("parkingAreaId")
        longAdapter.toJson(writer, value.parkingAreaId)

        writer.name("parkingAreaNo")
        longAdapter.toJson(writer, value.parkingAreaNo)

        writer.name("tariffBucketBasedUnitId")
        longAdapter.toJson(writer, value.tariffBucketBasedUnitId)

        writer.name("bucketLengthInMinutes")
        longAdapter.toJson(writer, value.bucketLengthInMinutes)

        writer.name("startDate")
        longAdapter.toJson(writer, value.startDate)

        writer.name("endDate")
        longAdapter.toJson(writer, value.endDate)

        writer.name("isAutomotive")
        BooleanJsonWriter.write(value.isAutomotive, booleanAdapter, writer)
    }

    /**
     * Returns a fixed label; no instance state goes into it.
     */
    override fun toString(): String = ListContainsTrueMapper.concatWithCapacity(42, "GeneratedJsonAdapter(PriceEstimateRequest)")
}

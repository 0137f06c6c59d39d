/*
 * Converts StartParking to and from JSON with Moshi's streaming reader and writer. fromJson
 * matches each key against options and decodes its value with one of seven per-type delegate
 * adapters. It also clears that key's bit in mask0 and skips unknown keys. When all 22 keys were
 * seen it calls the constructor directly. Otherwise it calls the Kotlin defaults constructor,
 * found by reflection and kept in cachedConstructor, and passes mask0 so that unseen parameters
 * take their declared defaults. toJson writes the same keys in the same order, handing the three
 * non-null Longs to JsonLongWriter.
 */
package net.quarotro.android.parking.flows.common.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import unnamed.JsonLongWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

/**
 * The moshi argument is only read while the delegate adapter fields below are initialized and is
 * not stored.
 */
class StartParkingJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StartParking>() {
    /**
     * The position of each name here is the index that reader.selectName(options) returns in fromJson, so
     * the cases 0..21 there must follow this order. Inserting or reordering a name shifts every
     * later case and its mask bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "parkingUserId",
        "parkingId",
        "carCountryCode",
        "carLicenseNumber",
        "carStateCode",
        "parkingAreaCountryCode",
        "parkingAreaNo",
        "parkingSpotNumber",
        "latitude",
        "longitude",
        "pointerLatitude",
        "pointerLongitude",
        "parkingType",
        "startDate",
        "endDate",
        "bucketLengthInMinutes",
        "evcPlugId",
        "authorization",
        "useSwishAppFlow",
        "tariffBucketBasedUnitId",
        "insufficientBalanceAllowed",
        "payPalClientMetadataId",
    )

    /**
     * Each delegate adapter serves every property of its type, not just the one named here. The
     * third argument is only the field name Moshi uses when it reports a failed lookup.
     * Long::class.java is the primitive long type, and this adapter decodes the three non-null
     * properties parkingUserId, parkingAreaNumber and endDate.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.java,
            emptySet(),
            "parkingUserId",
        )

    /**
     * javaObjectType selects boxed java.lang.Long. This adapter serves the five nullable Longs:
     * parkingId, startDate, bucketLengthInMinutes, evcPlugId and tariffBucketBasedUnitId.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "parkingId",
        )

    /**
     * Shared by the six String properties, from carCountryCode through payPalClientMetadataId.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "carCountryCode",
        )

    /**
     * Boxed Double, shared by latitude, longitude, pointerLatitude and pointerLongitude.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(
            Double::class.javaObjectType,
            emptySet(),
            "latitude",
        )

    private val parkingTypeAdapter: JsonAdapter<ParkingType?> =
        moshi.adapter(
            ParkingType::class.java,
            emptySet(),
            "parkingType",
        )

    private val parkingAuthorizationAdapter: JsonAdapter<ParkingAuthorization?> =
        moshi.adapter(
            ParkingAuthorization::class.java,
            emptySet(),
            "authorization",
        )

    /**
     * Boxed Boolean, shared by useSwishAppFlow and insufficientBalanceAllowed.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "useSwishAppFlow",
        )

    @Volatile
    private var cachedConstructor: Constructor<StartParking>? = null

    /**
     * The capacity 34 equals the length of "GeneratedJsonAdapter(StartParking)": 21 + 12 + 1
     * characters.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(")
        append("StartParking")
        append(')')
    }

    /**
     * Reads one JSON object into a StartParking. A duplicate key overwrites the earlier value and
     * clears the same mask bit again, which changes nothing. A JSON null under any of the three
     * non-null Long keys throws the exception built by Util.unexpectedNull.
     */
    override fun fromJson(reader: JsonReader): StartParking {
        // The three non-null Longs start at 0L rather than null, so they hold a value that can be
        // passed on even when their key never appears.
        var parkingUserId: Long? = 0L
        var parkingId: Long? = null
        var carCountryCode: String? = null
        var carLicenseNumber: String? = null
        var carStateCode: String? = null
        var parkingAreaCountryCode: String? = null
        var parkingAreaNumber: Long? = 0L
        var parkingSpotNumber: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var pointerLatitude: Double? = null
        var pointerLongitude: Double? = null
        var parkingType: ParkingType? = null
        var startDate: Long? = null
        var endDate: Long? = 0L
        var bucketLengthInMinutes: Long? = null
        var evcPlugId: Long? = null
        var authorization: ParkingAuthorization? = null
        var useSwishAppFlow: Boolean? = null
        var tariffBucketBasedUnitId: Long? = null
        var insufficientBalanceAllowed: Boolean? = null
        var payPalClientMetadataId: String? = null
        // All 32 bits start set. Bit i stays set until the i-th name in options has been read, and
        // under the Kotlin defaults-mask rule a set bit tells the constructor to use that
        // parameter's default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the unknown name and its whole value are consumed, so the next hasNext
                    // and selectName start at the following key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    parkingUserId = longAdapter.fromJson(reader)
                    // A JSON null here is rejected rather than replaced by the default 0.
                    if (parkingUserId == null) {
                        val exception = Util.unexpectedNull("parkingUserId", "parkingUserId", reader)
                        throw exception
                    }
                    // -2 is every bit except bit 0, so this clears bit 0. Each case i clears bit i
                    // with the value -(2^i)-1. For example, case 6 uses -65, which is ~64, and
                    // case 21 uses -2097153, which is ~(1 shl 21).
                    mask0 = mask0 and -2
                }
                1 -> {
                    parkingId = nullableLongAdapter.fromJson(reader)
                    // A JSON null is stored as null and still counts as seen, because the bit is
                    // cleared regardless of the value.
                    mask0 = mask0 and -3
                }
                2 -> {
                    carCountryCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -5
                }
                3 -> {
                    carLicenseNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -9
                }
                4 -> {
                    carStateCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -17
                }
                5 -> {
                    parkingAreaCountryCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -33
                }
                6 -> {
                    parkingAreaNumber = longAdapter.fromJson(reader)
                    if (parkingAreaNumber == null) {
                        // The error names both the Kotlin property parkingAreaNumber and the JSON
                        // key parkingAreaNo, since they differ.
                        val exception = Util.unexpectedNull("parkingAreaNumber", "parkingAreaNo", reader)
                        throw exception
                    }
                    mask0 = mask0 and -65
                }
                7 -> {
                    parkingSpotNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -129
                }
                8 -> {
                    latitude = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and -257
                }
                9 -> {
                    longitude = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and -513
                }
                10 -> {
                    pointerLatitude = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and -1025
                }
                11 -> {
                    pointerLongitude = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and -2049
                }
                12 -> {
                    parkingType = parkingTypeAdapter.fromJson(reader)
                    mask0 = mask0 and -4097
                }
                13 -> {
                    startDate = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and -8193
                }
                14 -> {
                    endDate = longAdapter.fromJson(reader)
                    if (endDate == null) {
                        val exception = Util.unexpectedNull("endDate", "endDate", reader)
                        throw exception
                    }
                    mask0 = mask0 and -16385
                }
                15 -> {
                    bucketLengthInMinutes = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and -32769
                }
                16 -> {
                    evcPlugId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and -65537
                }
                17 -> {
                    authorization = parkingAuthorizationAdapter.fromJson(reader)
                    mask0 = mask0 and -131073
                }
                18 -> {
                    useSwishAppFlow = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and -262145
                }
                19 -> {
                    tariffBucketBasedUnitId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and -524289
                }
                20 -> {
                    insufficientBalanceAllowed = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and -1048577
                }
                21 -> {
                    payPalClientMetadataId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -2097153
                }
                else -> {}
            }
        }
        reader.endObject()
        // 0xffc00000 has bits 22 to 31 set and bits 0 to 21 clear, so it matches only when every
        // one of the 22 keys appeared. For example, a body holding only parkingUserId leaves mask0
        // at -2 (0xfffffffe), so the else branch runs and bits 1 to 21 make the constructor fill
        // those parameters with their defaults.
        return if (mask0 == 0xffc00000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            StartParking(
                parkingUserId!!,
                parkingId,
                carCountryCode,
                carLicenseNumber,
                carStateCode,
                parkingAreaCountryCode,
                parkingAreaNumber!!,
                parkingSpotNumber,
                latitude,
                longitude,
                pointerLatitude,
                pointerLongitude,
                parkingType,
                startDate,
                endDate!!,
                bucketLengthInMinutes,
                evcPlugId,
                authorization,
                useSwishAppFlow,
                tariffBucketBasedUnitId,
                insufficientBalanceAllowed,
                payPalClientMetadataId
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor = this.cachedConstructor
                ?: StartParking::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    Long::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    ParkingType::class.java,
                    Long::class.javaObjectType,
                    Long::class.javaPrimitiveType,
                    Long::class.javaObjectType,
                    Long::class.javaObjectType,
                    ParkingAuthorization::class.java,
                    Boolean::class.javaObjectType,
                    Long::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { cachedConstructor = it }
            // Arguments must follow the getDeclaredConstructor types above: the 22 properties,
            // then mask0 as the Int, then null in the DefaultConstructorMarker slot. An absent
            // non-null Long passes its 0L placeholder, and the constructor ignores it because that
            // parameter's bit is still set.
            localConstructor.newInstance(
                parkingUserId,
                parkingId,
                carCountryCode,
                carLicenseNumber,
                carStateCode,
                parkingAreaCountryCode,
                parkingAreaNumber!!,
                parkingSpotNumber,
                latitude,
                longitude,
                pointerLatitude,
                pointerLongitude,
                parkingType,
                startDate,
                endDate!!,
                bucketLengthInMinutes,
                evcPlugId,
                authorization,
                useSwishAppFlow,
                tariffBucketBasedUnitId,
                insufficientBalanceAllowed,
                payPalClientMetadataId,
                mask0,
                null
            )
        }
    }

    /**
     * Writes a non-null value as one object holding all 22 keys in options order. A null value is
     * refused, so callers that need null must wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: StartParking?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("parkingUserId")
        // writer.name is never called for "parkingId". That key is passed to this call, and the
        // nullableLongAdapter line after it writes parkingId's value. When reordering, keep each
        // writeLongField call paired with the key passed to it and the value written next.
        JsonLongWriter.writeLongField(value.parkingUserId, longAdapter, writer, "parkingId")
        nullableLongAdapter.toJson(writer, value.parkingId)
        writer.name("carCountryCode")
        nullableStringAdapter.toJson(writer, value.carCountryCode)
        writer.name("carLicenseNumber")
        nullableStringAdapter.toJson(writer, value.carLicenseNumber)
        writer.name("carStateCode")
        nullableStringAdapter.toJson(writer, value.carStateCode)
        writer.name("parkingAreaCountryCode")
        nullableStringAdapter.toJson(writer, value.parkingAreaCountryCode)
        writer.name("parkingAreaNo")
        // The "parkingSpotNumber" key is handed to this call in the same way, and the next line
        // writes its value.
        JsonLongWriter.writeLongField(value.parkingAreaNumber, longAdapter, writer, "parkingSpotNumber")
        nullableStringAdapter.toJson(writer, value.parkingSpotNumber)
        writer.name("latitude")
        nullableDoubleAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        nullableDoubleAdapter.toJson(writer, value.longitude)
        writer.name("pointerLatitude")
        nullableDoubleAdapter.toJson(writer, value.pointerLatitude)
        writer.name("pointerLongitude")
        nullableDoubleAdapter.toJson(writer, value.pointerLongitude)
        writer.name("parkingType")
        // parkingType and authorization are written by the adapters Moshi supplied for those
        // types.
        parkingTypeAdapter.toJson(writer, value.parkingType)
        writer.name("startDate")
        nullableLongAdapter.toJson(writer, value.startDate)
        writer.name("endDate")
        // The "bucketLengthInMinutes" key is also passed here rather than through writer.name, so
        // this line and the next one must stay together.
        JsonLongWriter.writeLongField(value.endDate, longAdapter, writer, "bucketLengthInMinutes")
        nullableLongAdapter.toJson(writer, value.bucketLengthInMinutes)
        writer.name("evcPlugId")
        nullableLongAdapter.toJson(writer, value.evcPlugId)
        writer.name("authorization")
        parkingAuthorizationAdapter.toJson(writer, value.authorization)
        writer.name("useSwishAppFlow")
        nullableBooleanAdapter.toJson(writer, value.useSwishAppFlow)
        writer.name("tariffBucketBasedUnitId")
        nullableLongAdapter.toJson(writer, value.tariffBucketBasedUnitId)
        writer.name("insufficientBalanceAllowed")
        nullableBooleanAdapter.toJson(writer, value.insufficientBalanceAllowed)
        writer.name("payPalClientMetadataId")
        nullableStringAdapter.toJson(writer, value.payPalClientMetadataId)
        // Closes the object opened by beginObject.
        writer.endObject()
    }
}

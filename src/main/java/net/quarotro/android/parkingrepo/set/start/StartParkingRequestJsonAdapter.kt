/*
 * Converts StartParkingRequest to and from JSON with Moshi, mapping each property to one JSON name
 * (parkingAreaNumber travels as "parkingAreaNo"). Reading walks the object once. Each name goes
 * through a prepared option table to one of a few shared per-type adapters, and each property seen
 * clears one bit in a mask. When the mask shows that every defaulted property arrived, the public
 * constructor is called directly. Otherwise a constructor found by reflection receives the mask,
 * so omitted properties take their Kotlin defaults. Writing emits all twenty-four names in table
 * order.
 */
package net.quarotro.android.parkingrepo.set.start

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import net.quarotro.android.parking.flows.common.network.models.ParkingType
import net.quarotro.android.parkingrepo.core.ParkingAuthorization

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.ListContainsTrueMapper

/**
 * Holds one Moshi adapter per distinct value type rather than one per property, so several
 * properties share each adapter below.
 */
class StartParkingRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StartParkingRequest>() {
    /**
     * A name's position in this list is the index selectName returns and also the mask bit
     * fromJson clears. Inserting or reordering a name shifts every later branch and bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("parkingUserId", "carCountryCode", "carLicenseNumber", "carStateCode", "parkingAreaCountryCode", "parkingAreaNo", "parkingSpotNumber", "latitude", "longitude", "pointerLatitude", "pointerLongitude", "parkingType", "startDate", "endDate", "bucketLengthInMinutes", "evcPlugId", "authorization", "useSwishAppFlow", "tariffBucketBasedUnitId", "insufficientBalanceAllowed", "payPalClientMetadataId", "paymentMethod", "billingAccountId", "allowSimultaneousParking")

    /**
     * Non-null Long adapter that reads and writes both parkingUserId and parkingAreaNo. At each
     * read site a JSON null for either becomes an unexpectedNull error.
     */
    private val parkingUserIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "parkingUserId")

    /**
     * Shared by all seven String? properties; a JSON null is kept as null.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "carCountryCode")

    /**
     * Uses the boxed Double type so a JSON null is accepted. It serves latitude, longitude and the
     * two pointer coordinates.
     */
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "latitude")

    private val parkingTypeAdapter: JsonAdapter<ParkingType?> = moshi.adapter(ParkingType::class.java, emptySet(), "parkingType")

    /**
     * Boxed Long adapter for six nullable properties: startDate, endDate, bucketLengthInMinutes,
     * evcPlugId, tariffBucketBasedUnitId and billingAccountId.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "startDate")

    private val authorizationAdapter: JsonAdapter<ParkingAuthorization?> = moshi.adapter(ParkingAuthorization::class.java, emptySet(), "authorization")

    /**
     * Boxed, so only useSwishAppFlow may carry null. The two non-null flags go through the adapter
     * below.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "useSwishAppFlow")

    /**
     * Used for insufficientBalanceAllowed and allowSimultaneousParking. Each read site throws
     * unexpectedNull when this yields null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "insufficientBalanceAllowed")

    @Volatile
    private var constructorRef: Constructor<StartParkingRequest>? = null

    /**
     * Reads one JSON object. Unknown names are skipped, and a name that appears twice keeps its
     * last value. A null for parkingUserId, parkingAreaNo, insufficientBalanceAllowed or
     * allowSimultaneousParking throws, and so does a missing allowSimultaneousParking.
     */
    override fun fromJson(reader: JsonReader): StartParkingRequest {
        // All 32 bits start set, and bit i (options 0 to 22) stays set while that property is
        // absent. Example: JSON with every name except "latitude" leaves bit 7 (128) set, giving
        // -8388608 | 128 = -8388480, which takes the reflective path.
        var mask0 = -1
        // Non-null properties start from placeholders (0L here and for parkingAreaNumber, false
        // for insufficientBalanceAllowed) so the locals have a value. When such a property is
        // absent, its set mask bit makes the defaults constructor ignore the placeholder.
        var parkingUserId: Long? = 0L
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
        var endDate: Long? = null
        var bucketLengthInMinutes: Long? = null
        var evcPlugId: Long? = null
        var authorization: ParkingAuthorization? = null
        var useSwishAppFlow: Boolean? = null
        var tariffBucketBasedUnitId: Long? = null
        var insufficientBalanceAllowed: Boolean? = false
        var payPalClientMetadataId: String? = null
        var paymentMethod: String? = null
        var billingAccountId: Long? = null
        // Has no mask bit: it starts null, and both construction paths throw missingProperty if it
        // is still null.
        var allowSimultaneousParking: Boolean? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // selectName matches the next name against the prepared options and returns its index,
            // or -1 when the name is not listed.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Both the unknown name and its value must be consumed, so the reader stands
                    // at the next name.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                0 -> {
                    // A null result here means the JSON value was null. The error names both the
                    // property and the JSON key.
                    parkingUserId = this.parkingUserIdAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("parkingUserId", "parkingUserId", reader)
                    // 1.inv() clears bit 0. Each later branch clears 2 to the power of its option
                    // index; for example, option 5 clears 32.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    carCountryCode = this.stringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is a JSON null. A present null
                    // therefore overrides the property's default instead of falling back to it.
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    carLicenseNumber = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    carStateCode = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    parkingAreaCountryCode = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    // Reuses the non-null Long adapter, so parkingAreaNo gets the same null check
                    // as parkingUserId.
                    parkingAreaNumber = this.parkingUserIdAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("parkingAreaNumber", "parkingAreaNo", reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    parkingSpotNumber = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    latitude = this.doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    longitude = this.doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    pointerLatitude = this.doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    pointerLongitude = this.doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }
                11 -> {
                    parkingType = this.parkingTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }
                12 -> {
                    startDate = this.longAdapter.fromJson(reader)
                    mask0 = mask0 and 4096.inv()
                }
                13 -> {
                    endDate = this.longAdapter.fromJson(reader)
                    mask0 = mask0 and 8192.inv()
                }
                14 -> {
                    bucketLengthInMinutes = this.longAdapter.fromJson(reader)
                    mask0 = mask0 and 16384.inv()
                }
                15 -> {
                    evcPlugId = this.longAdapter.fromJson(reader)
                    mask0 = mask0 and 32768.inv()
                }
                16 -> {
                    authorization = this.authorizationAdapter.fromJson(reader)
                    mask0 = mask0 and 65536.inv()
                }
                17 -> {
                    useSwishAppFlow = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 131072.inv()
                }
                18 -> {
                    tariffBucketBasedUnitId = this.longAdapter.fromJson(reader)
                    mask0 = mask0 and 262144.inv()
                }
                19 -> {
                    // The local starts at false, but a present JSON null still throws rather than
                    // keeping that placeholder.
                    insufficientBalanceAllowed = this.booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("insufficientBalanceAllowed", "insufficientBalanceAllowed", reader)
                    mask0 = mask0 and 524288.inv()
                }
                20 -> {
                    payPalClientMetadataId = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1048576.inv()
                }
                21 -> {
                    paymentMethod = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2097152.inv()
                }
                22 -> {
                    billingAccountId = this.longAdapter.fromJson(reader)
                    mask0 = mask0 and 4194304.inv()
                }
                23 -> {
                    // Unlike every other branch, this one clears no bit. Its presence is checked
                    // by the null test at construction time instead.
                    allowSimultaneousParking = this.booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("allowSimultaneousParking", "allowSimultaneousParking", reader)
                }
                else -> {}
            }
        }

        // Runs once hasNext has reported no more names and consumes the object's closing brace.
        reader.endObject()
        // Every defaulted property was present, so the constructor can be called directly
        if (mask0 == -8388608) {
            // -8388608 has bits 0 to 22 clear and every higher bit set, meaning all 23 masked
            // options were seen. The casts on the non-null locals hold because each was assigned a
            // checked non-null value.
            return StartParkingRequest(
                parkingUserId = parkingUserId as Long,
                carCountryCode = carCountryCode,
                carLicenseNumber = carLicenseNumber,
                carStateCode = carStateCode,
                parkingAreaCountryCode = parkingAreaCountryCode,
                parkingAreaNumber = parkingAreaNumber as Long,
                parkingSpotNumber = parkingSpotNumber,
                latitude = latitude,
                longitude = longitude,
                pointerLatitude = pointerLatitude,
                pointerLongitude = pointerLongitude,
                parkingType = parkingType,
                startDate = startDate,
                endDate = endDate,
                bucketLengthInMinutes = bucketLengthInMinutes,
                evcPlugId = evcPlugId,
                authorization = authorization,
                useSwishAppFlow = useSwishAppFlow,
                tariffBucketBasedUnitId = tariffBucketBasedUnitId,
                insufficientBalanceAllowed = insufficientBalanceAllowed as Boolean,
                payPalClientMetadataId = payPalClientMetadataId,
                paymentMethod = paymentMethod,
                billingAccountId = billingAccountId,
                allowSimultaneousParking = allowSimultaneousParking ?: throw Util.missingProperty("allowSimultaneousParking", "allowSimultaneousParking", reader)
            )
        } else {
            // Some defaulted properties were absent: the synthetic constructor applies their defaults from the mask
            var localConstructor = this.constructorRef
            // Only the first defaults-path read on this adapter instance looks the constructor up;
            // later reads reuse the cached one.
            if (localConstructor == null) {
                // This list must match the synthetic constructor's signature exactly: the 24
                // property types in declaration order, then the Int mask and the marker. Long and
                // Boolean are primitive for the four non-null properties and boxed for the
                // nullable ones. Changing a property's type or order here alone makes
                // getDeclaredConstructor throw NoSuchMethodException.
                localConstructor = StartParkingRequest::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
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
                    Long::class.javaObjectType,
                    Long::class.javaObjectType,
                    Long::class.javaObjectType,
                    ParkingAuthorization::class.java,
                    Boolean::class.javaObjectType,
                    Long::class.javaObjectType,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Long::class.javaObjectType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                // Stored only after a successful lookup, so a failed lookup is tried again on the
                // next call.
                this.constructorRef = localConstructor
            }

            // The argument order mirrors the lookup above. mask0 tells the constructor which
            // properties to replace with defaults, and the trailing null fills the marker
            // parameter. Absent non-null properties pass their placeholders, which the constructor
            // then ignores.
            return localConstructor.newInstance(
                parkingUserId,
                carCountryCode,
                carLicenseNumber,
                carStateCode,
                parkingAreaCountryCode,
                parkingAreaNumber,
                parkingSpotNumber,
                latitude,
                longitude,
                pointerLatitude,
                pointerLongitude,
                parkingType,
                startDate,
                endDate,
                bucketLengthInMinutes,
                evcPlugId,
                authorization,
                useSwishAppFlow,
                tariffBucketBasedUnitId,
                insufficientBalanceAllowed,
                payPalClientMetadataId,
                paymentMethod,
                billingAccountId,
                allowSimultaneousParking ?: throw Util.missingProperty("allowSimultaneousParking", "allowSimultaneousParking", reader),
                mask0,
                null
            )
        }
    }

    /**
     * Writes every property under its JSON name in option order, using the same shared adapters as
     * fromJson. Whether null values appear in the output depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value: StartParkingRequest?) {
        // A null request is rejected here. Callers that need to write nullable values must wrap
        // the adapter with nullSafe(), as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in the same order as the options table, though readers match by name
        // and do not depend on that order.
        writer.beginObject()
        writer.name("parkingUserId")
        this.parkingUserIdAdapter.toJson(writer, value.parkingUserId)
        writer.name("carCountryCode")
        this.stringAdapter.toJson(writer, value.carCountryCode)
        writer.name("carLicenseNumber")
        this.stringAdapter.toJson(writer, value.carLicenseNumber)
        writer.name("carStateCode")
        this.stringAdapter.toJson(writer, value.carStateCode)
        writer.name("parkingAreaCountryCode")
        this.stringAdapter.toJson(writer, value.parkingAreaCountryCode)
        writer.name("parkingAreaNo")
        // parkingAreaNumber is written under the name parkingAreaNo, matching option 5, so a
        // written request reads back into the same property.
        this.parkingUserIdAdapter.toJson(writer, value.parkingAreaNumber)
        writer.name("parkingSpotNumber")
        this.stringAdapter.toJson(writer, value.parkingSpotNumber)
        writer.name("latitude")
        this.doubleAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        this.doubleAdapter.toJson(writer, value.longitude)
        writer.name("pointerLatitude")
        this.doubleAdapter.toJson(writer, value.pointerLatitude)
        writer.name("pointerLongitude")
        this.doubleAdapter.toJson(writer, value.pointerLongitude)
        writer.name("parkingType")
        this.parkingTypeAdapter.toJson(writer, value.parkingType)
        writer.name("startDate")
        this.longAdapter.toJson(writer, value.startDate)
        writer.name("endDate")
        this.longAdapter.toJson(writer, value.endDate)
        writer.name("bucketLengthInMinutes")
        this.longAdapter.toJson(writer, value.bucketLengthInMinutes)
        writer.name("evcPlugId")
        this.longAdapter.toJson(writer, value.evcPlugId)
        writer.name("authorization")
        this.authorizationAdapter.toJson(writer, value.authorization)
        writer.name("useSwishAppFlow")
        this.nullableBooleanAdapter.toJson(writer, value.useSwishAppFlow)
        writer.name("tariffBucketBasedUnitId")
        this.longAdapter.toJson(writer, value.tariffBucketBasedUnitId)
        writer.name("insufficientBalanceAllowed")
        this.booleanAdapter.toJson(writer, value.insufficientBalanceAllowed)
        writer.name("payPalClientMetadataId")
        this.stringAdapter.toJson(writer, value.payPalClientMetadataId)
        writer.name("paymentMethod")
        this.stringAdapter.toJson(writer, value.paymentMethod)
        writer.name("billingAccountId")
        this.longAdapter.toJson(writer, value.billingAccountId)
        // Written as a plain boolean. A request read by fromJson always has this set, since a
        // missing or null value throws there.
        writer.name("allowSimultaneousParking")
        this.booleanAdapter.toJson(writer, value.allowSimultaneousParking)
        writer.endObject()
    }

    override fun toString(): String = ListContainsTrueMapper.concatWithCapacity(41, "GeneratedJsonAdapter(StartParkingRequest)")
}

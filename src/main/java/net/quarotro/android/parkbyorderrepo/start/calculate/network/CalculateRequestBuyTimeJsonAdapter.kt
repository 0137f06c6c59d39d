/*
 * Converts CalculateRequestBuyTime objects to and from JSON objects with seventeen named
 * properties, using Moshi. Reading goes through fromJson. It matches each key against a fixed
 * options table, reads the value with one of five shared per-type adapters, and rejects an
 * explicit null for a non-nullable property. It then builds the object through the plain
 * constructor or, when durationType was absent, through a reflectively found constructor that
 * takes a bit mask so Kotlin fills in the default; that constructor is cached across calls.
 * Writing through toJson emits every property in a fixed order with the same adapters.
 */
package net.quarotro.android.parkbyorderrepo.start.calculate.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

/**
 * Adapters for the property types are obtained once from the given Moshi instance when this object
 * is built and reused for every read and write.
 */
internal class CalculateRequestBuyTimeJsonAdapter(moshi: Moshi) :
    JsonAdapter<CalculateRequestBuyTime>() {

    /**
     * The position of each name here is the index selectName returns, so the case numbers in
     * fromJson depend on this exact order; inserting a name in the middle would shift every later
     * case.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "durationType",
        "parkingUserId",
        "parkingAreaId",
        "tariffAmount",
        "tariffUnit",
        "startDate",
        "carCountryCode",
        "carStateCode",
        "carLicenseNumber",
        "vehicleType",
        "engineType",
        "paymentMethodType",
        "expirySms",
        "reminderSms",
        "confirmationSms",
        "parkingSpotNumber",
        "discountCodes"
    )

    /**
     * Shared by all non-nullable String properties; it can still yield null for a JSON null, which
     * fromJson turns into an unexpectedNull error for each such property.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "durationType")

    /**
     * Requested for the primitive long type and used for parkingUserId, parkingAreaId and
     * tariffAmount.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "parkingUserId")

    /**
     * Same String type as stringAdapter, but its results are kept as they come, so startDate and
     * parkingSpotNumber accept a JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "startDate")

    /**
     * Serves expirySms, reminderSms and confirmationSms, each of which rejects a JSON null in
     * fromJson.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "expirySms")

    /**
     * Built from a parameterized List<String> type so the elements are read and written as
     * strings; discountCodes must be present and non-null, though an empty array passes the
     * checks.
     */
    private val stringListAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "discountCodes"
        )

    @Volatile
    private var cachedConstructor: Constructor<CalculateRequestBuyTime>? = null

    /**
     * Each property is collected into a nullable local first, because keys may arrive in any order
     * and the object can only be built once the whole JSON object has been read. If a key repeats,
     * the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): CalculateRequestBuyTime {
        var durationType: String? = null
        var parkingUserId: Long? = null
        var parkingAreaId: Long? = null
        var tariffAmount: Long? = null
        var tariffUnit: String? = null
        var startDate: String? = null
        var carCountryCode: String? = null
        var carStateCode: String? = null
        var carLicenseNumber: String? = null
        var vehicleType: String? = null
        var engineType: String? = null
        var paymentMethodType: String? = null
        var expirySms: Boolean? = null
        var reminderSms: Boolean? = null
        var confirmationSms: Boolean? = null
        var parkingSpotNumber: String? = null
        var discountCodes: List<String>? = null

        reader.beginObject()
        // Starts with all 32 bits set; only bit 0 is ever cleared, when durationType is read, so a
        // set bit 0 at the end means durationType was absent and its default is wanted.
        var mask = -1
        while (reader.hasNext()) {
            // selectName returns the options index of the next key, or -1 for a key not listed, in
            // which case both the name and its whole value are discarded.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> {
                    durationType = stringAdapter.fromJson(reader)
                    // A key present with a JSON null is reported here through unexpectedNull,
                    // which is distinct from an absent key, reported later through
                    // missingProperty.
                    if (durationType == null) {
                        throw Util.unexpectedNull("durationType", "durationType", reader)
                    }
                    // Clears bit 0 only; for example -1 becomes 0xFFFFFFFE, which is exactly the
                    // value the check after the loop compares against.
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    parkingUserId = longAdapter.fromJson(reader)
                    if (parkingUserId == null) {
                        throw Util.unexpectedNull("parkingUserId", "parkingUserId", reader)
                    }
                }
                2 -> {
                    parkingAreaId = longAdapter.fromJson(reader)
                    if (parkingAreaId == null) {
                        throw Util.unexpectedNull("parkingAreaId", "parkingAreaId", reader)
                    }
                }
                3 -> {
                    tariffAmount = longAdapter.fromJson(reader)
                    if (tariffAmount == null) {
                        throw Util.unexpectedNull("tariffAmount", "tariffAmount", reader)
                    }
                }
                4 -> {
                    tariffUnit = stringAdapter.fromJson(reader)
                    if (tariffUnit == null) {
                        throw Util.unexpectedNull("tariffUnit", "tariffUnit", reader)
                    }
                }
                // Nullable property: there is no null check, and if the key is absent it also
                // stays null.
                5 -> startDate = nullableStringAdapter.fromJson(reader)
                6 -> {
                    carCountryCode = stringAdapter.fromJson(reader)
                    if (carCountryCode == null) {
                        throw Util.unexpectedNull("carCountryCode", "carCountryCode", reader)
                    }
                }
                7 -> {
                    carStateCode = stringAdapter.fromJson(reader)
                    if (carStateCode == null) {
                        throw Util.unexpectedNull("carStateCode", "carStateCode", reader)
                    }
                }
                8 -> {
                    carLicenseNumber = stringAdapter.fromJson(reader)
                    if (carLicenseNumber == null) {
                        throw Util.unexpectedNull("carLicenseNumber", "carLicenseNumber", reader)
                    }
                }
                9 -> {
                    vehicleType = stringAdapter.fromJson(reader)
                    if (vehicleType == null) {
                        throw Util.unexpectedNull("vehicleType", "vehicleType", reader)
                    }
                }
                10 -> {
                    engineType = stringAdapter.fromJson(reader)
                    if (engineType == null) {
                        throw Util.unexpectedNull("engineType", "engineType", reader)
                    }
                }
                11 -> {
                    paymentMethodType = stringAdapter.fromJson(reader)
                    if (paymentMethodType == null) {
                        throw Util.unexpectedNull("paymentMethodType", "paymentMethodType", reader)
                    }
                }
                12 -> {
                    expirySms = booleanAdapter.fromJson(reader)
                    if (expirySms == null) {
                        throw Util.unexpectedNull("expirySms", "expirySms", reader)
                    }
                }
                13 -> {
                    reminderSms = booleanAdapter.fromJson(reader)
                    if (reminderSms == null) {
                        throw Util.unexpectedNull("reminderSms", "reminderSms", reader)
                    }
                }
                14 -> {
                    confirmationSms = booleanAdapter.fromJson(reader)
                    if (confirmationSms == null) {
                        throw Util.unexpectedNull("confirmationSms", "confirmationSms", reader)
                    }
                }
                15 -> parkingSpotNumber = nullableStringAdapter.fromJson(reader)
                16 -> {
                    discountCodes = stringListAdapter.fromJson(reader)
                    if (discountCodes == null) {
                        throw Util.unexpectedNull("discountCodes", "discountCodes", reader)
                    }
                }
            }
        }
        // Once the object is closed, any non-nullable property still null was absent, since a
        // present null would already have thrown.
        reader.endObject()

        // Every parameter with a default value was present, so the primary constructor is used.
        if (mask == 0xFFFFFFFE.toInt()) {
            // durationType is non-null here because bit 0 is cleared only after its null check
            // passed, so the cast cannot fail; the other required properties still throw
            // missingProperty if their key never appeared.
            return CalculateRequestBuyTime(
                durationType = durationType as String,
                parkingUserId = parkingUserId
                    ?: throw Util.missingProperty("parkingUserId", "parkingUserId", reader),
                parkingAreaId = parkingAreaId
                    ?: throw Util.missingProperty("parkingAreaId", "parkingAreaId", reader),
                tariffAmount = tariffAmount
                    ?: throw Util.missingProperty("tariffAmount", "tariffAmount", reader),
                tariffUnit = tariffUnit
                    ?: throw Util.missingProperty("tariffUnit", "tariffUnit", reader),
                startDate = startDate,
                carCountryCode = carCountryCode
                    ?: throw Util.missingProperty("carCountryCode", "carCountryCode", reader),
                carStateCode = carStateCode
                    ?: throw Util.missingProperty("carStateCode", "carStateCode", reader),
                carLicenseNumber = carLicenseNumber
                    ?: throw Util.missingProperty("carLicenseNumber", "carLicenseNumber", reader),
                vehicleType = vehicleType
                    ?: throw Util.missingProperty("vehicleType", "vehicleType", reader),
                engineType = engineType
                    ?: throw Util.missingProperty("engineType", "engineType", reader),
                paymentMethodType = paymentMethodType
                    ?: throw Util.missingProperty("paymentMethodType", "paymentMethodType", reader),
                expirySms = expirySms ?: throw Util.missingProperty("expirySms", "expirySms", reader),
                reminderSms = reminderSms
                    ?: throw Util.missingProperty("reminderSms", "reminderSms", reader),
                confirmationSms = confirmationSms
                    ?: throw Util.missingProperty("confirmationSms", "confirmationSms", reader),
                parkingSpotNumber = parkingSpotNumber,
                discountCodes = discountCodes
                    ?: throw Util.missingProperty("discountCodes", "discountCodes", reader)
            )
        } else {
            // Reached when bit 0 is still set, meaning durationType never appeared; for example, a
            // body with every other key leaves mask at -1 and lands here.
            var constructor = cachedConstructor
            if (constructor == null) {
                val clazz = CalculateRequestBuyTime::class.java
                // The parameter list mirrors the primary constructor's seventeen types, followed
                // by an Int for the mask and the marker type Kotlin appends to constructors that
                // apply default arguments.
                constructor = clazz.getDeclaredConstructor(
                    String::class.java, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    String::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                // Concurrent first calls may each do the lookup and store a result; whichever
                // value is stored serves later calls.
                cachedConstructor = constructor
            }
            // durationType is passed as null here; because bit 0 of mask is set, Kotlin's
            // default-argument constructor replaces it with the declared default. The final null
            // fills the marker parameter. Required properties that are absent still throw before
            // the call is made.
            return constructor.newInstance(
                durationType,
                parkingUserId
                    ?: throw Util.missingProperty("parkingUserId", "parkingUserId", reader),
                parkingAreaId
                    ?: throw Util.missingProperty("parkingAreaId", "parkingAreaId", reader),
                tariffAmount ?: throw Util.missingProperty("tariffAmount", "tariffAmount", reader),
                tariffUnit ?: throw Util.missingProperty("tariffUnit", "tariffUnit", reader),
                startDate,
                carCountryCode
                    ?: throw Util.missingProperty("carCountryCode", "carCountryCode", reader),
                carStateCode
                    ?: throw Util.missingProperty("carStateCode", "carStateCode", reader),
                carLicenseNumber
                    ?: throw Util.missingProperty("carLicenseNumber", "carLicenseNumber", reader),
                vehicleType
                    ?: throw Util.missingProperty("vehicleType", "vehicleType", reader),
                engineType
                    ?: throw Util.missingProperty("engineType", "engineType", reader),
                paymentMethodType
                    ?: throw Util.missingProperty("paymentMethodType", "paymentMethodType", reader),
                expirySms ?: throw Util.missingProperty("expirySms", "expirySms", reader),
                reminderSms ?: throw Util.missingProperty("reminderSms", "reminderSms", reader),
                confirmationSms
                    ?: throw Util.missingProperty("confirmationSms", "confirmationSms", reader),
                parkingSpotNumber,
                discountCodes ?: throw Util.missingProperty("discountCodes", "discountCodes", reader),
                mask,
                null
            )
        }
    }

    /**
     * A null value throws instead of being written as JSON null, so nullable uses of this adapter
     * must go through a nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value: CalculateRequestBuyTime?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, in the same order as options. The nullable ones go through
        // nullableStringAdapter, so a null value is handed to the writer rather than skipped here.
        // Output read back by fromJson has durationType present and so takes the
        // primary-constructor path.
        writer.beginObject()
        writer.name("durationType")
        stringAdapter.toJson(writer, value.durationType)
        writer.name("parkingUserId")
        longAdapter.toJson(writer, value.parkingUserId)
        writer.name("parkingAreaId")
        longAdapter.toJson(writer, value.parkingAreaId)
        writer.name("tariffAmount")
        longAdapter.toJson(writer, value.tariffAmount)
        writer.name("tariffUnit")
        stringAdapter.toJson(writer, value.tariffUnit)
        writer.name("startDate")
        nullableStringAdapter.toJson(writer, value.startDate)
        writer.name("carCountryCode")
        stringAdapter.toJson(writer, value.carCountryCode)
        writer.name("carStateCode")
        stringAdapter.toJson(writer, value.carStateCode)
        writer.name("carLicenseNumber")
        stringAdapter.toJson(writer, value.carLicenseNumber)
        writer.name("vehicleType")
        stringAdapter.toJson(writer, value.vehicleType)
        writer.name("engineType")
        stringAdapter.toJson(writer, value.engineType)
        writer.name("paymentMethodType")
        stringAdapter.toJson(writer, value.paymentMethodType)
        writer.name("expirySms")
        booleanAdapter.toJson(writer, value.expirySms)
        writer.name("reminderSms")
        booleanAdapter.toJson(writer, value.reminderSms)
        writer.name("confirmationSms")
        booleanAdapter.toJson(writer, value.confirmationSms)
        writer.name("parkingSpotNumber")
        nullableStringAdapter.toJson(writer, value.parkingSpotNumber)
        writer.name("discountCodes")
        stringListAdapter.toJson(writer, value.discountCodes)
        writer.endObject()
    }

    /**
     * The initial capacity of 45 equals the length of the fixed label, so the builder never has to
     * grow.
     */
    override fun toString(): String =
        buildString(45) { append("GeneratedJsonAdapter(CalculateRequestBuyTime)") }
}

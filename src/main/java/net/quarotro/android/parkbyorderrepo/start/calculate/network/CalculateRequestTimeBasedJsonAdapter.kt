package net.quarotro.android.parkbyorderrepo.start.calculate.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import unnamed.AdapterFactories
import unnamed.JsonLongWriter
import unnamed.JsonUtil
import unnamed.JsonWriter2
import unnamed.ListContainsTrueMapper
import unnamed.MoshiAdapters
import unnamed.CaptureResultCheck
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class CalculateRequestTimeBasedJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CalculateRequestTimeBased>() {
    /**
     * The index of each name is the branch number in fromJson, so entries must stay in declaration
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "durationType",
        "parkingUserId",
        "parkingAreaId",
        "tariffAmount",
        "tariffUnit",
        "startDate",
        "carCountryCode",
        "carLicenseNumber",
        "carStateCode",
        "vehicleType",
        "engineType",
        "paymentMethodType",
        "expirySms",
        "reminderSms",
        "confirmationSms",
        "parkingSpotNumber",
        "discountCodes"
    )

    private val stringAdapter: JsonAdapter<String> = MoshiAdapters.adapter(moshi, String::class.java,
            "durationType", "adapter(...)")

    private val longAdapter: JsonAdapter<Long> = MoshiAdapters.adapter(moshi, Long::class.java,
            "parkingUserId", "adapter(...)")

    private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapters.adapter(moshi, String::class.java,
            "startDate", "adapter(...)")

    private val booleanAdapter: JsonAdapter<Boolean> = MoshiAdapters.adapter(moshi, Boolean::class.java,
            "expirySms", "adapter(...)")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            AdapterFactories.adapter(moshi, com.squareup.moshi.Types.newParameterizedType(List::class.java, String::class.java),
            "discountCodes", "adapter(...)")

    /**
     * The constructor is looked up once and shared across threads. A race only repeats the lookup,
     * which gives an equal result.
     */
    @Volatile
    private var constructorCache: Constructor<CalculateRequestTimeBased>? = null

    override fun fromJson(reader: JsonReader): CalculateRequestTimeBased {
        var durationType: String? = null
        // All bits start set, so every defaulted parameter is treated as absent until its key is
        // read.
        var mask0 = -1
        var parkingUserId: Long? = null
        var parkingAreaId: Long? = null
        var tariffAmount: Long? = null
        var tariffUnit: String? = null
        var startDate: String? = null
        var carCountryCode: String? = null
        var carLicenseNumber: String? = null
        var carStateCode: String? = null
        var vehicleType: String? = null
        var engineType: String? = null
        var paymentMethodType: String? = null
        var expirySms: Boolean? = null
        var reminderSms: Boolean? = null
        var confirmationSms: Boolean? = null
        var parkingSpotNumber: String? = null
        var discountCodes: List<String>? = null

        reader.e()
        while (reader.A()) {
            // Any key not in options returns -1, and that branch skips both the key and its value.
            when (reader.Z(options)) {
                -1 -> {
                    reader.c0()
                    reader.d0()
                }
                0 -> {
                    // An explicit JSON null for a non-null field fails right away. A missing key
                    // fails only after the whole object has been read.
                    durationType = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("durationType", "durationType", reader)
                    // Clearing bit 0 (and -2) marks durationType as present, so the direct
                    // constructor is used and the reflective defaults path is skipped.
                    mask0 = mask0 and -2
                }
                // Each Long is boxed while parsing, so null here still means "not seen" until
                // construction.
                1 -> parkingUserId = longAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("parkingUserId", "parkingUserId", reader)
                2 -> parkingAreaId = longAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("parkingAreaId", "parkingAreaId", reader)
                3 -> tariffAmount = longAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("tariffAmount", "tariffAmount", reader)
                4 -> tariffUnit = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("tariffUnit", "tariffUnit", reader)
                // startDate and parkingSpotNumber accept null and may be missing. Both then stay
                // null without error.
                5 -> startDate = nullableStringAdapter.fromJson(reader)
                6 -> carCountryCode = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("carCountryCode", "carCountryCode", reader)
                7 -> carLicenseNumber = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("carLicenseNumber", "carLicenseNumber", reader)
                8 -> carStateCode = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("carStateCode", "carStateCode", reader)
                9 -> vehicleType = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("vehicleType", "vehicleType", reader)
                10 -> engineType = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("engineType", "engineType", reader)
                11 -> paymentMethodType = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("paymentMethodType", "paymentMethodType", reader)
                12 -> expirySms = booleanAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("expirySms", "expirySms", reader)
                13 -> reminderSms = booleanAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("reminderSms", "reminderSms", reader)
                14 -> confirmationSms = booleanAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("confirmationSms", "confirmationSms", reader)
                15 -> parkingSpotNumber = nullableStringAdapter.fromJson(reader)
                16 -> discountCodes = listOfStringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("discountCodes", "discountCodes", reader)
            }
        }
        reader.h()
        // Bit 0 of mask0 tracks durationType, the only parameter with a default. It is cleared
        // only when the JSON supplied it, so -1 means "use the default" and -2 means every value
        // was read.
        if (mask0 == -2) {
            // All optional parameters were read, so the primary constructor can be used directly
            return CalculateRequestTimeBased(
                    durationType = durationType as String,
                    parkingUserId = parkingUserId ?: throw JsonUtil.missingProperty("parkingUserId", "parkingUserId", reader),
                    parkingAreaId = parkingAreaId ?: throw JsonUtil.missingProperty("parkingAreaId", "parkingAreaId", reader),
                    tariffAmount = tariffAmount ?: throw JsonUtil.missingProperty("tariffAmount", "tariffAmount", reader),
                    tariffUnit = tariffUnit ?: throw JsonUtil.missingProperty("tariffUnit", "tariffUnit", reader),
                    startDate = startDate,
                    carCountryCode = carCountryCode ?: throw JsonUtil.missingProperty("carCountryCode", "carCountryCode", reader),
                    carLicenseNumber = carLicenseNumber ?: throw JsonUtil.missingProperty("carLicenseNumber", "carLicenseNumber", reader),
                    carStateCode = carStateCode ?: throw JsonUtil.missingProperty("carStateCode", "carStateCode", reader),
                    vehicleType = vehicleType ?: throw JsonUtil.missingProperty("vehicleType", "vehicleType", reader),
                    engineType = engineType ?: throw JsonUtil.missingProperty("engineType", "engineType", reader),
                    paymentMethodType = paymentMethodType ?: throw JsonUtil.missingProperty("paymentMethodType", "paymentMethodType", reader),
                    expirySms = expirySms ?: throw JsonUtil.missingProperty("expirySms", "expirySms", reader),
                    reminderSms = reminderSms ?: throw JsonUtil.missingProperty("reminderSms", "reminderSms", reader),
                    confirmationSms = confirmationSms ?: throw JsonUtil.missingProperty("confirmationSms", "confirmationSms", reader),
                    parkingSpotNumber = parkingSpotNumber,
                    discountCodes = discountCodes ?: throw JsonUtil.missingProperty("discountCodes", "discountCodes", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor so missing defaults get applied
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorCache ?:
                    CalculateRequestTimeBased::class.java.getDeclaredConstructor(
                        String::class.java,
                        Long::class.java,
                        Long::class.java,
                        Long::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Boolean::class.java,
                        Boolean::class.java,
                        Boolean::class.java,
                        String::class.java,
                        List::class.java,
                        Int::class.java,
                        JsonUtil.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { constructorCache = it }
            // The arguments must follow the declared parameter order, then the mask, then the
            // marker. Reordering the data class fields without updating both lists breaks this
            // call at runtime.
            return localConstructor.newInstance(
                    durationType,
                    parkingUserId ?: throw JsonUtil.missingProperty("parkingUserId", "parkingUserId", reader),
                    parkingAreaId ?: throw JsonUtil.missingProperty("parkingAreaId", "parkingAreaId", reader),
                    tariffAmount ?: throw JsonUtil.missingProperty("tariffAmount", "tariffAmount", reader),
                    tariffUnit ?: throw JsonUtil.missingProperty("tariffUnit", "tariffUnit", reader),
                    startDate,
                    carCountryCode ?: throw JsonUtil.missingProperty("carCountryCode", "carCountryCode", reader),
                    carLicenseNumber ?: throw JsonUtil.missingProperty("carLicenseNumber", "carLicenseNumber", reader),
                    carStateCode ?: throw JsonUtil.missingProperty("carStateCode", "carStateCode", reader),
                    vehicleType ?: throw JsonUtil.missingProperty("vehicleType", "vehicleType", reader),
                    engineType ?: throw JsonUtil.missingProperty("engineType", "engineType", reader),
                    paymentMethodType ?: throw JsonUtil.missingProperty("paymentMethodType", "paymentMethodType", reader),
                    expirySms ?: throw JsonUtil.missingProperty("expirySms", "expirySms", reader),
                    reminderSms ?: throw JsonUtil.missingProperty("reminderSms", "reminderSms", reader),
                    confirmationSms ?: throw JsonUtil.missingProperty("confirmationSms", "confirmationSms", reader),
                    parkingSpotNumber,
                    discountCodes ?: throw JsonUtil.missingProperty("discountCodes", "discountCodes", reader),
                    mask0, // mask to indicate availability of optional parameters
                    null // the default constructor marker parameter, always null
            )
        }
    }

    /**
     * Null input is rejected, so wrap the adapter with nullSafe() to write null values.
     */
    override fun toJson(writer: JsonWriter2, value_: CalculateRequestTimeBased?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("durationType")
        stringAdapter.toJson(writer, value_.durationType)
        writer.name("parkingUserId")
        // This helper is given the next key ("parkingAreaId") rather than the current one. It
        // writes this value and then that name, so each call's key argument belongs to the
        // following field. Changing field order means shifting these keys.
        JsonLongWriter.write(value_.parkingUserId, longAdapter, writer, "parkingAreaId")
        JsonLongWriter.write(value_.parkingAreaId, longAdapter, writer, "tariffAmount")
        JsonLongWriter.write(value_.tariffAmount, longAdapter, writer, "tariffUnit")
        stringAdapter.toJson(writer, value_.tariffUnit)
        writer.name("startDate")
        nullableStringAdapter.toJson(writer, value_.startDate)
        writer.name("carCountryCode")
        stringAdapter.toJson(writer, value_.carCountryCode)
        writer.name("carLicenseNumber")
        stringAdapter.toJson(writer, value_.carLicenseNumber)
        writer.name("carStateCode")
        stringAdapter.toJson(writer, value_.carStateCode)
        writer.name("vehicleType")
        stringAdapter.toJson(writer, value_.vehicleType)
        writer.name("engineType")
        stringAdapter.toJson(writer, value_.engineType)
        writer.name("paymentMethodType")
        stringAdapter.toJson(writer, value_.paymentMethodType)
        writer.name("expirySms")
        // As with the long writes, the trailing key is the name of the next field. The last call
        // emits "parkingSpotNumber" before that field's value is written.
        CaptureResultCheck.writeBoolean(value_.expirySms, booleanAdapter, writer, "reminderSms")
        CaptureResultCheck.writeBoolean(value_.reminderSms, booleanAdapter, writer, "confirmationSms")
        CaptureResultCheck.writeBoolean(value_.confirmationSms, booleanAdapter, writer, "parkingSpotNumber")
        nullableStringAdapter.toJson(writer, value_.parkingSpotNumber)
        writer.name("discountCodes")
        listOfStringAdapter.toJson(writer, value_.discountCodes)
        writer.endObject()
    }

    /**
     * The first argument is the capacity hint for the built string.
     */
    override fun toString(): String = ListContainsTrueMapper.build(47,
            "GeneratedJsonAdapter(CalculateRequestTimeBased)")
}

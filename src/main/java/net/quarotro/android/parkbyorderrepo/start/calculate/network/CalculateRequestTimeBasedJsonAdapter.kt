/*
 * Converts CalculateRequestTimeBased objects to and from JSON objects through the Moshi adapter
 * contract. The constructor gets one delegate adapter per property type from Moshi, and both
 * directions reuse these delegates. fromJson collects each property into a nullable local and
 * records in a bit mask whether durationType was present. It then builds the object through the
 * primary constructor or, when durationType is absent, through Kotlin's synthetic defaults
 * constructor, which is cached after the first reflective lookup. toJson writes the properties in
 * a fixed order, partly through the JsonLongWriter and JsonBooleanWriter helpers.
 */
package net.quarotro.android.parkbyorderrepo.start.calculate.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import unnamed.JsonLongWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.ListContainsTrueMapper
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import unnamed.JsonBooleanWriter

class CalculateRequestTimeBasedJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CalculateRequestTimeBased>() {
    /**
     * The position of each name here must match its branch number in fromJson, because selectName
     * returns the index of the matched name (for example "startDate" gives 5) and -1 for any name
     * not in this list.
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

    /**
     * This one adapter serves every non-null String property, not just durationType; fromJson
     * turns a null result from it into an unexpectedNull error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "durationType")

    /**
     * Shared by parkingUserId, parkingAreaId and tariffAmount, both when reading and when writing.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "parkingUserId")

    /**
     * Used only for startDate and parkingSpotNumber, where a JSON null is accepted and kept as
     * null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "startDate")

    /**
     * Shared by the three SMS flags expirySms, reminderSms and confirmationSms.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "expirySms")

    /**
     * Built with Types.newParameterizedType so that Moshi resolves the element type as String
     * instead of a raw List.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "discountCodes")

    @Volatile
    private var constructorCache: Constructor<CalculateRequestTimeBased>? = null

    /**
     * Reads a single JSON object, accepting properties in any order; the last occurrence of a
     * repeated name overwrites earlier values.
     */
    override fun fromJson(reader: JsonReader): CalculateRequestTimeBased {
        // Every local starts as null so that, after the loop, null means the property was absent
        // (or, for the two nullable strings, explicitly null).
        var durationType: String? = null
        // Bit 0 stands for durationType; a set bit tells the defaults constructor to use the
        // declared default, so starting at -1 (all bits set) means "use defaults".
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

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are skipped together with their values, so extra fields in the
                    // input do not cause a failure.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    durationType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("durationType", "durationType", reader)
                    // -1 and -2 gives -2, which clears only bit 0 and marks durationType as
                    // supplied.
                    mask0 = mask0 and -2
                }
                // A JSON null for a required property fails here with unexpectedNull, while a
                // property that is absent altogether fails later with missingProperty.
                1 -> parkingUserId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parkingUserId", "parkingUserId", reader)
                2 -> parkingAreaId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parkingAreaId", "parkingAreaId", reader)
                3 -> tariffAmount = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tariffAmount", "tariffAmount", reader)
                4 -> tariffUnit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tariffUnit", "tariffUnit", reader)
                // startDate that is null or absent both stay null without error; the same holds
                // for parkingSpotNumber.
                5 -> startDate = nullableStringAdapter.fromJson(reader)
                6 -> carCountryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carCountryCode", "carCountryCode", reader)
                7 -> carLicenseNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carLicenseNumber", "carLicenseNumber", reader)
                8 -> carStateCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carStateCode", "carStateCode", reader)
                9 -> vehicleType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vehicleType", "vehicleType", reader)
                10 -> engineType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("engineType", "engineType", reader)
                11 -> paymentMethodType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentMethodType", "paymentMethodType", reader)
                12 -> expirySms = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expirySms", "expirySms", reader)
                13 -> reminderSms = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reminderSms", "reminderSms", reader)
                14 -> confirmationSms = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("confirmationSms", "confirmationSms", reader)
                15 -> parkingSpotNumber = nullableStringAdapter.fromJson(reader)
                16 -> discountCodes = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discountCodes", "discountCodes", reader)
            }
        }
        reader.endObject()
        // mask0 is -2 only if durationType was read; for example, a body without durationType
        // leaves it at -1 and takes the reflective branch.
        if (mask0 == -2) {
            // All optional parameters were read, so the primary constructor can be used directly
            return CalculateRequestTimeBased(
                    durationType = durationType as String,
                    parkingUserId = parkingUserId ?: throw Util.missingProperty("parkingUserId", "parkingUserId", reader),
                    parkingAreaId = parkingAreaId ?: throw Util.missingProperty("parkingAreaId", "parkingAreaId", reader),
                    tariffAmount = tariffAmount ?: throw Util.missingProperty("tariffAmount", "tariffAmount", reader),
                    tariffUnit = tariffUnit ?: throw Util.missingProperty("tariffUnit", "tariffUnit", reader),
                    startDate = startDate,
                    carCountryCode = carCountryCode ?: throw Util.missingProperty("carCountryCode", "carCountryCode", reader),
                    carLicenseNumber = carLicenseNumber ?: throw Util.missingProperty("carLicenseNumber", "carLicenseNumber", reader),
                    carStateCode = carStateCode ?: throw Util.missingProperty("carStateCode", "carStateCode", reader),
                    vehicleType = vehicleType ?: throw Util.missingProperty("vehicleType", "vehicleType", reader),
                    engineType = engineType ?: throw Util.missingProperty("engineType", "engineType", reader),
                    paymentMethodType = paymentMethodType ?: throw Util.missingProperty("paymentMethodType", "paymentMethodType", reader),
                    expirySms = expirySms ?: throw Util.missingProperty("expirySms", "expirySms", reader),
                    reminderSms = reminderSms ?: throw Util.missingProperty("reminderSms", "reminderSms", reader),
                    confirmationSms = confirmationSms ?: throw Util.missingProperty("confirmationSms", "confirmationSms", reader),
                    parkingSpotNumber = parkingSpotNumber,
                    discountCodes = discountCodes ?: throw Util.missingProperty("discountCodes", "discountCodes", reader)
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
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { constructorCache = it }
            // Arguments must follow the parameter order passed to getDeclaredConstructor. With
            // mask0 = -1, bit 0 makes the constructor ignore the null durationType and apply
            // "timebased", while every required property is still checked with missingProperty
            // before the call.
            return localConstructor.newInstance(
                    durationType,
                    parkingUserId ?: throw Util.missingProperty("parkingUserId", "parkingUserId", reader),
                    parkingAreaId ?: throw Util.missingProperty("parkingAreaId", "parkingAreaId", reader),
                    tariffAmount ?: throw Util.missingProperty("tariffAmount", "tariffAmount", reader),
                    tariffUnit ?: throw Util.missingProperty("tariffUnit", "tariffUnit", reader),
                    startDate,
                    carCountryCode ?: throw Util.missingProperty("carCountryCode", "carCountryCode", reader),
                    carLicenseNumber ?: throw Util.missingProperty("carLicenseNumber", "carLicenseNumber", reader),
                    carStateCode ?: throw Util.missingProperty("carStateCode", "carStateCode", reader),
                    vehicleType ?: throw Util.missingProperty("vehicleType", "vehicleType", reader),
                    engineType ?: throw Util.missingProperty("engineType", "engineType", reader),
                    paymentMethodType ?: throw Util.missingProperty("paymentMethodType", "paymentMethodType", reader),
                    expirySms ?: throw Util.missingProperty("expirySms", "expirySms", reader),
                    reminderSms ?: throw Util.missingProperty("reminderSms", "reminderSms", reader),
                    confirmationSms ?: throw Util.missingProperty("confirmationSms", "confirmationSms", reader),
                    parkingSpotNumber,
                    discountCodes ?: throw Util.missingProperty("discountCodes", "discountCodes", reader),
                    mask0, // mask to indicate availability of optional parameters
                    null // the default constructor marker parameter, always null
            )
        }
    }

    /**
     * Writes the properties in declaration order; the matching names in options play no part here.
     */
    override fun toJson(writer: JsonWriter, value_: CalculateRequestTimeBased?) {
        // A null value is rejected instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("durationType")
        stringAdapter.toJson(writer, value_.durationType)
        writer.name("parkingUserId")
        // The last argument is the name of the next property, and the values of parkingAreaId,
        // tariffAmount and tariffUnit follow without their own writer.name calls, so these calls
        // must stay in this order.
        JsonLongWriter.writeLongField(value_.parkingUserId, longAdapter, writer, "parkingAreaId")
        JsonLongWriter.writeLongField(value_.parkingAreaId, longAdapter, writer, "tariffAmount")
        JsonLongWriter.writeLongField(value_.tariffAmount, longAdapter, writer, "tariffUnit")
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
        // The same pattern as the Long helper: the next name ("reminderSms", then
        // "confirmationSms", then "parkingSpotNumber") is passed along, and no separate name call
        // precedes those values.
        JsonBooleanWriter.writeBooleanJson(value_.expirySms, booleanAdapter, writer, "reminderSms")
        JsonBooleanWriter.writeBooleanJson(value_.reminderSms, booleanAdapter, writer, "confirmationSms")
        JsonBooleanWriter.writeBooleanJson(value_.confirmationSms, booleanAdapter, writer, "parkingSpotNumber")
        // No writer.name call comes directly before this value; "parkingSpotNumber" was passed to
        // the preceding helper call.
        nullableStringAdapter.toJson(writer, value_.parkingSpotNumber)
        writer.name("discountCodes")
        listOfStringAdapter.toJson(writer, value_.discountCodes)
        writer.endObject()
    }

    /**
     * Provides only a descriptive label for the adapter; neither fromJson nor toJson uses it.
     */
    override fun toString(): String = ListContainsTrueMapper.concatWithCapacity(47,
            "GeneratedJsonAdapter(CalculateRequestTimeBased)")
}

/*
 * Converts ClientRequestPolicyBasedOrder objects to and from JSON objects through Moshi. fromJson
 * matches each incoming key against a fixed table of 22 names and reads its value with one of five
 * child adapters fetched from Moshi at construction. It collects the results in local variables
 * and builds the object only after the whole object has been read. Required fields fail if absent
 * or null, and nullable fields are kept as read. Only durationType is tracked in a bit mask, so a
 * reflective constructor can apply its default when that key is missing. toJson writes the fields
 * back in table order, partly through the JsonLongWriter and JsonBooleanWriter helpers; apart from
 * the lazily cached constructor, an instance holds no state between calls.
 */
package net.quarotro.android.parkbyorderrepo.start.create.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import unnamed.JsonLongWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import unnamed.JsonBooleanWriter

/**
 * Uses the Moshi instance only to look up child adapters; it is a plain constructor parameter, so
 * no reference to it is kept afterwards.
 */
class ClientRequestPolicyBasedOrderJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ClientRequestPolicyBasedOrder>() {
    /**
     * Positions in this table are the case numbers of the when in fromJson: selectName returns 0
     * for durationType, 21 for parkingStartDateTime and -1 for any other key. Inserting or
     * reordering a name therefore shifts every branch below it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "durationType",
            "tariffOptionId",
            "tariffAmount",
            "tariffUnit",
            "parkingUserId",
            "parkingAreaId",
            "parkingId",
            "carCountryCode",
            "carStateCode",
            "carLicenseNumber",
            "vehicleType",
            "engineType",
            "prepaymentType",
            "paymentMethodType",
            "expirySms",
            "reminderSms",
            "confirmationSms",
            "parkingSpotNumber",
            "discountCodes",
            "policyType",
            "policyStartDate",
            "parkingStartDateTime",
        )

    /**
     * Shared by every non-null String field, not just durationType; the third argument only names
     * a field for Moshi's error text if the lookup fails.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "durationType")

    /**
     * Serves all four Long fields: tariffOptionId, tariffAmount, parkingUserId and parkingAreaId.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, kotlin.collections.emptySet(), "tariffOptionId")

    /**
     * Same String type as stringAdapter; nullability is decided by the caller. fromJson stores
     * this adapter's result without a null check for parkingId, parkingSpotNumber, policyType,
     * policyStartDate and parkingStartDateTime.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "parkingId")

    /**
     * Serves the three flags expirySms, reminderSms and confirmationSms.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, kotlin.collections.emptySet(), "expirySms")

    /**
     * Built from a parameterized List<String> type, so Moshi resolves a collection adapter that
     * reads each element as a String.
     */
    private val stringListAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), kotlin.collections.emptySet(), "discountCodes")

    override fun toString(): String = "GeneratedJsonAdapter(ClientRequestPolicyBasedOrder)"

    @Volatile private var cachedConstructor: Constructor<ClientRequestPolicyBasedOrder>? = null

    /**
     * Reads exactly one JSON object. A key that appears twice overwrites the earlier value,
     * because each branch simply reassigns its local.
     */
    override fun fromJson(reader: JsonReader): ClientRequestPolicyBasedOrder {
        // Every bit starts set, meaning use the default, and only bit 0 is ever cleared. Example:
        // -1 and 0xfffffffe gives 0xfffffffe, which is -2 as an Int.
        var mask0 = -1
        // All locals are nullable so that null can stand for not seen yet; the checks on required
        // fields run only after the loop.
        var durationType: String? = null
        var tariffOptionId: Long? = null
        var tariffAmount: Long? = null
        var tariffUnit: String? = null
        var parkingUserId: Long? = null
        var parkingAreaId: Long? = null
        var parkingId: String? = null
        var carCountryCode: String? = null
        var carStateCode: String? = null
        var carLicenseNumber: String? = null
        var vehicleType: String? = null
        var engineType: String? = null
        var prepaymentType: String? = null
        var paymentMethodType: String? = null
        var expirySms: Boolean? = null
        var reminderSms: Boolean? = null
        var confirmationSms: Boolean? = null
        var parkingSpotNumber: String? = null
        var discountCodes: List<String>? = null
        var policyType: String? = null
        var policyStartDate: String? = null
        var parkingStartDateTime: String? = null
        // beginObject throws if the next token is not the start of an object, so arrays or bare
        // values are rejected before any field is read.
        reader.beginObject()
        while (reader.hasNext()
        ) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its whole value are consumed, so the reader stays aligned
                    // on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for this non-null field fails here with unexpectedNull, before
                    // the missing-property checks are reached.
                    durationType =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                "durationType",
                                "durationType",
                                reader,
                            )
                    // Bit 0 cleared: durationType was read, so its default value is not needed
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                // Required fields other than durationType clear no mask bit. If one is absent, its
                // local stays null and missingProperty is thrown after the loop.
                1 ->
                    tariffOptionId =
                        longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                "tariffOptionId",
                                "tariffOptionId",
                                reader,
                            )

                2 ->
                    tariffAmount =
                        longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                "tariffAmount",
                                "tariffAmount",
                                reader,
                            )

                3 ->
                    tariffUnit =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                "tariffUnit",
                                "tariffUnit",
                                reader,
                            )

                4 ->
                    parkingUserId =
                        longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                "parkingUserId",
                                "parkingUserId",
                                reader,
                            )

                5 ->
                    parkingAreaId =
                        longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                "parkingAreaId",
                                "parkingAreaId",
                                reader,
                            )

                // Nullable field: the adapter's result is kept even when it is null. An absent key
                // also leaves null, so the two cases cannot be told apart afterwards.
                6 -> parkingId = nullableStringAdapter.fromJson(reader)
                7 ->
                    carCountryCode =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                "carCountryCode",
                                "carCountryCode",
                                reader,
                            )

                8 ->
                    carStateCode =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                "carStateCode",
                                "carStateCode",
                                reader,
                            )

                9 ->
                    carLicenseNumber =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                "carLicenseNumber",
                                "carLicenseNumber",
                                reader,
                            )

                10 ->
                    vehicleType =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                "vehicleType",
                                "vehicleType",
                                reader,
                            )

                11 ->
                    engineType =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                "engineType",
                                "engineType",
                                reader,
                            )

                12 ->
                    prepaymentType =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                "prepaymentType",
                                "prepaymentType",
                                reader,
                            )

                13 ->
                    paymentMethodType =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                "paymentMethodType",
                                "paymentMethodType",
                                reader,
                            )

                // The local is a boxed Boolean so that a flag never seen can be told apart from
                // false.
                14 ->
                    expirySms =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                "expirySms",
                                "expirySms",
                                reader,
                            )

                15 ->
                    reminderSms =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                "reminderSms",
                                "reminderSms",
                                reader,
                            )

                16 ->
                    confirmationSms =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                "confirmationSms",
                                "confirmationSms",
                                reader,
                            )

                17 -> parkingSpotNumber = nullableStringAdapter.fromJson(reader)
                // Both an absent key and a JSON null are rejected, while an empty JSON array is
                // accepted as an empty list.
                18 ->
                    discountCodes =
                        stringListAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                "discountCodes",
                                "discountCodes",
                                reader,
                            )

                // policyType, policyStartDate and parkingStartDateTime follow the same rule as
                // parkingId: null or absent both give null.
                19 -> policyType = nullableStringAdapter.fromJson(reader)
                20 -> policyStartDate = nullableStringAdapter.fromJson(reader)
                21 -> parkingStartDateTime = nullableStringAdapter.fromJson(reader)
            }
        }
        // Validation waits until the closing brace is consumed. So when several fields are
        // missing, the one reported is decided by constructor argument order, not by the order of
        // the input.
        reader.endObject()
        // This holds only when bit 0 was cleared, which happens only after a non-null durationType
        // was assigned. The plain constructor then runs, and the cast on durationType cannot fail.
        if (mask0 == 0xfffffffe.toInt()) {
            // Arguments are evaluated top to bottom, so with several required fields missing the
            // exception names the earliest one in this list.
            return ClientRequestPolicyBasedOrder(
                durationType = durationType as String,
                tariffOptionId =
                    tariffOptionId ?:
                        throw Util.missingProperty("tariffOptionId", "tariffOptionId", reader),
                tariffAmount =
                    tariffAmount ?:
                        throw Util.missingProperty("tariffAmount", "tariffAmount", reader),
                tariffUnit =
                    tariffUnit ?: throw Util.missingProperty("tariffUnit", "tariffUnit", reader),
                parkingUserId =
                    parkingUserId ?:
                        throw Util.missingProperty("parkingUserId", "parkingUserId", reader),
                parkingAreaId =
                    parkingAreaId ?:
                        throw Util.missingProperty("parkingAreaId", "parkingAreaId", reader),
                parkingId = parkingId,
                carCountryCode =
                    carCountryCode ?:
                        throw Util.missingProperty("carCountryCode", "carCountryCode", reader),
                carStateCode =
                    carStateCode ?: throw Util.missingProperty("carStateCode", "carStateCode", reader),
                carLicenseNumber =
                    carLicenseNumber ?:
                        throw Util.missingProperty("carLicenseNumber", "carLicenseNumber", reader),
                vehicleType =
                    vehicleType ?: throw Util.missingProperty("vehicleType", "vehicleType", reader),
                engineType =
                    engineType ?: throw Util.missingProperty("engineType", "engineType", reader),
                prepaymentType =
                    prepaymentType ?:
                        throw Util.missingProperty("prepaymentType", "prepaymentType", reader),
                paymentMethodType =
                    paymentMethodType ?:
                        throw Util.missingProperty("paymentMethodType", "paymentMethodType", reader),
                expirySms =
                    expirySms ?: throw Util.missingProperty("expirySms", "expirySms", reader),
                reminderSms =
                    reminderSms ?: throw Util.missingProperty("reminderSms", "reminderSms", reader),
                confirmationSms =
                    confirmationSms ?:
                        throw Util.missingProperty("confirmationSms", "confirmationSms", reader),
                parkingSpotNumber = parkingSpotNumber,
                discountCodes =
                    discountCodes ?:
                        throw Util.missingProperty("discountCodes", "discountCodes", reader),
                policyType = policyType,
                policyStartDate = policyStartDate,
                parkingStartDateTime = parkingStartDateTime,
            )
        } else {
            // durationType is missing: use the synthetic constructor that fills in defaults from the mask
            val localConstructor: Constructor<ClientRequestPolicyBasedOrder> =
                this.cachedConstructor
                    ?: ClientRequestPolicyBasedOrder::class.java.getDeclaredConstructor(
                            String::class.java, Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType, String::class.java,
                            Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                            String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java,
                            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                            Boolean::class.javaPrimitiveType, String::class.java,
                            List::class.java, String::class.java, String::class.java,
                            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
                        ).also { this.cachedConstructor = it }
            // The parameter types looked up above must match the class's property order, followed
            // by the Int mask and the marker type. mask0 with bit 0 set tells the constructor to
            // substitute durationType's default for the null passed here, and the trailing null
            // fills the marker slot. Example: for {} the mask stays -1, durationType passes as
            // null, and tariffOptionId is the first missingProperty thrown. Exceptions raised
            // inside the constructor arrive wrapped by reflection in InvocationTargetException.
            return localConstructor.newInstance(
                durationType,
                tariffOptionId ?:
                    throw Util.missingProperty("tariffOptionId", "tariffOptionId", reader),
                tariffAmount ?:
                    throw Util.missingProperty("tariffAmount", "tariffAmount", reader),
                tariffUnit ?: throw Util.missingProperty("tariffUnit", "tariffUnit", reader),
                parkingUserId ?:
                    throw Util.missingProperty("parkingUserId", "parkingUserId", reader),
                parkingAreaId ?:
                    throw Util.missingProperty("parkingAreaId", "parkingAreaId", reader),
                parkingId,
                carCountryCode ?:
                    throw Util.missingProperty("carCountryCode", "carCountryCode", reader),
                carStateCode ?: throw Util.missingProperty("carStateCode", "carStateCode", reader),
                carLicenseNumber ?:
                    throw Util.missingProperty("carLicenseNumber", "carLicenseNumber", reader),
                vehicleType ?: throw Util.missingProperty("vehicleType", "vehicleType", reader),
                engineType ?: throw Util.missingProperty("engineType", "engineType", reader),
                prepaymentType ?:
                    throw Util.missingProperty("prepaymentType", "prepaymentType", reader),
                paymentMethodType ?:
                    throw Util.missingProperty("paymentMethodType", "paymentMethodType", reader),
                expirySms ?: throw Util.missingProperty("expirySms", "expirySms", reader),
                reminderSms ?: throw Util.missingProperty("reminderSms", "reminderSms", reader),
                confirmationSms ?:
                    throw Util.missingProperty("confirmationSms", "confirmationSms", reader),
                parkingSpotNumber,
                discountCodes ?:
                    throw Util.missingProperty("discountCodes", "discountCodes", reader),
                policyType,
                policyStartDate,
                parkingStartDateTime,
                mask0,
                null,
            )
        }
    }

    /**
     * Writes a non-null value as one JSON object; a null value is rejected instead of being
     * written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: ClientRequestPolicyBasedOrder?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in the same order as the options table, so reading the output back goes
        // through the same case numbers.
        writer.name("durationType")
        stringAdapter.toJson(writer, value.durationType)
        // The first Long key is named here, then JsonLongWriter receives the value together with
        // the key of the field that follows. This method has no writer.name call for tariffAmount,
        // tariffUnit, parkingAreaId or parkingId, so those keys reach the output only through the
        // helpers' last argument.
        writer.name("tariffOptionId")
        JsonLongWriter.writeLongField(value.tariffOptionId, longAdapter, writer, "tariffAmount")
        JsonLongWriter.writeLongField(value.tariffAmount, longAdapter, writer, "tariffUnit")
        // Written with no name call of its own. JsonWriter needs a name before each value inside
        // an object, so this line depends on the helper call above having supplied tariffUnit.
        stringAdapter.toJson(writer, value.tariffUnit)
        writer.name("parkingUserId")
        // Same chain as above: parkingUserId is named here, and the two helper calls pass on
        // parkingAreaId and then parkingId as keys.
        JsonLongWriter.writeLongField(value.parkingUserId, longAdapter, writer, "parkingAreaId")
        JsonLongWriter.writeLongField(value.parkingAreaId, longAdapter, writer, "parkingId")
        // The parkingId value follows straight after the helper that was given its key.
        nullableStringAdapter.toJson(writer, value.parkingId)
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
        writer.name("prepaymentType")
        stringAdapter.toJson(writer, value.prepaymentType)
        writer.name("paymentMethodType")
        stringAdapter.toJson(writer, value.paymentMethodType)
        // The flags use the same pattern. expirySms is named here, and each helper call receives
        // the next key, ending with parkingSpotNumber, whose value is written on the line after.
        writer.name("expirySms")
        JsonBooleanWriter.writeBooleanJson(value.expirySms, booleanAdapter, writer, "reminderSms")
        JsonBooleanWriter.writeBooleanJson(value.reminderSms, booleanAdapter, writer, "confirmationSms")
        JsonBooleanWriter.writeBooleanJson(value.confirmationSms, booleanAdapter, writer, "parkingSpotNumber")
        nullableStringAdapter.toJson(writer, value.parkingSpotNumber)
        writer.name("discountCodes")
        stringListAdapter.toJson(writer, value.discountCodes)
        writer.name("policyType")
        // The key is always written, even for a null value. Whether that null appears as JSON null
        // or is dropped with its key depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.policyType)
        writer.name("policyStartDate")
        nullableStringAdapter.toJson(writer, value.policyStartDate)
        writer.name("parkingStartDateTime")
        // parkingStartDateTime is the last entry in the table, so the object is closed right after
        // it.
        nullableStringAdapter.toJson(writer, value.parkingStartDateTime)
        writer.endObject()
    }
}

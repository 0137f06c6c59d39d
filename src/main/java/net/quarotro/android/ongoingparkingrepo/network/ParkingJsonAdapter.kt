/*
 * Converts between a JSON object and a Parking value with Moshi. fromJson matches each key to its
 * position in options and stores the value in a local variable. It also records in three int bit
 * masks which properties that have defaults were present, then builds Parking either through its
 * full constructor or, by reflection, through the constructor that takes those masks and fills in
 * defaults. toJson writes every property back under the same key names and in the same order,
 * partly through the JsonLongWriter, JsonDoubleWriter and JsonBooleanWriter helpers. The typed
 * adapters are fetched once from Moshi when the adapter is built, and the reflective constructor
 * is cached after its first lookup.
 */
package net.quarotro.android.ongoingparkingrepo.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import net.quarotro.android.payments.repo.paymentprofiles.models.response.ClientPaymentProfileDevice
import unnamed.JsonDoubleWriter
import unnamed.JsonLongWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import unnamed.JsonBooleanWriter

/**
 * The Moshi instance is used only in the field initializers below to look up one adapter per value
 * type; it is not kept after that.
 */
class ParkingJsonAdapter(moshi: Moshi) : JsonAdapter<Parking>() {
    /**
     * Key order here is the contract for the whole class. selectName returns a key's position in
     * this list, the when branches in fromJson switch on that position, and position n decides the
     * mask bit (mask n/32, bit n%32). Adding or moving a key means renumbering the branches and
     * the mask constants together. Example: "start" is index 33, so it clears bit 1 of mask1.
     */
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of("id", "orderParkingId", "orderId", "anprUserId", "parkingAreaCountryCode", "madridHubVehicleType", "madridHubBonusPct", "extHubParkingBonus", "showTransactionFeeBeforeStart", "extHubParkingTransactionFee", "transactionFeeInclusiveVAT", "transactionFeeExclusiveVAT", "transactionFeeVAT", "parkingFeeInclusiveVAT", "parkingFeeExclusiveVAT", "parkingFeeVat", "publicExtId", "bcnPricePerHour", "bcnMaxHours", "bcnTimetableDesc", "poCif", "epCif", "parkingAreaId", "parkingAreaName", "parkingAreaNumber", "parkingOperatorName", "parkingAreaType", "parkingType", "parkingUserId", "parkingSpotNumber", "carCountryCode", "carLicenseNumber", "carStateCode", "start", "end", "warningStatus", "currency", "priceVat", "priceExclVat", "priceInclVat", "topUpTotalAmount", "prepaidCreditUsed", "savedForFutureParkings", "startPrepaidBalance", "stopped", "priceNotFinal", "isTimeAdjustedShown", "isCarPoolShown", "stickerInWindowType", "parkingAreaShowPopUpMessage", "parkingAreaPopUpMessage", "gatedAnprAccess", "transactionId", "allowLicensePlateChange", "doorCode", "qrCode", "action", "note", "totalParkings", "anprManualStopAllowed", "cancellableBucketParking", "customerIssueForceStopAllowed", "customerIssueSuspendStopAllowed", "priceEndDateNotUpdated", "isExtendable", "isStoppable", "signageAreaCode", "startStopPriceDetailsText", "parkingAreaTariffCalculatorModule", "parkingOperatorId", "allowedPaymentMethods", "allowedCardTypes", "pmZoneGroupId", "payment", "discounts", "totalCostInclVatAfterDiscounts")

    /**
     * Boxed Long adapter for the nullable Long properties (id, parkingOperatorId, pmZoneGroupId),
     * so a JSON null can be stored as null.
     */
    @JvmField
    val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")
    /**
     * One String adapter shared by every string key; its result may be null, which the nullable
     * string properties accept as is.
     */
    @JvmField
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "orderParkingId")
    /**
     * Primitive long adapter for the non-null Long properties (anprUserId, parkingAreaId,
     * parkingAreaNumber, parkingUserId, start, end); every branch that uses it rejects a null
     * result.
     */
    @JvmField
    val primitiveLongAdapter: JsonAdapter<Long> = moshi.adapter(java.lang.Long.TYPE, emptySet(), "anprUserId")
    /**
     * Primitive double adapter for the non-null amounts: both extHub values and the four
     * prepaid/top-up totals.
     */
    @JvmField
    val primitiveDoubleAdapter: JsonAdapter<Double> = moshi.adapter(java.lang.Double.TYPE, emptySet(), "extHubParkingBonus")
    /**
     * Primitive boolean adapter for all non-null flags; each use is followed by a null check that
     * throws.
     */
    @JvmField
    val primitiveBooleanAdapter: JsonAdapter<Boolean> = moshi.adapter(java.lang.Boolean.TYPE, emptySet(), "showTransactionFeeBeforeStart")
    /**
     * Boxed Double adapter for the nullable fee, price and total values; the branches that use it
     * never null-check.
     */
    @JvmField
    val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaObjectType, emptySet(), "transactionFeeInclusiveVAT")
    /**
     * ParkingType is the only non-null reference property without a default, so its adapter result
     * is checked both in the loop and after it.
     */
    @JvmField
    val parkingTypeAdapter: JsonAdapter<ParkingType> = moshi.adapter(ParkingType::class.java, emptySet(), "parkingType")
    /**
     * Used only for totalParkings, which is a non-null Int.
     */
    @JvmField
    val intAdapter: JsonAdapter<Int> = moshi.adapter(Integer.TYPE, emptySet(), "totalParkings")
    /**
     * Boxed Boolean adapter, used only for isExtendable and isStoppable, which may stay null.
     */
    @JvmField
    val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(java.lang.Boolean::class.java, emptySet(), "isExtendable")
    /**
     * Types.newParameterizedType builds the List<String> type so Moshi returns a list adapter; one
     * instance serves allowedPaymentMethods, allowedCardTypes and discounts.
     */
    @JvmField
    val stringListAdapter: JsonAdapter<List<String>> =
        moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "allowedPaymentMethods")
    /**
     * Adapter for the nested "payment" object; Moshi resolves it from the
     * ClientPaymentProfileDevice type.
     */
    @JvmField
    val paymentProfileDeviceAdapter: JsonAdapter<ClientPaymentProfileDevice>
            = moshi.adapter<ClientPaymentProfileDevice>(ClientPaymentProfileDevice::class.java, emptySet(), "payment")

    @Volatile
    @JvmField
    var constructorRef: Constructor<Parking>? = null

    /**
     * The reader must be at the start of an object, or beginObject throws. Keys may come in any
     * order. Unknown keys are skipped, and a repeated key overwrites the earlier value. The method
     * throws through Util when a non-null property gets null or parkingType is absent.
     */
    override fun fromJson(reader: JsonReader): Parking {
        // The locals match the constructor parameters one to one and in order. Several have names
        // that differ from their JSON key: countryCode holds "parkingAreaCountryCode", hubTariffId
        // holds "madridHubBonusPct", areaPublicId holds "publicExtId", startDate holds "start".
        var id: Long? = null
        var orderParkingId: String? = null
        var orderId: String? = null
        // Non-null primitive properties start at 0L, 0.0 or false. When their key is absent,
        // newInstance still gets a boxed value it can unbox, and the set mask bit makes the
        // constructor apply the property's declared default instead.
        var anprUserId: Long? = 0L
        var countryCode: String? = null
        var hubVehicleType: String? = null
        var hubTariffId: String? = null
        var parkingAreaBonus: Double? = 0.0
        var showTransactionFeeBeforeStart: Boolean? = false
        var parkingAreaTransactionFee: Double? = 0.0
        // Nullable boxed doubles start as null; if their key is absent the mask bit stays set, so
        // the constructor's default applies rather than this null.
        var transactionFeeInclusiveVat: Double? = null
        var transactionFeeExclusiveVat: Double? = null
        var transactionFeeVat: Double? = null
        var parkingFeeInclusiveVat: Double? = null
        var parkingFeeExclusiveVat: Double? = null
        var parkingFeeVat: Double? = null
        var areaPublicId: String? = null
        var bcnPricePerHour: String? = null
        var bcnMaxHours: String? = null
        var bcnTimetableDesc: String? = null
        var poCif: String? = null
        var epCif: String? = null
        var parkingAreaId: Long? = 0L
        var parkingAreaName: String? = null
        var parkingAreaNumber: Long? = 0L
        var parkingOperatorName: String? = null
        var parkingAreaType: String? = null
        // Starts as null and owns no mask bit: the property is required, and a missing key becomes
        // Util.missingProperty after the loop.
        var parkingType: ParkingType? = null
        var parkingUserId: Long? = 0L
        var parkingSpotNumber: String? = null
        var carCountryCode: String? = null
        var carLicenseNumber: String? = null
        var carStateCode: String? = null
        var startDate: Long? = 0L
        var endDate: Long? = 0L
        var warningStatus: String? = null
        var currency: String? = null
        var priceVat: Double? = null
        var priceExclVat: Double? = null
        var priceInclVat: Double? = null
        var topUpTotalAmount: Double? = 0.0
        var prepaidCreditUsed: Double? = 0.0
        var savedForFutureParkings: Double? = 0.0
        var startPrepaidBalance: Double? = 0.0
        var markedAsStoppedByUser: Boolean? = false
        var priceNotFinal: Boolean? = false
        var isTimeAdjustedShown: Boolean? = false
        var isCarPoolShown: Boolean? = false
        var stickerInWindowType: String? = null
        var parkingAreaShowPopUpMessage: Boolean? = false
        var parkingAreaPopUpMessage: String? = null
        var gatedAnprAccess: Boolean? = false
        var transactionId: String? = null
        var allowLicensePlateChange: Boolean? = false
        var doorCode: String? = null
        var qrCode: String? = null
        var action: String? = null
        var note: String? = null
        // Int counterpart of the zero starts above; passed to the Integer.TYPE parameter, so it
        // must not be null.
        var totalParkings: Int? = 0
        var anprManualStopAllowed: Boolean? = false
        var cancellableBucketParking: Boolean? = false
        var customerIssueForceStopAllowed: Boolean? = false
        var customerIssueSuspendStopAllowed: Boolean? = false
        var priceEndDateNotUpdated: Boolean? = false
        // Nullable Booleans start as null. Unlike the primitive flags, they can reach the
        // constructor as null when the JSON holds null.
        var isExtendable: Boolean? = null
        var isStoppable: Boolean? = null
        var signageAreaCode: String? = null
        var startStopPriceDetailsText: String? = null
        var parkingAreaTariffCalculatorModule: String? = null
        var parkingOperatorId: Long? = null
        var allowedPaymentMethods: List<String>? = null
        var allowedCardTypes: List<String>? = null
        var pmZoneGroupId: Long? = null
        var payment: ClientPaymentProfileDevice? = null
        var discounts: List<String>? = null
        // Last of the 76 properties; its index 75 is the highest mask bit used, bit 11 of mask2.
        var totalCostInclVatAfterDiscounts: Double? = null

        // A cleared bit marks a property with a default value that was read from the JSON
        var mask0 = -1
        // Three ints give 96 bits for 76 keys: mask0 covers indices 0-31, mask1 covers 32-63 and
        // mask2 covers 64-75. Bits above index 75, and bits of keys without defaults, are never
        // cleared.
        var mask1 = -1
        var mask2 = -1

        // Consumes the opening brace; fails if the next token is not an object.
        reader.beginObject()
        // Runs once per key until the closing brace. Because each branch writes only its own
        // local, the order of keys in the JSON does not matter.
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key not listed. A matched
            // name is consumed, which is why only the -1 branch calls skipName.
            when (reader.selectName(options)) {
                // id, orderParkingId and orderId clear no bit because they have no default. Bits
                // 0-2 of mask0 therefore stay set, which is where the low 7 in the expected
                // 0x08000007 comes from.
                0 -> id = longAdapter.fromJson(reader)
                1 -> orderParkingId = stringAdapter.fromJson(reader)
                2 -> orderId = stringAdapter.fromJson(reader)
                3 -> {
                    // Index 3, the first key with a default. The null check runs before the bit is
                    // cleared, so a null value aborts the whole read without marking the key as
                    // seen.
                    anprUserId = primitiveLongAdapter.fromJson(reader)
                    if (anprUserId == null) {
                        // Util.unexpectedNull builds a JsonDataException carrying the property
                        // name, the JSON key and the reader's path. Throwing here keeps the later
                        // !! and the reflective unboxing from seeing null.
                        throw Util.unexpectedNull("anprUserId",
                            "anprUserId", reader)
                    }

                    // 8.inv() is ~(1 shl 3): every bit set except bit 3, so the AND clears just
                    // this key's bit.
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    // Nullable strings keep a JSON null. The bit is still cleared, so an explicit
                    // null replaces the property's default instead of falling back to it.
                    countryCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    hubVehicleType = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    // Index 6 clears bit 6 (0x40). The JSON key is "madridHubBonusPct" and the
                    // value is read as a String into hubTariffId.
                    hubTariffId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    // Stored in parkingAreaBonus, but the key is "extHubParkingBonus", so both
                    // names passed to unexpectedNull are the JSON key.
                    parkingAreaBonus = primitiveDoubleAdapter.fromJson(reader)
                    if (parkingAreaBonus == null) {
                        throw Util.unexpectedNull("extHubParkingBonus",
                            "extHubParkingBonus", reader)
                    }

                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    showTransactionFeeBeforeStart = primitiveBooleanAdapter.fromJson(reader)
                    if (showTransactionFeeBeforeStart == null) {
                        throw Util.unexpectedNull("showTransactionFeeBeforeStart",
                            "showTransactionFeeBeforeStart", reader)
                    }

                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    parkingAreaTransactionFee = primitiveDoubleAdapter.fromJson(reader)
                    if (parkingAreaTransactionFee == null) {
                        throw Util.unexpectedNull("extHubParkingTransactionFee",
                            "extHubParkingTransactionFee", reader)
                    }

                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    // Indices 10-15 are nullable doubles: read through the boxed adapter, never
                    // null-checked, each clearing bits 10 through 15 in turn.
                    transactionFeeInclusiveVat = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    transactionFeeExclusiveVat = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    transactionFeeVat= doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    parkingFeeInclusiveVat = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    parkingFeeExclusiveVat = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    parkingFeeVat = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    // Key "publicExtId" is stored in areaPublicId; index 16 clears 0x10000.
                    areaPublicId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    bcnPricePerHour = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    bcnMaxHours = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    bcnTimetableDesc = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    poCif = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100000.inv()
                }
                21 -> {
                    epCif = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200000.inv()
                }
                22 -> {
                    // Index 22 clears bit 22 (0x400000); null is rejected because the property is
                    // a primitive Long.
                    parkingAreaId = primitiveLongAdapter.fromJson(reader)
                    if (parkingAreaId == null) {
                        throw Util.unexpectedNull("parkingAreaId",
                            "parkingAreaId", reader)
                    }

                    mask0 = mask0 and 0x400000.inv()
                }
                23 -> {
                    parkingAreaName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800000.inv()
                }
                24 -> {
                    parkingAreaNumber = primitiveLongAdapter.fromJson(reader)
                    if (parkingAreaNumber == null) {
                        throw Util.unexpectedNull("parkingAreaNumber",
                            "parkingAreaNumber", reader)
                    }

                    // From bit 24 up, the mask is written as a full 32-bit literal. 0xfeffffff
                    // equals ~(1 shl 24), and toInt() is needed because a hex literal above
                    // Int.MAX_VALUE is typed as Long.
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                25 -> {
                    parkingOperatorName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfdffffff.toInt()
                }
                26 -> {
                    parkingAreaType = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfbffffff.toInt()
                }
                27 -> {
                    // Index 27 clears no bit, so bit 27 (0x08000000) stays set and forms the high
                    // part of the expected 0x08000007.
                    parkingType = parkingTypeAdapter.fromJson(reader)
                    if (parkingType == null) {
                        throw Util.unexpectedNull("parkingType",
                            "parkingType", reader)
                    }

                }
                28 -> {
                    parkingUserId = primitiveLongAdapter.fromJson(reader)
                    if (parkingUserId == null) {
                        throw Util.unexpectedNull("parkingUserId",
                            "parkingUserId", reader)
                    }

                    // Index 28 clears bit 28: 0xefffffff equals ~(1 shl 28).
                    mask0 = mask0 and 0xefffffff.toInt()
                }
                29 -> {
                    parkingSpotNumber = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xdfffffff.toInt()
                }
                30 -> {
                    carCountryCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xbfffffff.toInt()
                }
                31 -> {
                    carLicenseNumber = stringAdapter.fromJson(reader)
                    // Bit 31 is the sign bit, so its mask 0x7fffffff is Int.MAX_VALUE and already
                    // fits an Int without toInt().
                    mask0 = mask0 and 0x7fffffff
                }
                32 -> {
                    carStateCode = stringAdapter.fromJson(reader)
                    // Index 32 starts mask1 at bit 0. The same n/32, n%32 rule continues through
                    // index 63.
                    mask1 = mask1 and 1.inv()
                }
                33 -> {
                    // Key "start" is stored in startDate; index 33 maps to mask1 bit 1.
                    startDate = primitiveLongAdapter.fromJson(reader)
                    if (startDate == null) {
                        // The first argument is the property name and the second the JSON key.
                        // They differ here, so a null "start" is reported as startDate read from
                        // key start.
                        throw Util.unexpectedNull("startDate",
                            "start", reader)
                    }

                    mask1 = mask1 and 2.inv()
                }
                34 -> {
                    // Key "end" is stored in endDate; same rule as start, using mask1 bit 2.
                    endDate = primitiveLongAdapter.fromJson(reader)
                    if (endDate == null) {
                        throw Util.unexpectedNull("endDate",
                            "end", reader)
                    }

                    mask1 = mask1 and 4.inv()
                }
                35 -> {
                    // Key "warningStatus" is stored here; toJson reads the matching property as
                    // parking.warning.
                    warningStatus = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 8.inv()
                }
                36 -> {
                    currency = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x10.inv()
                }
                37 -> {
                    priceVat = doubleAdapter.fromJson(reader)
                    mask1 = mask1 and 0x20.inv()
                }
                38 -> {
                    priceExclVat = doubleAdapter.fromJson(reader)
                    mask1 = mask1 and 0x40.inv()
                }
                39 -> {
                    priceInclVat = doubleAdapter.fromJson(reader)
                    mask1 = mask1 and 0x80.inv()
                }
                40 -> {
                    // Indices 40-43 are the non-null prepaid amounts, clearing mask1 bits 8 to 11
                    // (0x100 to 0x800).
                    topUpTotalAmount = primitiveDoubleAdapter.fromJson(reader)
                    if (topUpTotalAmount == null) {
                        throw Util.unexpectedNull("topUpTotalAmount",
                            "topUpTotalAmount", reader)
                    }

                    mask1 = mask1 and 0x100.inv()
                }
                41 -> {
                    prepaidCreditUsed = primitiveDoubleAdapter.fromJson(reader)
                    if (prepaidCreditUsed == null) {
                        throw Util.unexpectedNull("prepaidCreditUsed",
                            "prepaidCreditUsed", reader)
                    }

                    mask1 = mask1 and 0x200.inv()
                }
                42 -> {
                    savedForFutureParkings = primitiveDoubleAdapter.fromJson(reader)
                    if (savedForFutureParkings == null) {
                        throw Util.unexpectedNull("savedForFutureParkings",
                            "savedForFutureParkings", reader)
                    }

                    mask1 = mask1 and 0x400.inv()
                }
                43 -> {
                    startPrepaidBalance = primitiveDoubleAdapter.fromJson(reader)
                    if (startPrepaidBalance == null) {
                        throw Util.unexpectedNull("startPrepaidBalance",
                            "startPrepaidBalance", reader)
                    }

                    mask1 = mask1 and 0x800.inv()
                }
                44 -> {
                    // Key "stopped" is stored in markedAsStoppedByUser, so unexpectedNull reports
                    // the two different names.
                    markedAsStoppedByUser = primitiveBooleanAdapter.fromJson(reader)
                    if (markedAsStoppedByUser == null) {
                        throw Util.unexpectedNull("markedAsStoppedByUser",
                            "stopped", reader)
                    }

                    mask1 = mask1 and 0x1000.inv()
                }
                45 -> {
                    priceNotFinal = primitiveBooleanAdapter.fromJson(reader)
                    if (priceNotFinal == null) {
                        throw Util.unexpectedNull("priceNotFinal",
                            "priceNotFinal", reader)
                    }

                    mask1 = mask1 and 0x2000.inv()
                }
                46 -> {
                    isTimeAdjustedShown = primitiveBooleanAdapter.fromJson(reader)
                    if (isTimeAdjustedShown == null) {
                        throw Util.unexpectedNull("isTimeAdjustedShown",
                            "isTimeAdjustedShown", reader)
                    }

                    mask1 = mask1 and 0x4000.inv()
                }
                47 -> {
                    isCarPoolShown = primitiveBooleanAdapter.fromJson(reader)
                    if (isCarPoolShown == null) {
                        throw Util.unexpectedNull("isCarPoolShown",
                            "isCarPoolShown", reader)
                    }

                    mask1 = mask1 and 0x8000.inv()
                }
                48 -> {
                    stickerInWindowType = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x10000.inv()
                }
                49 -> {
                    parkingAreaShowPopUpMessage = primitiveBooleanAdapter.fromJson(reader)
                    if (parkingAreaShowPopUpMessage == null) {
                        throw Util.unexpectedNull("parkingAreaShowPopUpMessage",
                            "parkingAreaShowPopUpMessage", reader)
                    }

                    mask1 = mask1 and 0x20000.inv()
                }
                50 -> {
                    parkingAreaPopUpMessage = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x40000.inv()
                }
                51 -> {
                    gatedAnprAccess = primitiveBooleanAdapter.fromJson(reader)
                    if (gatedAnprAccess == null) {
                        throw Util.unexpectedNull("gatedAnprAccess",
                            "gatedAnprAccess", reader)
                    }

                    mask1 = mask1 and 0x80000.inv()
                }
                52 -> {
                    transactionId = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x100000.inv()
                }
                53 -> {
                    allowLicensePlateChange = primitiveBooleanAdapter.fromJson(reader)
                    if (allowLicensePlateChange == null) {
                        throw Util.unexpectedNull("allowLicensePlateChange",
                            "allowLicensePlateChange", reader)
                    }

                    mask1 = mask1 and 0x200000.inv()
                }
                54 -> {
                    doorCode = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x400000.inv()
                }
                55 -> {
                    qrCode = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x800000.inv()
                }
                56 -> {
                    action = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfeffffff.toInt()
                }
                57 -> {
                    note = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfdffffff.toInt()
                }
                58 -> {
                    // Read through the int adapter; index 58 clears mask1 bit 26 (0xfbffffff).
                    totalParkings = intAdapter.fromJson(reader)
                    if (totalParkings == null) {
                        throw Util.unexpectedNull("totalParkings",
                            "totalParkings", reader)
                    }

                    mask1 = mask1 and 0xfbffffff.toInt()
                }
                59 -> {
                    anprManualStopAllowed = primitiveBooleanAdapter.fromJson(reader)
                    if (anprManualStopAllowed == null) {
                        throw Util.unexpectedNull("anprManualStopAllowed",
                            "anprManualStopAllowed", reader)
                    }

                    mask1 = mask1 and 0xf7ffffff.toInt()
                }
                60 -> {
                    cancellableBucketParking = primitiveBooleanAdapter.fromJson(reader)
                    if (cancellableBucketParking == null) {
                        throw Util.unexpectedNull("cancellableBucketParking",
                            "cancellableBucketParking", reader)
                    }

                    mask1 = mask1 and 0xefffffff.toInt()
                }
                61 -> {
                    customerIssueForceStopAllowed = primitiveBooleanAdapter.fromJson(reader)
                    if (customerIssueForceStopAllowed == null) {
                        throw Util.unexpectedNull("customerIssueForceStopAllowed",
                            "customerIssueForceStopAllowed", reader)
                    }

                    mask1 = mask1 and 0xdfffffff.toInt()
                }
                62 -> {
                    customerIssueSuspendStopAllowed = primitiveBooleanAdapter.fromJson(reader)
                    if (customerIssueSuspendStopAllowed == null) {
                        throw Util.unexpectedNull("customerIssueSuspendStopAllowed",
                            "customerIssueSuspendStopAllowed", reader)
                    }

                    mask1 = mask1 and 0xbfffffff.toInt()
                }
                63 -> {
                    priceEndDateNotUpdated = primitiveBooleanAdapter.fromJson(reader)
                    if (priceEndDateNotUpdated == null) {
                        throw Util.unexpectedNull("priceEndDateNotUpdated",
                            "priceEndDateNotUpdated", reader)
                    }

                    // Index 63 clears mask1's sign bit. Once every key from 32 to 63 has been
                    // read, mask1 is exactly 0, as the full-constructor test requires.
                    mask1 = mask1 and 0x7fffffff
                }
                64 -> {
                    // Index 64 moves to mask2 bit 0. A null result is kept, since isExtendable is
                    // nullable.
                    isExtendable = booleanAdapter.fromJson(reader)
                    mask2 = mask2 and 1.inv()
                }
                65 -> {
                    isStoppable = booleanAdapter.fromJson(reader)
                    mask2 = mask2 and 2.inv()
                }
                66 -> {
                    signageAreaCode = stringAdapter.fromJson(reader)
                    mask2 = mask2 and 4.inv()
                }
                67 -> {
                    startStopPriceDetailsText = stringAdapter.fromJson(reader)
                    mask2 = mask2 and 8.inv()
                }
                68 -> {
                    parkingAreaTariffCalculatorModule = stringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x10.inv()
                }
                69 -> {
                    // Index 69 would own mask2 bit 5 (0x20), but nothing clears it. That bit
                    // always stays set and is the 0x20 in the expected 0xFFFFF020.
                    parkingOperatorId = longAdapter.fromJson(reader)
                }
                70 -> {
                    // allowedPaymentMethods and allowedCardTypes share the list adapter and clear
                    // mask2 bits 6 and 7.
                    allowedPaymentMethods = stringListAdapter.fromJson(reader)
                    mask2 = mask2 and 0x40.inv()
                }
                71 -> {
                    allowedCardTypes = stringListAdapter.fromJson(reader)
                    mask2 = mask2 and 0x80.inv()
                }
                72 -> {
                    pmZoneGroupId = longAdapter.fromJson(reader)
                    mask2 = mask2 and 0x100.inv()
                }
                73 -> {
                    // Delegates the whole nested object to its own adapter; the reader resumes
                    // after its closing brace.
                    payment = paymentProfileDeviceAdapter.fromJson(reader)
                    mask2 = mask2 and 0x200.inv()
                }
                74 -> {
                    // Index 74 reuses the same List<String> adapter and clears bit 10.
                    discounts = stringListAdapter.fromJson(reader)
                    mask2 = mask2 and 0x400.inv()
                }
                75 -> {
                    // Index 75, the last key, clears mask2 bit 11 (0x800). Bits 12-31 of mask2 are
                    // never touched.
                    totalCostInclVatAfterDiscounts = doubleAdapter.fromJson(reader)
                    mask2 = mask2 and 0x800.inv()
                }
                -1 -> {
                    // For an unknown key, the name and its whole value, including any nested
                    // object or array, are skipped so the loop resumes at the next key. No mask
                    // changes.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, leaving the reader after this object for any caller reading
        // further.
        reader.endObject()

        // Every property with a default value was present, so the full constructor can be used
        if (mask0 == 0x08000007 && mask1 == 0 && mask2 == 0xFFFFF020.toInt()) {
            // Checked again because the key can be absent entirely; the check in the loop only
            // caught an explicit null.
            if (parkingType == null) {
                throw Util.missingProperty("parkingType", "parkingType", reader)
            }

            // The !! cannot fail here: each such local either started non-null or was null-checked
            // when read. Worked check: JSON with every key gives mask0 = 0x08000007 (bits 0, 1, 2,
            // 27), mask1 = 0, and mask2 = 0xFFFFF020 (bit 5 and bits 12-31), so this branch is
            // taken.
            return Parking(
                id,
                orderParkingId,
                orderId,
                anprUserId!!,
                countryCode,
                hubVehicleType,
                hubTariffId,
                parkingAreaBonus!!,
                showTransactionFeeBeforeStart!!,
                parkingAreaTransactionFee!!,
                transactionFeeInclusiveVat,
                transactionFeeExclusiveVat,
                transactionFeeVat,
                parkingFeeInclusiveVat,
                parkingFeeExclusiveVat,
                parkingFeeVat,
                areaPublicId,
                bcnPricePerHour,
                bcnMaxHours,
                bcnTimetableDesc,
                poCif,
                epCif,
                parkingAreaId!!,
                parkingAreaName,
                parkingAreaNumber!!,
                parkingOperatorName,
                parkingAreaType,
                parkingType,
                parkingUserId!!,
                parkingSpotNumber,
                carCountryCode,
                carLicenseNumber,
                carStateCode,
                startDate!!,
                endDate!!,
                warningStatus,
                currency,
                priceVat,
                priceExclVat,
                priceInclVat,
                topUpTotalAmount!!,
                prepaidCreditUsed!!,
                savedForFutureParkings!!,
                startPrepaidBalance!!,
                markedAsStoppedByUser!!,
                priceNotFinal!!,
                isTimeAdjustedShown!!,
                isCarPoolShown!!,
                stickerInWindowType,
                parkingAreaShowPopUpMessage!!,
                parkingAreaPopUpMessage,
                gatedAnprAccess!!,
                transactionId,
                allowLicensePlateChange!!,
                doorCode,
                qrCode,
                action,
                note,
                totalParkings!!,
                anprManualStopAllowed!!,
                cancellableBucketParking!!,
                customerIssueForceStopAllowed!!,
                customerIssueSuspendStopAllowed!!,
                priceEndDateNotUpdated!!,
                isExtendable,
                isStoppable,
                signageAreaCode,
                startStopPriceDetailsText,
                parkingAreaTariffCalculatorModule,
                parkingOperatorId,
                allowedPaymentMethods,
                allowedCardTypes,
                pmZoneGroupId,
                payment,
                discounts,
                totalCostInclVatAfterDiscounts
            )
        } else {
            // Reached when any defaulted key was missing. Example: JSON with only id, parkingType
            // and start leaves mask0 = -1, mask1 = 0xFFFFFFFD and mask2 = -1, so every other
            // property takes its declared default.
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                // The types must match the Kotlin default-arguments constructor exactly. They are
                // the 76 property types in declaration order, with primitives as TYPE, nullable
                // values boxed and List as MutableList::class.java (java.util.List). One Int
                // follows for each mask, then the DefaultConstructorMarker class.
                val constructorParameters = arrayOf(
                    Long::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    java.lang.Long.TYPE,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    java.lang.Double.TYPE,
                    java.lang.Boolean.TYPE,
                    java.lang.Double.TYPE,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    java.lang.Long.TYPE,
                    String::class.java,
                    java.lang.Long.TYPE,
                    String::class.java,
                    String::class.java,
                    ParkingType::class.java,
                    java.lang.Long.TYPE,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    java.lang.Long.TYPE,
                    java.lang.Long.TYPE,
                    String::class.java,
                    String::class.java,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    java.lang.Double.TYPE,
                    java.lang.Double.TYPE,
                    java.lang.Double.TYPE,
                    java.lang.Double.TYPE,
                    java.lang.Boolean.TYPE,
                    java.lang.Boolean.TYPE,
                    java.lang.Boolean.TYPE,
                    java.lang.Boolean.TYPE,
                    String::class.java,
                    java.lang.Boolean.TYPE,
                    String::class.java,
                    java.lang.Boolean.TYPE,
                    String::class.java,
                    java.lang.Boolean.TYPE,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Integer.TYPE,
                    java.lang.Boolean.TYPE,
                    java.lang.Boolean.TYPE,
                    java.lang.Boolean.TYPE,
                    java.lang.Boolean.TYPE,
                    java.lang.Boolean.TYPE,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Long::class.javaObjectType,
                    MutableList::class.java,
                    MutableList::class.java,
                    Long::class.javaObjectType,
                    ClientPaymentProfileDevice::class.java,
                    MutableList::class.java,
                    Double::class.javaObjectType,
                    Integer.TYPE,
                    Integer.TYPE,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                // Throws NoSuchMethodException if Parking's parameter list changes without this
                // array changing to match.
                val it = Parking::class.java.getDeclaredConstructor(*constructorParameters)
                // Stored in both the local and the cache, so later calls on any thread can skip
                // the lookup.
                localConstructor = it
                this.constructorRef = it
            }
            // Checked after the lookup, so a missing parkingType fails with the JSON path in its
            // message instead of reaching the constructor as null.
            if (parkingType == null) {
                throw Util.missingProperty("parkingType", "parkingType", reader)
            }

            // The arguments follow the parameter array one to one. Reflection unboxes the
            // primitive arguments, which is why their locals must be non-null here. The three
            // masks come next, then null for the marker. An exception from the constructor arrives
            // wrapped in InvocationTargetException.
            return localConstructor.newInstance(
                id,
                orderParkingId,
                orderId,
                anprUserId,
                countryCode,
                hubVehicleType,
                hubTariffId,
                parkingAreaBonus,
                showTransactionFeeBeforeStart,
                parkingAreaTransactionFee,
                transactionFeeInclusiveVat,
                transactionFeeExclusiveVat,
                transactionFeeVat,
                parkingFeeInclusiveVat,
                parkingFeeExclusiveVat,
                parkingFeeVat,
                areaPublicId,
                bcnPricePerHour,
                bcnMaxHours,
                bcnTimetableDesc,
                poCif,
                epCif,
                parkingAreaId,
                parkingAreaName,
                parkingAreaNumber,
                parkingOperatorName,
                parkingAreaType,
                parkingType,
                parkingUserId,
                parkingSpotNumber,
                carCountryCode,
                carLicenseNumber,
                carStateCode,
                startDate,
                endDate,
                warningStatus,
                currency,
                priceVat,
                priceExclVat,
                priceInclVat,
                topUpTotalAmount,
                prepaidCreditUsed,
                savedForFutureParkings,
                startPrepaidBalance,
                markedAsStoppedByUser,
                priceNotFinal,
                isTimeAdjustedShown,
                isCarPoolShown,
                stickerInWindowType,
                parkingAreaShowPopUpMessage,
                parkingAreaPopUpMessage,
                gatedAnprAccess,
                transactionId,
                allowLicensePlateChange,
                doorCode,
                qrCode,
                action,
                note,
                totalParkings,
                anprManualStopAllowed,
                cancellableBucketParking,
                customerIssueForceStopAllowed,
                customerIssueSuspendStopAllowed,
                priceEndDateNotUpdated,
                isExtendable,
                isStoppable,
                signageAreaCode,
                startStopPriceDetailsText,
                parkingAreaTariffCalculatorModule,
                parkingOperatorId,
                allowedPaymentMethods,
                allowedCardTypes,
                pmZoneGroupId,
                payment,
                discounts,
                totalCostInclVatAfterDiscounts,
                mask0,
                mask1,
                mask2,
                null
            )
        }
    }

    /**
     * Writes all 76 keys in options order, so the output can be read back by fromJson. The key
     * strings are literals, not taken from options, so a renamed key must be changed in both
     * places.
     */
    override fun toJson(writer: JsonWriter, parking: Parking?) {
        // A null Parking is refused here. Callers that need to write null wrap this adapter with
        // nullSafe().
        if (parking == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Opens the object; it is balanced by endObject at the end, and an exception in between
        // leaves the writer mid-object.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, parking.id)
        writer.name("orderParkingId")
        stringAdapter.toJson(writer, parking.orderParkingId)
        writer.name("orderId")
        stringAdapter.toJson(writer, parking.orderId)
        writer.name("anprUserId")
        // There is no writer.name call for "parkingAreaCountryCode". That key is passed into
        // writeLongField, and the string value written next has no name call of its own.
        JsonLongWriter.writeLongField(parking.anprUserId, primitiveLongAdapter, writer, "parkingAreaCountryCode")
        stringAdapter.toJson(writer, parking.parkingAreaCountryCode)
        writer.name("madridHubVehicleType")
        stringAdapter.toJson(writer, parking.madridHubVehicleType)
        writer.name("madridHubBonusPct")
        stringAdapter.toJson(writer, parking.madridHubBonusPct)
        writer.name("extHubParkingBonus")
        // Three helper calls in a row, each passed the key of the value that follows.
        // "transactionFeeInclusiveVAT" is passed inside the third call, so the doubleAdapter call
        // after it has no name call.
        JsonDoubleWriter.writeDouble(parking.extHubParkingBonus, primitiveDoubleAdapter, writer, "showTransactionFeeBeforeStart")
        JsonBooleanWriter.writeBooleanJson(parking.showTransactionFeeBeforeStart,  primitiveBooleanAdapter, writer, "extHubParkingTransactionFee")
        JsonDoubleWriter.writeDouble(parking.extHubParkingTransactionFee, primitiveDoubleAdapter, writer, "transactionFeeInclusiveVAT")
        doubleAdapter.toJson(writer, parking.transactionFeeInclusiveVAT)
        writer.name("transactionFeeExclusiveVAT")
        doubleAdapter.toJson(writer, parking.transactionFeeExclusiveVAT)
        writer.name("transactionFeeVAT")
        doubleAdapter.toJson(writer, parking.transactionFeeVAT)
        writer.name("parkingFeeInclusiveVAT")
        doubleAdapter.toJson(writer, parking.parkingFeeInclusiveVAT)
        writer.name("parkingFeeExclusiveVAT")
        doubleAdapter.toJson(writer, parking.parkingFeeExclusiveVAT)
        writer.name("parkingFeeVat")
        doubleAdapter.toJson(writer, parking.parkingFeeVat)
        writer.name("publicExtId")
        // Property publicExtId is written under "publicExtId", which fromJson reads into
        // areaPublicId.
        stringAdapter.toJson(writer, parking.publicExtId)
        writer.name("bcnPricePerHour")
        stringAdapter.toJson(writer, parking.bcnPricePerHour)
        writer.name("bcnMaxHours")
        stringAdapter.toJson(writer, parking.bcnMaxHours)
        writer.name("bcnTimetableDesc")
        stringAdapter.toJson(writer, parking.bcnTimetableDesc)
        writer.name("poCif")
        stringAdapter.toJson(writer, parking.poCif)
        writer.name("epCif")
        stringAdapter.toJson(writer, parking.epCif)
        writer.name("parkingAreaId")
        // Same chaining as for anprUserId: "parkingAreaName" is passed to the helper rather than
        // written with writer.name.
        JsonLongWriter.writeLongField(parking.parkingAreaId, primitiveLongAdapter, writer, "parkingAreaName")
        stringAdapter.toJson(writer, parking.parkingAreaName)
        writer.name("parkingAreaNumber")
        // Chained the same way; "parkingOperatorName" is the key of the string written next.
        JsonLongWriter.writeLongField(parking.parkingAreaNumber, primitiveLongAdapter, writer, "parkingOperatorName")
        stringAdapter.toJson(writer, parking.parkingOperatorName)
        writer.name("parkingAreaType")
        stringAdapter.toJson(writer, parking.parkingAreaType)
        writer.name("parkingType")
        // parkingType is non-null on Parking and is written through its own adapter.
        parkingTypeAdapter.toJson(writer, parking.parkingType)
        writer.name("parkingUserId")
        // "parkingSpotNumber" is passed to the helper as the key of the following string.
        JsonLongWriter.writeLongField(parking.parkingUserId, primitiveLongAdapter, writer, "parkingSpotNumber")
        stringAdapter.toJson(writer, parking.parkingSpotNumber)
        writer.name("carCountryCode")
        stringAdapter.toJson(writer, parking.carCountryCode)
        writer.name("carLicenseNumber")
        stringAdapter.toJson(writer, parking.carLicenseNumber)
        writer.name("carStateCode")
        stringAdapter.toJson(writer, parking.carStateCode)
        writer.name("start")
        // startDate goes under "start" and endDate under "end". The second helper is passed
        // "warningStatus", the key for parking.warning written next.
        JsonLongWriter.writeLongField(parking.startDate, primitiveLongAdapter, writer, "end")
        JsonLongWriter.writeLongField(parking.endDate, primitiveLongAdapter, writer, "warningStatus")
        // Property warning maps to key "warningStatus", matching index 35 in fromJson.
        stringAdapter.toJson(writer, parking.warning)
        writer.name("currency")
        stringAdapter.toJson(writer, parking.currency)
        writer.name("priceVat")
        // The three nullable prices are written through the boxed adapter, each with its own name
        // call.
        doubleAdapter.toJson(writer, parking.priceVat)
        writer.name("priceExclVat")
        doubleAdapter.toJson(writer, parking.priceExclVat)
        writer.name("priceInclVat")
        doubleAdapter.toJson(writer, parking.priceInclVat)
        writer.name("topUpTotalAmount")
        // Four double helpers in a row; the last is passed "stopped", the key of
        // markedAsStoppedByUser written next.
        JsonDoubleWriter.writeDouble(parking.topUpTotalAmount, primitiveDoubleAdapter, writer, "prepaidCreditUsed")
        JsonDoubleWriter.writeDouble(parking.prepaidCreditUsed, primitiveDoubleAdapter, writer, "savedForFutureParkings")
        JsonDoubleWriter.writeDouble(parking.savedForFutureParkings, primitiveDoubleAdapter, writer, "startPrepaidBalance")
        JsonDoubleWriter.writeDouble(parking.startPrepaidBalance, primitiveDoubleAdapter,  writer, "stopped")
        // Boolean chain: each call is passed the key of the next flag, ending with
        // "stickerInWindowType" for the string after isCarPoolShown.
        JsonBooleanWriter.writeBooleanJson(parking.markedAsStoppedByUser,  primitiveBooleanAdapter, writer, "priceNotFinal")
        JsonBooleanWriter.writeBooleanJson(parking.priceNotFinal,  primitiveBooleanAdapter, writer, "isTimeAdjustedShown")
        JsonBooleanWriter.writeBooleanJson(parking.isTimeAdjustedShown,  primitiveBooleanAdapter,  writer, "isCarPoolShown")
        JsonBooleanWriter.writeBooleanJson(parking.isCarPoolShown,  primitiveBooleanAdapter, writer, "stickerInWindowType")
        stringAdapter.toJson(writer, parking.stickerInWindowType)
        writer.name("parkingAreaShowPopUpMessage")
        // Passed "parkingAreaPopUpMessage", the key of the string written on the next line.
        JsonBooleanWriter.writeBooleanJson(parking.parkingAreaShowPopUpMessage,  primitiveBooleanAdapter, writer,
            "parkingAreaPopUpMessage")
        stringAdapter.toJson(writer, parking.parkingAreaPopUpMessage)
        writer.name("gatedAnprAccess")
        // Passed "transactionId", and the allowLicensePlateChange call below is passed "doorCode",
        // in the same chaining pattern.
        JsonBooleanWriter.writeBooleanJson(parking.gatedAnprAccess,  primitiveBooleanAdapter, writer, "transactionId")
        stringAdapter.toJson(writer, parking.transactionId)
        writer.name("allowLicensePlateChange")
        JsonBooleanWriter.writeBooleanJson(parking.allowLicensePlateChange,  primitiveBooleanAdapter, writer, "doorCode")
        stringAdapter.toJson(writer, parking.doorCode)
        writer.name("qrCode")
        stringAdapter.toJson(writer, parking.qrCode)
        writer.name("action")
        stringAdapter.toJson(writer, parking.action)
        writer.name("note")
        stringAdapter.toJson(writer, parking.note)
        writer.name("totalParkings")
        // totalParkings is written through intAdapter with its own name call, unlike the long,
        // double and boolean values written through helpers.
        intAdapter.toJson(writer, parking.totalParkings)
        writer.name("anprManualStopAllowed")
        // Five boolean helpers in a row; the last is passed "isExtendable", the key of the
        // nullable Boolean after it.
        JsonBooleanWriter.writeBooleanJson(parking.anprManualStopAllowed,  primitiveBooleanAdapter, writer, "cancellableBucketParking")
        JsonBooleanWriter.writeBooleanJson(parking.cancellableBucketParking,  primitiveBooleanAdapter, writer, "customerIssueForceStopAllowed")
        JsonBooleanWriter.writeBooleanJson(parking.customerIssueForceStopAllowed,  primitiveBooleanAdapter, writer, "customerIssueSuspendStopAllowed")
        JsonBooleanWriter.writeBooleanJson(parking.customerIssueSuspendStopAllowed,  primitiveBooleanAdapter, writer, "priceEndDateNotUpdated")
        JsonBooleanWriter.writeBooleanJson(parking.priceEndDateNotUpdated,  primitiveBooleanAdapter,  writer, "isExtendable")
        // isExtendable and isStoppable are nullable, so they use the boxed Boolean adapter rather
        // than the helper.
        booleanAdapter.toJson(writer, parking.isExtendable)
        writer.name("isStoppable")
        booleanAdapter.toJson(writer, parking.isStoppable)
        writer.name("signageAreaCode")
        stringAdapter.toJson(writer, parking.signageAreaCode)
        writer.name("startStopPriceDetailsText")
        stringAdapter.toJson(writer, parking.startStopPriceDetailsText)
        writer.name("parkingAreaTariffCalculatorModule")
        stringAdapter.toJson(writer, parking.parkingAreaTariffCalculatorModule)
        writer.name("parkingOperatorId")
        // The nullable Long values use the boxed adapter with an explicit name, here and for
        // pmZoneGroupId.
        longAdapter.toJson(writer, parking.parkingOperatorId)
        writer.name("allowedPaymentMethods")
        // The three string lists share one adapter, written in the same order that fromJson
        // indexes them.
        stringListAdapter.toJson(writer, parking.allowedPaymentMethods)
        writer.name("allowedCardTypes")
        stringListAdapter.toJson(writer, parking.allowedCardTypes)
        writer.name("pmZoneGroupId")
        longAdapter.toJson(writer, parking.pmZoneGroupId)
        writer.name("payment")
        // Delegates the nested payment object to its own adapter under the key "payment".
        paymentProfileDeviceAdapter.toJson(writer, parking.payment)
        writer.name("discounts")
        stringListAdapter.toJson(writer, parking.discounts)
        writer.name("totalCostInclVatAfterDiscounts")
        // Last key, index 75, written before the object is closed.
        doubleAdapter.toJson(writer, parking.totalCostInclVatAfterDiscounts)
        // Closes the object opened at the start, so it must stay after every field write.
        writer.endObject()
    }

    /**
     * Returns a fixed label naming Parking; the builder's capacity of 29 equals the label's
     * length.
     */
    override fun toString(): String {
        val sb = StringBuilder(29)
        sb.append("GeneratedJsonAdapter(Parking)")
        return sb.toString()
    }
}

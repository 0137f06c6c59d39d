/*
 * Converts Parking objects to and from JSON with Moshi, mapping each of 63 JSON keys to one
 * Parking constructor parameter. fromJson reads the object once. It stores each known value in a
 * local and clears that parameter's bit in three Int masks, and it skips unknown keys. When every
 * key was seen, it calls the constructor directly and Kotlin fills in the two parameters that have
 * no JSON key; otherwise it calls the synthetic default-arguments constructor, found by reflection
 * and cached in constructorRef, so that missing keys get their declared defaults. toJson writes
 * the same 63 keys, in the same order, from the object's properties.
 */
package net.quarotro.android.parking.flows.common.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.ListContainsTrueMapper

/**
 * The moshi argument is used only by the property initialisers to look up the value adapters; the
 * class does not keep it, and the adapters are resolved once and then shared by every fromJson and
 * toJson call.
 */
class ParkingJsonAdapter(moshi: Moshi) : JsonAdapter<Parking>() {
    /**
     * The position of each name here is the index that selectName returns and that the when
     * branches in fromJson switch on, so inserting or reordering a name shifts every later branch,
     * its mask bit and its constructor position together; toJson writes the keys in this same
     * order.
     */
    val options: JsonReader.Options = JsonReader.Options.of("id", "anprUserId",
            "parkingAreaCountryCode", "madridHubVehicleType", "madridHubBonusPct", "extHubParkingBonus",
            "showTransactionFeeBeforeStart", "extHubParkingTransactionFee",
            "transactionFeeInclusiveVAT", "transactionFeeExclusiveVAT", "transactionFeeVAT",
            "parkingFeeInclusiveVAT", "parkingFeeExclusiveVAT", "parkingFeeVat", "publicExtId",
            "bcnPricePerHour", "bcnMaxHours", "bcnTimetableDesc", "poCif", "epCif",
            "parkingAreaId", "parkingAreaName", "parkingAreaNumber",
            "parkingOperatorName", "parkingType", "parkingUserId", "parkingSpotNumber",
            "carCountryCode", "carLicenseNumber", "start", "end", "warningStatus",
            "currency", "priceExclVat", "priceInclVat", "topUpTotalAmount", "prepaidCreditUsed",
            "savedForFutureParkings", "startPrepaidBalance", "priceVat", "promotionDiscountInclVat",
            "note", "stickerInWindowType", "parkingOperatorStickerType", "powerConsumed",
            "parkingAreaType", "parkingAreaEvcId", "stopped", "priceNotFinal",
            "parkingAreaShowPopUpMessage", "parkingAreaPopUpMessage", "gatedAnprAccess",
            "transactionId", "allowLicensePlateChange", "carpool", "doorCode", "qrCode", "action",
            "totalParkings", "anprManualStopAllowed", "cancellableBucketParking",
            "customerIssueForceStopAllowed", "customerIssueSuspendStopAllowed")
    /**
     * Shared by id, anprUserId, parkingAreaId, parkingAreaNumber, parkingUserId, start and end;
     * the third argument is only the field label Moshi uses in its messages, so passing
     * "parkingId" does not tie the adapter to that one field.
     */
    val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "parkingId")
    /**
     * Used for every String property; a JSON null comes back as null and is stored as is, unlike
     * the primitive-typed fields, which throw on null.
     */
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "parkingAreaCountryCode")
    /**
     * Long::class.java, Double::class.java and Boolean::class.java name the primitive types, so
     * these adapters serve the constructor parameters declared as primitives, and the fromJson
     * branches that use them treat a null result as an error.
     */
    val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "extHubParkingBonus")
    val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "showTransactionFeeBeforeStart")
    /**
     * javaObjectType selects the boxed Double class, whose adapter yields null for a JSON null;
     * this serves the Double? parameters, where null is a legal value.
     */
    val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "transactionFeeInclusiveVAT")
    /**
     * A null parkingType read from JSON is rejected in fromJson, and the fast path relies on that
     * when it casts the local to ParkingType.
     */
    val parkingTypeAdapter: JsonAdapter<ParkingType> = moshi.adapter(ParkingType::class.java, emptySet(), "parkingType")
    /**
     * Boxed Long adapter for the one nullable Long parameter, parkingAreaEvcId.
     */
    val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "parkingAreaEvcId")
    /**
     * The carpool result is assigned without a null check, so whatever this adapter returns for a
     * JSON null reaches the constructor unchanged.
     */
    val carpoolAdapter: JsonAdapter<Carpool> = moshi.adapter(Carpool::class.java, emptySet(), "carpool")
    /**
     * Backs totalParkings alone, which is an Int primitive parameter and throws on a JSON null.
     */
    val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "totalParkings")
    /**
     * Boxed Boolean adapter for the two nullable customer-issue flags, which may legitimately be
     * null.
     */
    val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "customerIssueForceStopAllowed")

    @Volatile
    var constructorRef: Constructor<Parking>? = null

    /**
     * Builds a Parking from one JSON object, keeping all per-call state in locals, so
     * constructorRef is the only state shared between calls. A missing key is not an error and
     * leads to that parameter's default. An explicit null for a primitive-typed field throws,
     * naming the Kotlin property and the JSON key.
     */
    override fun fromJson(reader: JsonReader): Parking? {
        reader.beginObject()

        // These starting values are placeholders only: a field whose key never appears keeps its
        // mask bit set, and the constructor then uses its own default instead of this 0, false or
        // null.
        var parkingId = 0L
        var parkingMangerUserId = 0L
        var parkingAreaCountryCode: String? = null
        var vehicleType: String? = null
        var bonusPercentage: String? = null
        var extHubParkingBonus = 0.0
        var  showTransactionFeeBeforeStart = false
        var  extHubParkingTransactionFee = 0.0
        var  transactionFeeInclusiveVAT: Double? = null
        var  transactionFeeExclusiveVAT: Double? = null
        var  transactionFeeVAT: Double? = null
        var parkingFeeInclusiveVAT: Double? = null
        var parkingFeeExclusiveVAT: Double? = null
        var parkingFeeVAT: Double? = null
        var publicExternalID: String? = null
        var bcnPricePerHour: String? = null
        var bcnMaxHours: String? = null
        var bcnTimetableDesc: String? = null
        var poCif: String? = null
        var epCif: String? = null
        var areaId = 0L
        var areaName: String? = null
        var areaNumber = 0L
        var operatorName: String? = null
        var parkingType: ParkingType? = null
        var parkingUserId = 0L
        var parkingSpotNumber: String? = null
        var carCountryCode: String? = null
        var carLicenseNumber: String? = null
        var start = 0L
        var end = 0L
        var warning: String? = null
        var currency: String? = null
        var priceExclVat: Double? = null
        var price: Double? = null
        var  topUpTotalAmount = 0.0
        var  prepaidCreditUsed = 0.0
        var  savedForFutureParkings = 0.0
        var  startPrepaidBalance = 0.0
        var  vat: Double? = null
        var discountInclVat = 0.0
        var note: String? = null
        var stickerInWindowType: String? = null
        var  parkingOperatorStickerType: String? = null
        var  powerConsumed = 0.0
        var parkingAreaType: String? = null
        var parkingAreaEvcId: Long? = null
        var  stopped = false
        var priceNotFinal = false
        var parkingAreaShowPopUpMessage = false
        var parkingAreaPopUpMessage: String? = null
        var gatedAnprAccess = false
        var transactionId: String? = null
        var allowLicensePlateChange = false
        var carpool: Carpool? = null
        var doorCode: String? = null
        var qrCode: String? = null
        var action: String? = null
        var totalParkings = 0
        var anprManualStopAllowed = false
        var cancellableBucketParking = false
        var customerIssueForceStopAllowed: Boolean? = null
        var customerIssueSuspendStopAllowed: Boolean? = null

        // A set bit marks a constructor parameter not read from JSON, left to its default value
        var mask0 = -1
        // Bits 0 to 31 stand for parameters 32 to 63; bits 17 and 18 belong to the two parameters
        // with no JSON key and are never cleared, so from bit 17 on, JSON index i uses bit i minus
        // 30.
        var mask1 = -1
        // Only bit 0 is used, for parameter 64, the last one (customerIssueSuspendStopAllowed).
        var mask2 = -1

        // A key that appears twice is read both times and the later value wins; its bit is simply
        // cleared again.
        while (reader.hasNext()) {
            // selectName returns the key's position in options, or -1 for a key not in the list.
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume an unmatched name, so both the name and its
                    // value must be skipped before the next hasNext.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required field ends parsing with the exception
                    // built by Util.unexpectedNull, while an absent key only leaves bit 0 set so
                    // that the default is used.
                    parkingId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parkingId", "id", reader)
                    // 1.inv() is -2, i.e. every bit except bit 0, so this clears only the id bit:
                    // from -1 the mask becomes 0xFFFFFFFE.
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    parkingMangerUserId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("anprUserId", "anprUserId", reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    // For a nullable field a JSON null still clears the bit, so the constructor
                    // receives null rather than the property's default; only an absent key yields
                    // the default.
                    parkingAreaCountryCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    vehicleType = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    bonusPercentage = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }
                5 -> {
                    extHubParkingBonus = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("extHubParkingBonus", "extHubParkingBonus", reader)
                    mask0 = mask0 and (32.inv())
                }
                6 -> {
                    showTransactionFeeBeforeStart = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showTransactionFeeBeforeStart", "showTransactionFeeBeforeStart", reader)
                    mask0 = mask0 and (64.inv())
                }
                7 -> {
                    extHubParkingTransactionFee = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("extHubParkingTransactionFee", "extHubParkingTransactionFee", reader)
                    mask0 = mask0 and (128.inv())
                }
                8 -> {
                    transactionFeeInclusiveVAT = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (256.inv())
                }
                9 -> {
                    transactionFeeExclusiveVAT = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (512.inv())
                }
                10 -> {
                    transactionFeeVAT = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1024.inv())
                }
                11 -> {
                    parkingFeeInclusiveVAT = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (2048.inv())
                }
                12 -> {
                    parkingFeeExclusiveVAT = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (4096.inv())
                }
                13 -> {
                    parkingFeeVAT = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (8192.inv())
                }
                14 -> {
                    publicExternalID = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (16384.inv())
                }
                15 -> {
                    bcnPricePerHour = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (32768.inv())
                }
                16 -> {
                    bcnMaxHours = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (65536.inv())
                }
                17 -> {
                    bcnTimetableDesc = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (131072.inv())
                }
                18 -> {
                    poCif = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (262144.inv())
                }
                19 -> {
                    epCif = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (524288.inv())
                }
                20 -> {
                    areaId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("areaId", "parkingAreaId", reader)
                    mask0 = mask0 and (1048576.inv())
                }
                21 -> {
                    areaName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (2097152.inv())
                }
                22 -> {
                    areaNumber = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("areaNumber", "parkingAreaNumber", reader)
                    mask0 = mask0 and (4194304.inv())
                }
                23 -> {
                    operatorName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (8388608.inv())
                }
                24 -> {
                    parkingType = parkingTypeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("parkingType", "parkingType", reader)
                    // The Long literal 4278190079 is 0xFEFFFFFF, and toInt keeps its low 32 bits,
                    // giving the same value as (1 shl 24).inv(); the following branches use the
                    // same pattern for bits 25 to 31.
                    mask0 = mask0 and (4278190079).toInt()
                }
                25 -> {
                    parkingUserId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parkingUserId", "parkingUserId", reader)
                    mask0 = mask0 and (4261412863).toInt()
                }
                26 -> {
                    parkingSpotNumber = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (4227858431).toInt()
                }
                27 -> {
                    carCountryCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (4160749567.toInt())
                }
                28 -> {
                    carLicenseNumber = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (4026531839L.toInt())
                }
                29 -> {
                    start = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDate", "start", reader)
                    mask0 = mask0 and (3758096383.toInt())
                }
                30 -> {
                    end = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDate", "end", reader)
                    mask0 = mask0 and (3221225471.toInt())
                }
                31 -> {
                    warning = stringAdapter.fromJson(reader)
                    // 2147483647 is 0x7FFFFFFF, which clears bit 31, the sign bit; after all 32 of
                    // these keys mask0 is exactly 0.
                    mask0 = mask0 and (2147483647).toInt()
                }
                32 -> {
                    currency = stringAdapter.fromJson(reader)
                    // Index 32 starts the second mask at bit 0, so indices 32 to 48 use bits 0 to
                    // 16.
                    mask1 = mask1 and (1.inv())
                }
                33 -> {
                    priceExclVat = nullableDoubleAdapter.fromJson(reader)
                    mask1 = mask1 and (2.inv())
                }
                34 -> {
                    price = nullableDoubleAdapter.fromJson(reader)
                    mask1 = mask1 and (4.inv())
                }
                35 -> {
                    topUpTotalAmount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topUpTotalAmount", "topUpTotalAmount", reader)
                    mask1 = mask1 and (8.inv())
                }
                36 -> {
                    prepaidCreditUsed = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prepaidCreditUsed", "prepaidCreditUsed", reader)
                    mask1 = mask1 and (16.inv())
                }
                37 -> {
                    savedForFutureParkings = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("savedForFutureParkings", "savedForFutureParkings", reader)
                    mask1 = mask1 and (32.inv())
                }
                38 -> {
                    startPrepaidBalance = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startPrepaidBalance", "startPrepaidBalance", reader)
                    mask1 = mask1 and (64.inv())
                }
                // The also block clears bit 7 after the read returns, so a read that throws leaves
                // the bit untouched, as in the block-style branches.
                39 -> vat = nullableDoubleAdapter.fromJson(reader).also { mask1 = mask1 and (128.inv()) }
                40 -> {
                    discountInclVat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discountInclVat", "promotionDiscountInclVat", reader)
                    mask1 = mask1 and (256.inv())
                }
                41 -> note = stringAdapter.fromJson(reader).also { mask1 = mask1 and (512.inv()) }
                42 -> {
                    stickerInWindowType = stringAdapter.fromJson(reader)
                    mask1 = mask1 and (1024.inv())
                }
                43 -> {
                    parkingOperatorStickerType = stringAdapter.fromJson(reader)
                    mask1 = mask1 and (2048.inv())
                }
                44 -> {
                    powerConsumed = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("powerConsumed", "powerConsumed", reader)
                    mask1 = mask1 and (4096.inv())
                }
                45 -> {
                    parkingAreaType = stringAdapter.fromJson(reader)
                    mask1 = mask1 and (8192.inv())
                }
                46 -> {
                    parkingAreaEvcId = nullableLongAdapter.fromJson(reader)
                    mask1 = mask1 and (16384.inv())
                }
                47 -> {
                    stopped = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("markedAsStoppedByUser", "stopped", reader)
                    mask1 = mask1 and (32768.inv())
                }
                48 -> {
                    priceNotFinal = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priceNotFinal", "priceNotFinal", reader)
                    mask1 = mask1 and (65536.inv())
                }
                49 -> {
                    parkingAreaShowPopUpMessage = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parkingAreaShowPopUpMessage", "parkingAreaShowPopUpMessage", reader)
                    // 524288 is bit 19, not bit 17: bits 17 and 18 are reserved for the two
                    // keyless parameters, so JSON index 49 maps to constructor parameter 51.
                    mask1 = mask1 and (524288.inv())
                }
                50 -> {
                    parkingAreaPopUpMessage = stringAdapter.fromJson(reader)
                    mask1 = mask1 and (1048576.inv())
                }
                51 -> {
                    gatedAnprAccess = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isGatedAnprAccess", "gatedAnprAccess", reader)
                    mask1 = mask1 and (2097152.inv())
                }
                52 -> {
                    transactionId = stringAdapter.fromJson(reader)
                    mask1 = mask1 and (4194304.inv())
                }
                53 -> {
                    allowLicensePlateChange = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allowLicensePlateChange", "allowLicensePlateChange", reader)
                    mask1 = mask1 and (8388608.inv())
                }
                54 -> {
                    // Unlike the other non-primitive required types, no null check is made here,
                    // so an explicit JSON null is passed on as a null carpool.
                    carpool = carpoolAdapter.fromJson(reader)
                    // Same literal as for parkingType, here clearing bit 24 of mask1, which is
                    // constructor parameter 56 (JSON index 54 plus the two-position shift).
                    mask1 = mask1 and (4278190079).toInt()
                }
                55 -> {
                    doorCode = stringAdapter.fromJson(reader)
                    mask1 = mask1 and (4261412863).toInt()
                }
                56 -> {
                    qrCode = stringAdapter.fromJson(reader)
                    mask1 = mask1 and (4227858431).toInt()
                }
                57 -> {
                    action = stringAdapter.fromJson(reader)
                    mask1 = mask1 and (4160749567.toInt())
                }
                58 -> {
                    totalParkings = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalParkings", "totalParkings", reader)
                    mask1 = mask1 and (4026531839L.toInt())
                }
                59 -> {
                    anprManualStopAllowed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("anprManualStopAllowed", "anprManualStopAllowed", reader)
                    mask1 = mask1 and (3758096383.toInt())
                }
                60 -> {
                    cancellableBucketParking = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cancellableBucketParking", "cancellableBucketParking", reader)
                    mask1 = mask1 and (3221225471.toInt())
                }
                61 -> {
                    customerIssueForceStopAllowed = nullableBooleanAdapter.fromJson(reader)
                    // Bit 31 of mask1 is constructor parameter 63.
                    mask1 = mask1 and (2147483647).toInt()
                }
                62 -> {
                    customerIssueSuspendStopAllowed = nullableBooleanAdapter.fromJson(reader)
                    // Assigning -2 directly has the same effect as mask2 and 1.inv(), because
                    // mask2 starts at -1 and has no other bit in use.
                    mask2 = -2
                }
            }
        }

        // Consumes the closing brace, so the reader is left after this object for whoever reads
        // next.
        reader.endObject()

        // Every property was read except the two without a JSON key, which keep their defaults
        if (mask0 == 0 && mask1 == 393216 && mask2 == (-2)) {
            // The positional arguments stop at priceNotFinal and the rest are named, so the two
            // parameters in between are left out and Kotlin supplies their defaults. The cast of
            // parkingType cannot fail here, because bit 24 of mask0 is cleared only after a
            // non-null read.
            return Parking(parkingId, parkingMangerUserId, parkingAreaCountryCode, vehicleType, bonusPercentage,
                    extHubParkingBonus, showTransactionFeeBeforeStart, extHubParkingTransactionFee, transactionFeeInclusiveVAT,
                    transactionFeeExclusiveVAT, transactionFeeVAT, parkingFeeInclusiveVAT, parkingFeeExclusiveVAT,
                    parkingFeeVAT, publicExternalID, bcnPricePerHour, bcnMaxHours, bcnTimetableDesc, poCif,
                    epCif, areaId, areaName, areaNumber,
                    operatorName, parkingType as ParkingType, parkingUserId, parkingSpotNumber, carCountryCode, carLicenseNumber,
                    start, end, warning, currency, priceExclVat,
                    price, topUpTotalAmount, prepaidCreditUsed, savedForFutureParkings, startPrepaidBalance, vat,
                    discountInclVat, note, stickerInWindowType, parkingOperatorStickerType, powerConsumed,
                    parkingAreaType, parkingAreaEvcId, stopped, priceNotFinal,
                    parkingAreaShowPopUpMessage = parkingAreaShowPopUpMessage,
                    parkingAreaPopUpMessage = parkingAreaPopUpMessage,
                    isGatedAnprAccess = gatedAnprAccess,
                    transactionId = transactionId,
                    allowLicensePlateChange = allowLicensePlateChange,
                    carpool = carpool,
                    doorCode = doorCode,
                    qrCode = qrCode,
                    action = action,
                    totalParkings = totalParkings,
                    anprManualStopAllowed = anprManualStopAllowed,
                    cancellableBucketParking = cancellableBucketParking,
                    customerIssueForceStopAllowed = customerIssueForceStopAllowed,
                    customerIssueSuspendStopAllowed = customerIssueSuspendStopAllowed)
        } else {
            // Taken whenever at least one key was missing. For example, an object holding only
            // "id" ends with mask0 = -2, mask1 = -1 and mask2 = -1, so every parameter except the
            // first takes its default.
            var constructor = constructorRef
            if (constructor == null) {
                // Kotlin's synthetic constructor for default arguments takes the property types in
                // declaration order, then one Int per 32 parameters and a
                // DefaultConstructorMarker; the type list must match Parking's constructor exactly
                // or the lookup throws NoSuchMethodException.
                constructor = Parking::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                        String::class.java, String::class.java, String::class.java, Double::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType, Double::class.javaPrimitiveType, Double::class.javaObjectType, Double::class.javaObjectType,
                        Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType,
                        String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, Long::class.javaPrimitiveType, String::class.java, Long::class.javaPrimitiveType,
                        String::class.java, ParkingType::class.java, Long::class.javaPrimitiveType, String::class.java,
                        String::class.java, String::class.java, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, String::class.java,
                        String::class.java, Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaPrimitiveType,
                        Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, Double::class.javaObjectType,
                        Double::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, Double::class.javaPrimitiveType,
                        String::class.java, Long::class.javaObjectType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
                        Boolean::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType, Carpool::class.java,
                        String::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                        Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                // Storing the constructor makes later calls skip the reflective lookup.
                this.constructorRef = constructor
            }

            // The constructor replaces each argument whose mask bit is set with that parameter's
            // default. So the placeholder values of missing keys, and the two false values
            // standing in for the keyless parameters, never reach the object. The trailing null
            // fills the marker parameter.
            return constructor.newInstance(parkingId, parkingMangerUserId, parkingAreaCountryCode, vehicleType, bonusPercentage,
                    extHubParkingBonus, showTransactionFeeBeforeStart, extHubParkingTransactionFee, transactionFeeInclusiveVAT,
                    transactionFeeExclusiveVAT, transactionFeeVAT, parkingFeeInclusiveVAT, parkingFeeExclusiveVAT,
                    parkingFeeVAT, publicExternalID, bcnPricePerHour, bcnMaxHours, bcnTimetableDesc, poCif,
                    epCif, areaId, areaName, areaNumber,
                    operatorName, parkingType, parkingUserId, parkingSpotNumber, carCountryCode, carLicenseNumber,
                    start, end, warning, currency, priceExclVat,
                    price, topUpTotalAmount, prepaidCreditUsed, savedForFutureParkings, startPrepaidBalance, vat,
                    discountInclVat, note, stickerInWindowType, parkingOperatorStickerType, powerConsumed,
                    parkingAreaType, parkingAreaEvcId, stopped, priceNotFinal, false, false,
                    parkingAreaShowPopUpMessage, parkingAreaPopUpMessage, gatedAnprAccess, transactionId,
                    allowLicensePlateChange, carpool, doorCode, qrCode, action, totalParkings, anprManualStopAllowed,
                    cancellableBucketParking, customerIssueForceStopAllowed, customerIssueSuspendStopAllowed,
                    mask0, mask1, mask2, null)
        }
    }

    /**
     * Writes a single non-null Parking. A Kotlin caller that passes null gets the
     * NullPointerException below, and the message points to nullSafe() for nullable values.
     */
    override fun toJson(writer: JsonWriter, value: Parking?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order as options; whether a name whose value is null is
        // emitted depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        // Several property names differ from their JSON keys (parkingId as id, licenseNumber as
        // carLicenseNumber, startDate and endDate as start and end, and notes as note, among
        // others), so the key string, not the property name, is what must match options.
        longAdapter.toJson(writer, value.parkingId)

        writer.name("anprUserId")
        longAdapter.toJson(writer, value.anprUserId)

        writer.name("parkingAreaCountryCode")
        stringAdapter.toJson(writer, value.parkingAreaCountryCode)

        writer.name("madridHubVehicleType")
        stringAdapter.toJson(writer, value.madridHubVehicleType)

        writer.name("madridHubBonusPct")
        stringAdapter.toJson(writer, value.madridHubBonusPct)

        writer.name("extHubParkingBonus")
        doubleAdapter.toJson(writer, value.extHubParkingBonus)

        writer.name("showTransactionFeeBeforeStart")
        booleanAdapter.toJson(writer, value.showTransactionFeeBeforeStart)

        writer.name("extHubParkingTransactionFee")
        doubleAdapter.toJson(writer, value.extHubParkingTransactionFee)

        writer.name("transactionFeeInclusiveVAT")
        nullableDoubleAdapter.toJson(writer, value.transactionFeeInclusiveVAT)

        writer.name("transactionFeeExclusiveVAT")
        nullableDoubleAdapter.toJson(writer, value.transactionFeeExclusiveVAT)

        writer.name("transactionFeeVAT")
        nullableDoubleAdapter.toJson(writer, value.transactionFeeVAT)

        writer.name("parkingFeeInclusiveVAT")
        nullableDoubleAdapter.toJson(writer, value.parkingFeeInclusiveVAT)

        writer.name("parkingFeeExclusiveVAT")
        nullableDoubleAdapter.toJson(writer, value.parkingFeeExclusiveVAT)

        writer.name("parkingFeeVat")
        nullableDoubleAdapter.toJson(writer, value.parkingFeeVat)

        writer.name("publicExtId")
        stringAdapter.toJson(writer, value.publicExtId)

        writer.name("bcnPricePerHour")
        stringAdapter.toJson(writer, value.bcnPricePerHour)

        writer.name("bcnMaxHours")
        stringAdapter.toJson(writer, value.bcnMaxHours)

        writer.name("bcnTimetableDesc")
        stringAdapter.toJson(writer, value.bcnTimetableDesc)

        writer.name("poCif")
        stringAdapter.toJson(writer, value.poCif)

        writer.name("epCif")
        stringAdapter.toJson(writer, value.epCif)

        writer.name("parkingAreaId")
        longAdapter.toJson(writer, value.areaId)

        writer.name("parkingAreaName")
        stringAdapter.toJson(writer, value.areaName)

        writer.name("parkingAreaNumber")
        longAdapter.toJson(writer, value.areaNumber)

        writer.name("parkingOperatorName")
        stringAdapter.toJson(writer, value.operatorName)

        writer.name("parkingType")
        parkingTypeAdapter.toJson(writer, value.parkingType)

        writer.name("parkingUserId")
        longAdapter.toJson(writer, value.parkingUserId)

        writer.name("parkingSpotNumber")
        stringAdapter.toJson(writer, value.parkingSpotNumber)

        writer.name("carCountryCode")
        stringAdapter.toJson(writer, value.carCountryCode)

        writer.name("carLicenseNumber")
        // licenseNumber is written under carLicenseNumber, the key that fromJson reads at index
        // 28.
        stringAdapter.toJson(writer, value.licenseNumber)

        writer.name("start")
        longAdapter.toJson(writer, value.startDate)

        writer.name("end")
        longAdapter.toJson(writer, value.endDate)

        writer.name("warningStatus")
        stringAdapter.toJson(writer, value.warning)

        writer.name("currency")
        stringAdapter.toJson(writer, value.currency)

        writer.name("priceExclVat")
        nullableDoubleAdapter.toJson(writer, value.priceExclVat)

        writer.name("priceInclVat")
        // The price property goes out as priceInclVat, matching index 34 on the read side.
        nullableDoubleAdapter.toJson(writer, value.price)

        writer.name("topUpTotalAmount")
        doubleAdapter.toJson(writer, value.topUpTotalAmount)

        writer.name("prepaidCreditUsed")
        doubleAdapter.toJson(writer, value.prepaidCreditUsed)

        writer.name("savedForFutureParkings")
        doubleAdapter.toJson(writer, value.savedForFutureParkings)

        writer.name("startPrepaidBalance")
        doubleAdapter.toJson(writer, value.startPrepaidBalance)

        writer.name("priceVat")
        nullableDoubleAdapter.toJson(writer, value.vat)

        writer.name("promotionDiscountInclVat")
        doubleAdapter.toJson(writer, value.discountInclVat)

        writer.name("note")
        stringAdapter.toJson(writer, value.notes)

        writer.name("stickerInWindowType")
        stringAdapter.toJson(writer, value.stickerInWindowType)

        writer.name("parkingOperatorStickerType")
        stringAdapter.toJson(writer, value.parkingOperatorStickerType)

        writer.name("powerConsumed")
        doubleAdapter.toJson(writer, value.powerConsumed)

        writer.name("parkingAreaType")
        stringAdapter.toJson(writer, value.parkingAreaType)

        writer.name("parkingAreaEvcId")
        nullableLongAdapter.toJson(writer, value.parkingAreaEvcId)

        writer.name("stopped")
        // markedAsStoppedByUser is written under "stopped", the key that fromJson reads into
        // stopped at index 47.
        booleanAdapter.toJson(writer, value.markedAsStoppedByUser)

        writer.name("priceNotFinal")
        booleanAdapter.toJson(writer, value.priceNotFinal)

        writer.name("parkingAreaShowPopUpMessage")
        booleanAdapter.toJson(writer, value.parkingAreaShowPopUpMessage)

        writer.name("parkingAreaPopUpMessage")
        stringAdapter.toJson(writer, value.parkingAreaPopUpMessage)

        writer.name("gatedAnprAccess")
        booleanAdapter.toJson(writer, value.isGatedAnprAccess)

        writer.name("transactionId")
        stringAdapter.toJson(writer, value.transactionId)

        writer.name("allowLicensePlateChange")
        booleanAdapter.toJson(writer, value.allowLicensePlateChange)

        writer.name("carpool")
        // A null carpool is handed to carpoolAdapter as is.
        carpoolAdapter.toJson(writer, value.carpool)

        writer.name("doorCode")
        stringAdapter.toJson(writer, value.doorCode)

        writer.name("qrCode")
        stringAdapter.toJson(writer, value.qrCode)

        writer.name("action")
        stringAdapter.toJson(writer, value.action)

        writer.name("totalParkings")
        intAdapter.toJson(writer, value.totalParkings)

        writer.name("anprManualStopAllowed")
        booleanAdapter.toJson(writer, value.anprManualStopAllowed)

        writer.name("cancellableBucketParking")
        booleanAdapter.toJson(writer, value.cancellableBucketParking)

        writer.name("customerIssueForceStopAllowed")
        nullableBooleanAdapter.toJson(writer, value.customerIssueForceStopAllowed)

        writer.name("customerIssueSuspendStopAllowed")
        // The two constructor parameters without a JSON key are never written, so a Parking
        // written here and read back gets their defaults, not the values it held.
        nullableBooleanAdapter.toJson(writer, value.customerIssueSuspendStopAllowed)

        // Closes the object opened by beginObject; the writer fails if the nesting does not match.
        writer.endObject()
    }

    override fun toString(): String {
        // 29 is the length of "GeneratedJsonAdapter(Parking)", the label passed with it.
        return ListContainsTrueMapper.concatWithCapacity(29, "GeneratedJsonAdapter(Parking)")
    }
}

/*
 * Converts a ParkingArea to and from a JSON object with Moshi, mapping each key in options to one
 * constructor parameter or to a property set after construction. fromJson reads keys in any order
 * into locals and clears a bit in one of two Int masks for each field it tracks. When every
 * tracked key arrived, it calls the constructor directly; otherwise it falls back to a reflected
 * constructor that fills the missing parameters from their defaults. The "sizeCache" key bypasses
 * the constructor and is applied to cachedPricePerHour afterwards. toJson writes every property in
 * a fixed order through the same shared per-type adapters.
 */
package net.quarotro.android.parkingarea.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import net.quarotro.android.parking.flows.common.network.models.ParkingType
import unnamed.JsonLongWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.ListContainsTrueMapper
import com.squareup.moshi.Types
import unnamed.JsonBooleanWriter

/**
 * The Moshi instance is used only while the fields below are initialized, to resolve their
 * delegate adapters; the class keeps no reference to it afterwards.
 */
class ParkingAreaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ParkingArea>() {

    @Volatile
    @JvmField
    var constructorRef: Constructor<ParkingArea>? = null

    /**
     * The position of each key here is the index selectName returns in fromJson, so inserting,
     * removing or reordering a key shifts every later when branch and the mask bit that branch
     * clears. Index 0 is "id", 31 is "showTransactionFeeBeforeStart" (the last bit of mask0), 32
     * is "showDetailsBeforeStart" (bit 0 of mask1), and 58 is "sizeCache", which has no
     * constructor parameter.
     */
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "areaNo",
        "areaName",
        "status",
        "areaType",
        "countryCode",
        "accessType",
        "displayPoint",
        "areaInSquareMeters",
        "stickerInWindowType",
        "parkingOperatorStickerType",
        "geoJson",
        "geoJsonUrl",
        "kmlUrl",
        "parkingOperatorId",
        "parkingOperatorName",
        "parkingTypes",
        "multipleChoice",
        "hasParkingSpots",
        "parkingSpots",
        "multipleChoiceDetails",
        "showPopUpMessage",
        "cancellableBucketParking",
        "popUpMessage",
        "city",
        "publicInfo",
        "priceInfo",
        "gatedAnprAccess",
        "automaticStartAllowed",
        "requestChildAreas",
        "externallyRated",
        "showTransactionFeeBeforeStart",
        "showDetailsBeforeStart",
        "freeParkingArea",
        "anprManualStartAllowed",
        "isFixedValidityOffSeason",
        "evcPlugs",
        "minAllowedParkingTimeInMinutes",
        "maxAllowedParkingTimeInMinutes",
        "parkingOperatorAreaNo",
        "tariffPricePerHour",
        "tariffCurrency",
        "freeTextTariffInfo",
        "parkBeeData",
        "productPackageRestrictions",
        "isTicketTakeoverEnabled",
        "isParkByOrderFlow",
        "signageAreaCode",
        "tariffCalculatorModule",
        "coreParkingSpots",
        "tariffTimes",
        "allowedPaymentMethods",
        "allowedCardTypes",
        "pmZoneGroupId",
        "areaSpecificMessageVisibility",
        "freeParkingUX",
        "accessCodeSupport",
        "isChargeByOrderFlow",
        "sizeCache",
    )

    /**
     * A primitive long adapter shared by "id", "areaNo" and "parkingOperatorId". The third
     * argument only names a field in Moshi's messages when resolving the adapter fails; it has no
     * effect on parsing.
     */
    @JvmField
    val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")

    /**
     * One String adapter serves every string key. Its results go straight into nullable locals
     * with no null check, unlike the long and boolean reads, which reject null.
     */
    @JvmField
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "areaName")

    /**
     * Reads "displayPoint" into the areaDisplayPoint parameter; a null result is stored as it is.
     */
    @JvmField
    val geoPointAdapter: JsonAdapter<GeoPoint> = moshi.adapter(GeoPoint::class.java, emptySet(), "areaDisplayPoint")

    /**
     * Shared by "geoJson", "coreParkingSpots", "allowedPaymentMethods" and "allowedCardTypes", all
     * of which are read as List<String>.
     */
    @JvmField
    val stringListAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "geoJson")

    @JvmField
    val parkingTypeListAdapter: JsonAdapter<List<ParkingType>> = moshi.adapter(Types.newParameterizedType(List::class.java, ParkingType::class.java), emptySet(), "parkingTypes")

    /**
     * A primitive boolean adapter for every flag whose null result fromJson rejects with
     * unexpectedNull. Flags that may be null use nullableBooleanAdapter instead.
     */
    @JvmField
    val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isMultiChoice")

    @JvmField
    val parkingAreaSpotListAdapter: JsonAdapter<List<ParkingAreaSpot>> = moshi.adapter(Types.newParameterizedType(List::class.java, ParkingAreaSpot::class.java), emptySet(), "parkingSpots")

    @JvmField
    val multiDetailsAdapter: JsonAdapter<MultiDetails> = moshi.adapter(MultiDetails::class.java, emptySet(), "multiOptions")

    /**
     * A boxed Boolean adapter for "cancellableBucketParking", "isParkByOrderFlow" and
     * "isChargeByOrderFlow"; their results are kept even when they are null.
     */
    @JvmField
    val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "cancellableBucketParking")

    /**
     * The only list whose null result is rejected: fromJson throws unexpectedNull for "evcPlugs"
     * when this adapter returns null.
     */
    @JvmField
    val evcPlugDetailsListAdapter: JsonAdapter<List<EvcPlugDetails>> = moshi.adapter(Types.newParameterizedType(List::class.java, EvcPlugDetails::class.java), emptySet(), "evcPlugs")

    /**
     * A boxed Long adapter for "minAllowedParkingTimeInMinutes", "maxAllowedParkingTimeInMinutes"
     * and "pmZoneGroupId". These values may stay null, unlike the fields read through the
     * primitive longAdapter.
     */
    @JvmField
    val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "minAllowedParkingTimeInMinutes")

    /**
     * Shared by "tariffPricePerHour" and by the "sizeCache" key, which feeds cachedPricePerHour.
     */
    @JvmField
    val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "tariffPricePerHour")

    @JvmField
    val parkBeeDataAdapter: JsonAdapter<ParkBeeData> = moshi.adapter(ParkBeeData::class.java, emptySet(), "parkBeeData")

    /**
     * The element type is the boxed Long, because a generic List cannot hold primitive elements.
     */
    @JvmField
    val longListAdapter: JsonAdapter<List<Long>> = moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType), emptySet(), "productPackageRestrictions")

    @JvmField
    val tariffTimesAdapter: JsonAdapter<TariffTimes> = moshi.adapter(TariffTimes::class.java, emptySet(), "tariffTimes")

    override fun toString(): String {
        // The text passed here is 33 characters long (20 + 1 + 11 + 1 for the word before the
        // parenthesis, the opening parenthesis, ParkingArea and the closing parenthesis), which
        // matches the capacity given beside it.
        return ListContainsTrueMapper.concatWithCapacity(33, "GeneratedJsonAdapter(ParkingArea)")
    }

    /**
     * Reads exactly one JSON object and returns a ParkingArea. A key that must not be null but
     * reads as null fails the whole read, and absent keys are left to constructor defaults through
     * the masks. Keys may arrive in any order. If a key repeats, the later value overwrites the
     * earlier one and clears the same bit again, so the result is the same as a single occurrence
     * of the last value.
     */
    override fun fromJson(reader: JsonReader): ParkingArea {
        // A JSON null or any non-object value at this position fails here, because this adapter
        // has no null handling of its own.
        reader.beginObject()
        // The primitive locals start at 0L or false only as placeholders. Every primitive field
        // clears a mask bit when read, so when its key is absent the bit stays set and the
        // reflected constructor uses the parameter's default instead of the placeholder.
        var areaId: Long = 0L
        var areaNumber: Long = 0L
        // areaName, areaStatus, areaType, countryCode, operatorName, parkingTypes, signageAreaCode
        // and tariffCalculatorModule never clear a bit. Whether their keys appear therefore has no
        // effect on which constructor path is taken, and they stay null when their keys are
        // absent.
        var areaName: String? = null
        var areaStatus: String? = null
        var areaType: String? = null
        var countryCode: String? = null
        var accessType: String? = null
        var displayPoint: GeoPoint? = null
        var areaInSqm: String? = null
        var stickerInWindowType: String? = null
        var parkingOperatorStickerType: String? = null
        var geoJson: List<String>? = null
        var geoJsonUrl: String? = null
        var geoKmlUrl: String? = null
        var operatorId: Long = 0L
        var operatorName: String? = null
        var parkingTypes: List<ParkingType>? = null
        var isMultiChoice = false
        var hasParkingSpots = false
        var parkingSpots: List<ParkingAreaSpot>? = null
        var multiOptions: MultiDetails? = null
        var showPopUpMessage = false
        var cancellableBucketParking: Boolean? = null
        var popUpMessage: String? = null
        var city: String? = null
        var publicInfo: String? = null
        var priceInfo: String? = null
        var gatedAnprAccess = false
        var automaticStartAllowed = false
        var requestChildAreas = false
        var isExternallyRated = false
        var showTransactionFeeBeforeStart = false
        var showDetailsBeforeStart = false
        var freeParkingArea = false
        var anprManualStartAllowed = false
        var isFixedValidityOffSeason = false
        var evcPlugs: List<EvcPlugDetails>? = null
        var minAllowed: Long? = null
        var maxAllowed: Long? = null
        var parkingOperatorAreaNo: String? = null
        var tariffPricePerHour: Double? = null
        var tariffCurrency: String? = null
        var freeTextTariffInfo: String? = null
        var parkBeeData: ParkBeeData? = null
        var productPackageRestrictions: List<Long>? = null
        var isTicketTakeoverEnabled = false
        var isParkByOrderFlow: Boolean? = null
        var signageAreaCode: String? = null
        var tariffCalculatorModule: String? = null
        var coreParkingSpots: List<String>? = null
        var tariffTimes: TariffTimes? = null
        var allowedPaymentMethods: List<String>? = null
        var allowedCardTypes: List<String>? = null
        var pmZoneGroupId: Long? = null
        var areaSpecificMessageVisibility: String? = null
        var freeParkingUX: String? = null
        var accessCodeSupport: String? = null
        var isChargeByOrderFlow: Boolean? = null
        // sizeCache lives outside both masks because "sizeCache" is not a constructor parameter.
        // hasSizeCache separates an explicit JSON null, which is still assigned later, from an
        // absent key, which leaves the property untouched.
        var sizeCache: Double? = null
        var hasSizeCache = false
        // A cleared bit marks a constructor parameter read from JSON; set bits keep the constructor defaults.
        var mask0 = -1
        // The bits of mask1 line up with constructor parameters 32 and above. For example,
        // parameter 32 (showDetailsBeforeStart) is bit 0 and parameter 57 (isChargeByOrderFlow) is
        // bit 25. With 58 regular parameters, bits 26 to 31 belong to no parameter and are never
        // cleared.
        var mask1 = -1
        // The loop ends once the object has no more members. Each branch must consume exactly one
        // value, either through an adapter or through skipValue, or the reader would fall out of
        // step.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key not listed in options is skipped together with its value, so extra
                    // keys do not fail the read and clear no bits.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null result is turned into a Moshi JsonDataException that names both the
                    // Kotlin property and the JSON key. A JSON null for "id" therefore fails the
                    // read instead of becoming 0.
                    areaId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    // Worked example: (1 shl 0).inv() has every bit set except bit 0, so the and
                    // leaves the other bits as they were. Starting from -1, mask0 becomes -2.
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    areaNumber = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("areaNumber", "areaNo", reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                // Options 2 to 5 clear no bit, so bits 2 to 5 of mask0 remain set, which is
                // exactly what the fast-path check after the loop expects.
                2 -> areaName = stringAdapter.fromJson(reader)
                3 -> areaStatus = stringAdapter.fromJson(reader)
                4 -> areaType = stringAdapter.fromJson(reader)
                5 -> countryCode = stringAdapter.fromJson(reader)
                6 -> {
                    accessType = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    displayPoint = geoPointAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    areaInSqm = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    stickerInWindowType = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    parkingOperatorStickerType = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    geoJson = stringListAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    geoJsonUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    geoKmlUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    // Option 14, parameter 14 and mask0 bit 14 coincide here, as they do for every
                    // option below 32.
                    operatorId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("operatorId", "parkingOperatorId", reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                // Options 15 and 16 clear nothing, leaving bits 15 and 16 of mask0 set.
                15 -> operatorName = stringAdapter.fromJson(reader)
                16 -> parkingTypes = parkingTypeListAdapter.fromJson(reader)
                17 -> {
                    isMultiChoice = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMultiChoice", "multipleChoice", reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    hasParkingSpots = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasParkingSpots", "hasParkingSpots", reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    parkingSpots = parkingAreaSpotListAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    multiOptions = multiDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> {
                    showPopUpMessage = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showPopUpMessage", "showPopUpMessage", reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }
                22 -> {
                    cancellableBucketParking = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 22).inv()
                }
                23 -> {
                    popUpMessage = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 23).inv()
                }
                24 -> {
                    city = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 24).inv()
                }
                25 -> {
                    publicInfo = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 25).inv()
                }
                26 -> {
                    priceInfo = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 26).inv()
                }
                27 -> {
                    gatedAnprAccess = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gatedAnprAccess", "gatedAnprAccess", reader)
                    mask0 = mask0 and (1 shl 27).inv()
                }
                28 -> {
                    automaticStartAllowed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("automaticStartAllowed", "automaticStartAllowed", reader)
                    mask0 = mask0 and (1 shl 28).inv()
                }
                29 -> {
                    requestChildAreas = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestChildAreas", "requestChildAreas", reader)
                    mask0 = mask0 and (1 shl 29).inv()
                }
                30 -> {
                    isExternallyRated = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isExternallyRated", "externallyRated", reader)
                    mask0 = mask0 and (1 shl 30).inv()
                }
                31 -> {
                    showTransactionFeeBeforeStart = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showTransactionFeeBeforeStart", "showTransactionFeeBeforeStart", reader)
                    // 1 shl 31 is the sign bit. Clearing it makes mask0 non-negative, which is why
                    // the complete-case value of mask0 is positive while that of mask1 is
                    // negative.
                    mask0 = mask0 and (1 shl 31).inv()
                }
                32 -> {
                    showDetailsBeforeStart = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showDetailsBeforeStart", "showDetailsBeforeStart", reader)
                    // From option 32 on, the bit goes into mask1 at the option index minus 32;
                    // here 32 - 32 = 0.
                    mask1 = mask1 and (1 shl 0).inv()
                }
                33 -> {
                    freeParkingArea = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("freeParkingArea", "freeParkingArea", reader)
                    mask1 = mask1 and (1 shl 1).inv()
                }
                34 -> {
                    anprManualStartAllowed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("anprManualStartAllowed", "anprManualStartAllowed", reader)
                    mask1 = mask1 and (1 shl 2).inv()
                }
                35 -> {
                    isFixedValidityOffSeason = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFixedValidityOffSeason", "isFixedValidityOffSeason", reader)
                    mask1 = mask1 and (1 shl 3).inv()
                }
                36 -> {
                    // Unlike the other lists, a null result is rejected here, and the bit is
                    // cleared only after that check. A cleared bit 4 of mask1 therefore guarantees
                    // a non-null evcPlugs.
                    evcPlugs = evcPlugDetailsListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("evcPlugs", "evcPlugs", reader)
                    mask1 = mask1 and (1 shl 4).inv()
                }
                37 -> {
                    minAllowed = nullableLongAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 5).inv()
                }
                38 -> {
                    maxAllowed = nullableLongAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 6).inv()
                }
                39 -> {
                    parkingOperatorAreaNo = stringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 7).inv()
                }
                40 -> {
                    tariffPricePerHour = nullableDoubleAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 8).inv()
                }
                41 -> {
                    tariffCurrency = stringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 9).inv()
                }
                42 -> {
                    freeTextTariffInfo = stringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 10).inv()
                }
                43 -> {
                    parkBeeData = parkBeeDataAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 11).inv()
                }
                44 -> {
                    productPackageRestrictions = longListAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 12).inv()
                }
                45 -> {
                    isTicketTakeoverEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isTicketTakeoverEnabled", "isTicketTakeoverEnabled", reader)
                    mask1 = mask1 and (1 shl 13).inv()
                }
                46 -> {
                    isParkByOrderFlow = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 14).inv()
                }
                // Options 47 and 48 match parameters 47 and 48, that is, mask1 bits 15 and 16, but
                // they clear nothing, so those bits stay set.
                47 -> signageAreaCode = stringAdapter.fromJson(reader)
                48 -> tariffCalculatorModule = stringAdapter.fromJson(reader)
                49 -> {
                    coreParkingSpots = stringListAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 17).inv()
                }
                50 -> {
                    tariffTimes = tariffTimesAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 18).inv()
                }
                51 -> {
                    allowedPaymentMethods = stringListAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 19).inv()
                }
                52 -> {
                    allowedCardTypes = stringListAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 20).inv()
                }
                53 -> {
                    pmZoneGroupId = nullableLongAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 21).inv()
                }
                54 -> {
                    areaSpecificMessageVisibility = stringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 22).inv()
                }
                55 -> {
                    freeParkingUX = stringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 23).inv()
                }
                56 -> {
                    accessCodeSupport = stringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 24).inv()
                }
                57 -> {
                    isChargeByOrderFlow = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 25).inv()
                }
                58 -> {
                    // The masks are not touched, because this value is applied to the built object
                    // after construction, not passed to the constructor.
                    sizeCache = nullableDoubleAdapter.fromJson(reader)
                    hasSizeCache = true
                }
            }
        }
        reader.endObject()
        // The compared values are the masks left once every bit-clearing key has been read. mask0
        // keeps only bits 2, 3, 4, 5, 15 and 16 set: 4 + 8 + 16 + 32 + 32768 + 65536 = 98364.
        // mask1 keeps bits 15, 16 and 26 to 31 set: 0xFC000000 + 98304, which as a signed Int is
        // -67108864 + 98304 = -67010560. Any missing tracked key leaves one more bit set, breaks
        // the equality, and sends the read down the reflection path.
        val value = if (mask0 == 98364 && mask1 == -67010560) {
            // Every tracked key was read, so every argument is a parsed value and no default is
            // needed. The cast on evcPlugs holds because mask1 bit 4 is cleared only after a
            // non-null read.
            ParkingArea(
                id = areaId,
                areaNumber = areaNumber,
                areaName = areaName,
                areaStatus = areaStatus,
                areaType = areaType,
                areaCountryCode = countryCode,
                areaAccessType = accessType,
                areaDisplayPoint = displayPoint,
                areaInSqm = areaInSqm,
                stickerInWindowType = stickerInWindowType,
                parkingOperatorStickerType = parkingOperatorStickerType,
                geoJson = geoJson,
                geoJsonUrl = geoJsonUrl,
                geoKmlUrl = geoKmlUrl,
                operatorId = operatorId,
                operatorName = operatorName,
                parkingTypes = parkingTypes,
                isMultiChoice = isMultiChoice,
                hasParkingSpots = hasParkingSpots,
                parkingSpots = parkingSpots,
                multiOptions = multiOptions,
                showPopUpMessage = showPopUpMessage,
                cancellableBucketParking = cancellableBucketParking,
                popUpMessage = popUpMessage,
                city = city,
                publicInfo = publicInfo,
                priceInfo = priceInfo,
                gatedAnprAccess = gatedAnprAccess,
                automaticStartAllowed = automaticStartAllowed,
                requestChildAreas = requestChildAreas,
                isExternallyRated = isExternallyRated,
                showTransactionFeeBeforeStart = showTransactionFeeBeforeStart,
                showDetailsBeforeStart = showDetailsBeforeStart,
                freeParkingArea = freeParkingArea,
                anprManualStartAllowed = anprManualStartAllowed,
                isFixedValidityOffSeason = isFixedValidityOffSeason,
                evcPlugs = evcPlugs as List<EvcPlugDetails>,
                minAllowedParkingTimeInMinutes = minAllowed,
                maxAllowedParkingTimeInMinutes = maxAllowed,
                parkingOperatorAreaNo = parkingOperatorAreaNo,
                tariffPricePerHour = tariffPricePerHour,
                tariffCurrency = tariffCurrency,
                freeTextTariffInfo = freeTextTariffInfo,
                parkBeeData = parkBeeData,
                productPackageRestrictions = productPackageRestrictions,
                isTicketTakeoverEnabled = isTicketTakeoverEnabled,
                isParkByOrderFlow = isParkByOrderFlow,
                signageAreaCode = signageAreaCode,
                tariffCalculatorModule = tariffCalculatorModule,
                coreParkingSpots = coreParkingSpots,
                tariffTimes = tariffTimes,
                allowedPaymentMethods = allowedPaymentMethods,
                allowedCardTypes = allowedCardTypes,
                pmZoneGroupId = pmZoneGroupId,
                areaSpecificMessageVisibility = areaSpecificMessageVisibility,
                freeParkingUX = freeParkingUX,
                accessCodeSupport = accessCodeSupport,
                isChargeByOrderFlow = isChargeByOrderFlow,
            )
        } else {
            // The synthetic defaults constructor takes both masks and a marker after the regular parameters.
            val localConstructor = constructorRef ?: ParkingArea::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                GeoPoint::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                String::class.java,
                String::class.java,
                Long::class.javaPrimitiveType,
                String::class.java,
                List::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                List::class.java,
                MultiDetails::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                List::class.java,
                Long::class.javaObjectType,
                Long::class.javaObjectType,
                String::class.java,
                Double::class.javaObjectType,
                String::class.java,
                String::class.java,
                ParkBeeData::class.java,
                List::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                List::class.java,
                TariffTimes::class.java,
                List::class.java,
                List::class.java,
                Long::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
            // The arguments follow the reflected parameter order, then mask0, mask1 and null in
            // the marker slot. For each set bit whose parameter declares a default, Kotlin's
            // defaults constructor ignores the passed placeholder and computes the default. An
            // exception thrown inside the constructor reaches the caller wrapped in
            // InvocationTargetException.
            localConstructor.newInstance(
                areaId,
                areaNumber,
                areaName,
                areaStatus,
                areaType,
                countryCode,
                accessType,
                displayPoint,
                areaInSqm,
                stickerInWindowType,
                parkingOperatorStickerType,
                geoJson,
                geoJsonUrl,
                geoKmlUrl,
                operatorId,
                operatorName,
                parkingTypes,
                isMultiChoice,
                hasParkingSpots,
                parkingSpots,
                multiOptions,
                showPopUpMessage,
                cancellableBucketParking,
                popUpMessage,
                city,
                publicInfo,
                priceInfo,
                gatedAnprAccess,
                automaticStartAllowed,
                requestChildAreas,
                isExternallyRated,
                showTransactionFeeBeforeStart,
                showDetailsBeforeStart,
                freeParkingArea,
                anprManualStartAllowed,
                isFixedValidityOffSeason,
                evcPlugs,
                minAllowed,
                maxAllowed,
                parkingOperatorAreaNo,
                tariffPricePerHour,
                tariffCurrency,
                freeTextTariffInfo,
                parkBeeData,
                productPackageRestrictions,
                isTicketTakeoverEnabled,
                isParkByOrderFlow,
                signageAreaCode,
                tariffCalculatorModule,
                coreParkingSpots,
                tariffTimes,
                allowedPaymentMethods,
                allowedCardTypes,
                pmZoneGroupId,
                areaSpecificMessageVisibility,
                freeParkingUX,
                accessCodeSupport,
                isChargeByOrderFlow,
                mask0,
                mask1,
                null,
            )
        }
        // The property is set on the object just built, after both constructor paths. An explicit
        // JSON null for "sizeCache" sets it to null, while an absent key leaves whatever value the
        // constructor gave it.
        return if (hasSizeCache) { value.apply { cachedPricePerHour = sizeCache } } else value
    }

    /**
     * Writes value as one JSON object, with keys in the same order as options. A null value throws
     * instead of writing JSON null. Null properties are passed on to their adapters, and whether
     * their keys appear in the output follows the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: ParkingArea?) {
        if (value == null) {
            throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Only "id" is named explicitly here. The helper call on the next line also receives
        // "areaNo", and no separate name call follows for "areaNo" or "areaName". Each helper call
        // is handed the key of the field written after it, so keep that pairing when adding or
        // reordering fields.
        writer.name("id")
        JsonLongWriter.writeLongField(value.id, longAdapter, writer, "areaNo")
        JsonLongWriter.writeLongField(value.areaNumber, longAdapter, writer, "areaName")
        stringAdapter.toJson(writer, value.areaName)
        writer.name("status")
        stringAdapter.toJson(writer, value.areaStatus)
        writer.name("areaType")
        stringAdapter.toJson(writer, value.areaType)
        writer.name("countryCode")
        stringAdapter.toJson(writer, value.areaCountryCode)
        writer.name("accessType")
        stringAdapter.toJson(writer, value.areaAccessType)
        writer.name("displayPoint")
        geoPointAdapter.toJson(writer, value.areaDisplayPoint)
        writer.name("areaInSquareMeters")
        stringAdapter.toJson(writer, value.areaInSqm)
        writer.name("stickerInWindowType")
        stringAdapter.toJson(writer, value.stickerInWindowType)
        writer.name("parkingOperatorStickerType")
        stringAdapter.toJson(writer, value.parkingOperatorStickerType)
        writer.name("geoJson")
        stringListAdapter.toJson(writer, value.geoJson)
        writer.name("geoJsonUrl")
        stringAdapter.toJson(writer, value.geoJsonUrl)
        writer.name("kmlUrl")
        stringAdapter.toJson(writer, value.geoKmlUrl)
        writer.name("parkingOperatorId")
        JsonLongWriter.writeLongField(value.operatorId, longAdapter, writer, "parkingOperatorName")
        stringAdapter.toJson(writer, value.operatorName)
        writer.name("parkingTypes")
        parkingTypeListAdapter.toJson(writer, value.parkingTypes)
        writer.name("multipleChoice")
        // The same pairing applies to booleans: this call gets "hasParkingSpots", and the next
        // call gets "parkingSpots", which is why parkingSpots has no name call of its own.
        JsonBooleanWriter.writeBooleanJson(value.isMultiChoice, booleanAdapter, writer, "hasParkingSpots")
        JsonBooleanWriter.writeBooleanJson(value.hasParkingSpots, booleanAdapter, writer, "parkingSpots")
        parkingAreaSpotListAdapter.toJson(writer, value.parkingSpots)
        writer.name("multipleChoiceDetails")
        multiDetailsAdapter.toJson(writer, value.multiOptions)
        writer.name("showPopUpMessage")
        JsonBooleanWriter.writeBooleanJson(value.showPopUpMessage, booleanAdapter, writer, "cancellableBucketParking")
        nullableBooleanAdapter.toJson(writer, value.cancellableBucketParking)
        writer.name("popUpMessage")
        stringAdapter.toJson(writer, value.popUpMessage)
        writer.name("city")
        stringAdapter.toJson(writer, value.city)
        writer.name("publicInfo")
        stringAdapter.toJson(writer, value.publicInfo)
        writer.name("priceInfo")
        stringAdapter.toJson(writer, value.priceInfo)
        writer.name("gatedAnprAccess")
        // Nine flags are chained here through the helper, each call receiving the following key,
        // so only "gatedAnprAccess" gets an explicit name call.
        JsonBooleanWriter.writeBooleanJson(value.gatedAnprAccess, booleanAdapter, writer, "automaticStartAllowed")
        JsonBooleanWriter.writeBooleanJson(value.automaticStartAllowed, booleanAdapter, writer, "requestChildAreas")
        JsonBooleanWriter.writeBooleanJson(value.requestChildAreas, booleanAdapter, writer, "externallyRated")
        JsonBooleanWriter.writeBooleanJson(value.isExternallyRated, booleanAdapter, writer, "showTransactionFeeBeforeStart")
        JsonBooleanWriter.writeBooleanJson(value.showTransactionFeeBeforeStart, booleanAdapter, writer, "showDetailsBeforeStart")
        JsonBooleanWriter.writeBooleanJson(value.showDetailsBeforeStart, booleanAdapter, writer, "freeParkingArea")
        JsonBooleanWriter.writeBooleanJson(value.freeParkingArea, booleanAdapter, writer, "anprManualStartAllowed")
        JsonBooleanWriter.writeBooleanJson(value.anprManualStartAllowed, booleanAdapter, writer, "isFixedValidityOffSeason")
        // The last call in the chain hands over "evcPlugs", so the list on the next line is
        // written with no name call of its own.
        JsonBooleanWriter.writeBooleanJson(value.isFixedValidityOffSeason, booleanAdapter, writer, "evcPlugs")
        evcPlugDetailsListAdapter.toJson(writer, value.evcPlugs)
        writer.name("minAllowedParkingTimeInMinutes")
        nullableLongAdapter.toJson(writer, value.minAllowedParkingTimeInMinutes)
        writer.name("maxAllowedParkingTimeInMinutes")
        nullableLongAdapter.toJson(writer, value.maxAllowedParkingTimeInMinutes)
        writer.name("parkingOperatorAreaNo")
        stringAdapter.toJson(writer, value.parkingOperatorAreaNo)
        writer.name("tariffPricePerHour")
        nullableDoubleAdapter.toJson(writer, value.tariffPricePerHour)
        writer.name("tariffCurrency")
        stringAdapter.toJson(writer, value.tariffCurrency)
        writer.name("freeTextTariffInfo")
        stringAdapter.toJson(writer, value.freeTextTariffInfo)
        writer.name("parkBeeData")
        parkBeeDataAdapter.toJson(writer, value.parkBeeData)
        writer.name("productPackageRestrictions")
        longListAdapter.toJson(writer, value.productPackageRestrictions)
        writer.name("isTicketTakeoverEnabled")
        JsonBooleanWriter.writeBooleanJson(value.isTicketTakeoverEnabled, booleanAdapter, writer, "isParkByOrderFlow")
        nullableBooleanAdapter.toJson(writer, value.isParkByOrderFlow)
        writer.name("signageAreaCode")
        stringAdapter.toJson(writer, value.signageAreaCode)
        writer.name("tariffCalculatorModule")
        stringAdapter.toJson(writer, value.tariffCalculatorModule)
        writer.name("coreParkingSpots")
        stringListAdapter.toJson(writer, value.coreParkingSpots)
        writer.name("tariffTimes")
        tariffTimesAdapter.toJson(writer, value.tariffTimes)
        writer.name("allowedPaymentMethods")
        stringListAdapter.toJson(writer, value.allowedPaymentMethods)
        writer.name("allowedCardTypes")
        stringListAdapter.toJson(writer, value.allowedCardTypes)
        writer.name("pmZoneGroupId")
        nullableLongAdapter.toJson(writer, value.pmZoneGroupId)
        writer.name("areaSpecificMessageVisibility")
        stringAdapter.toJson(writer, value.areaSpecificMessageVisibility)
        writer.name("freeParkingUX")
        stringAdapter.toJson(writer, value.freeParkingUX)
        writer.name("accessCodeSupport")
        stringAdapter.toJson(writer, value.accessCodeSupport)
        writer.name("isChargeByOrderFlow")
        nullableBooleanAdapter.toJson(writer, value.isChargeByOrderFlow)
        writer.name("sizeCache")
        // cachedPricePerHour is written under "sizeCache", the same key that fromJson reads back
        // into it, so writing and then reading keeps the property.
        nullableDoubleAdapter.toJson(writer, value.cachedPricePerHour)
        writer.endObject()
    }
}

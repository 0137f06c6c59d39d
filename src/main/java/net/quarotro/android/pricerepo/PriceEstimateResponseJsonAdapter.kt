/*
 * Converts JSON objects to PriceEstimateResponse instances and back, using Moshi adapters fetched
 * once per value type when the adapter is built. Reading walks the object key by key and matches
 * each name through the options table. Each value goes into a local, and every optional key that
 * is seen clears its own bit in mask0. Three keys are required and must be non-null. When every
 * optional key was present, the primary constructor is called directly. Otherwise a reflected
 * constructor receives the mask, so absent parameters take their defaults. Writing emits all 25
 * keys in the same order as the options table.
 */
package net.quarotro.android.pricerepo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import unnamed.JsonDoubleWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.ListContainsTrueMapper
import java.lang.reflect.Constructor

/**
 * Holds no per-call state besides the lazily cached constructor, so one instance can serve
 * repeated reads and writes.
 */
class PriceEstimateResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PriceEstimateResponse>() {
    override fun toString(): String {
        // The 43 passed along equals the label's length (21 + 21 + 1 characters), so a renamed
        // label should keep the two in step.
        return ListContainsTrueMapper.concatWithCapacity(43, "GeneratedJsonAdapter(PriceEstimateResponse)")
    }

    /**
     * The index in this list is what selectName returns and what the when branches in fromJson
     * match. The optional key at index i clears bit 1 shl i in mask0, so reordering or inserting
     * names means renumbering both the branches and the bit constants.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("priceInclVat", "transactionFeeInclusiveVAT", "parkingFeeInclusiveVAT", "currency", "transactionFeeExclusiveVAT", "transactionFeeVAT", "parkingFeeExclusiveVAT", "parkingFeeVat", "priceExclVat", "priceVat", "start", "end", "promotionDiscountInclVat", "extHubParkingBonus", "coefficientTitle", "madridPollutionInfo", "vehicleTypeText", "madridHubBonusPct", "usableCredit", "amountToPay", "remainingCredit", "barcelonaPriceInfoTitle", "barcelonaPriceInfo", "madridStopUnusedTimeInMinutes", "madridStopAmountSaved")

    /**
     * Shared by the two required numbers, priceInclVat and parkingFeeInclusiveVAT, and built for
     * the primitive double type. nullableDoubleAdapter is built for boxed Double and serves every
     * optional number.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "priceInclVat")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "transactionFeeInclusiveVAT")

    /**
     * Used only for currency, a required key; its result is still null-checked in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "currency")

    /**
     * Typed Long? and shared by the optional start, end and madridStopUnusedTimeInMinutes keys.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "start")

    /**
     * Serves every optional string key from coefficientTitle onward, while currency keeps the
     * non-null stringAdapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "coefficientTitle")

    @Volatile
    private var cachedConstructor: Constructor<PriceEstimateResponse>? = null

    /**
     * Reads one JSON object. A required key that is absent throws via Util.missingProperty, an
     * explicit null for one throws via Util.unexpectedNull, and a duplicate key overwrites the
     * earlier value.
     */
    override fun fromJson(reader: JsonReader): PriceEstimateResponse {
        // Starts with every bit set. Each optional key read clears its bit, while bits 0, 2 and 3
        // for the required keys and bits 25 to 31 stay set. The finished mask serves both as the
        // fast-path test and as the default-selection argument to the reflected constructor.
        var mask0 = -1
        // Locals start null so that, after the loop, an absent key can be told apart from a parsed
        // value.
        var priceInclVat: Double? = null
        var transactionFeeInclusiveVAT: Double? = null
        var parkingFeeInclusiveVAT: Double? = null
        var currency: String? = null
        var transactionFeeExclusiveVAT: Double? = null
        var transactionFeeVAT: Double? = null
        var parkingFeeExclusiveVAT: Double? = null
        var parkingFeeVat: Double? = null
        var priceExclVat: Double? = null
        var priceVat: Double? = null
        var start: Long? = null
        var end: Long? = null
        var promotionDiscountInclVat: Double? = null
        var extHubParkingBonus: Double? = null
        var coefficientTitle: String? = null
        var madridPollutionInfo: String? = null
        var vehicleTypeText: String? = null
        var madridHubBonusPct: Double? = null
        var usableCredit: Double? = null
        var amountToPay: Double? = null
        var remainingCredit: Double? = null
        var barcelonaPriceInfoTitle: String? = null
        var barcelonaPriceInfo: String? = null
        var madridStopUnusedTimeInMinutes: Long? = null
        var madridStopAmountSaved: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    priceInclVat = doubleAdapter.fromJson(reader)
                    // Reached when the key is present with a null value; an absent key is caught
                    // after the loop by missingProperty instead.
                    if (priceInclVat == null) {
                        throw Util.unexpectedNull("priceInclVat", "priceInclVat", reader)
                    }
                }
                1 -> {
                    transactionFeeInclusiveVAT = nullableDoubleAdapter.fromJson(reader)
                    // Clearing bit 1 (value 2) marks the key as present even when its value was
                    // null, so an explicit null reaches the constructor as null instead of being
                    // left to a default.
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    parkingFeeInclusiveVAT = doubleAdapter.fromJson(reader)
                    if (parkingFeeInclusiveVAT == null) {
                        throw Util.unexpectedNull("parkingFeeInclusiveVAT", "parkingFeeInclusiveVAT", reader)
                    }
                }
                3 -> {
                    currency = stringAdapter.fromJson(reader)
                    if (currency == null) {
                        throw Util.unexpectedNull("currency", "currency", reader)
                    }
                }
                4 -> {
                    transactionFeeExclusiveVAT = nullableDoubleAdapter.fromJson(reader)
                    // The bit jumps from 2 to 0x10 because indexes 2 and 3 are required and have
                    // no bit to clear. From here on, each branch clears 1 shl its index.
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    transactionFeeVAT = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    parkingFeeExclusiveVAT = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    parkingFeeVat = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    priceExclVat = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    priceVat = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    // longAdapter is typed Long?, so a null start is stored like any other
                    // optional value.
                    start = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    end = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    promotionDiscountInclVat = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    extHubParkingBonus = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    coefficientTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    madridPollutionInfo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    vehicleTypeText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    madridHubBonusPct = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    usableCredit = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    amountToPay = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    remainingCredit = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100000.inv()
                }
                21 -> {
                    barcelonaPriceInfoTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200000.inv()
                }
                22 -> {
                    barcelonaPriceInfo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400000.inv()
                }
                23 -> {
                    madridStopUnusedTimeInMinutes = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800000.inv()
                }
                24 -> {
                    madridStopAmountSaved = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000000.inv()
                }
                -1 -> {
                    // selectName returns -1 for a name outside options and leaves that name
                    // unread, so both the name and its value must be skipped to keep the reader
                    // aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -33554419 is 0xFE00000D: bits 0, 2 and 3 plus 25 to 31 are still set, and all 22
        // optional bits are cleared. Equality therefore means every optional key appeared, so no
        // default is needed and the primary constructor is called without reflection.
        if (mask0 == -33554419) {
            // All parameters with defaults are set, invoke the constructor directly
            return PriceEstimateResponse(
                priceInclVat = priceInclVat ?: throw Util.missingProperty("priceInclVat", "priceInclVat", reader),
                transactionFeeInclusiveVAT = transactionFeeInclusiveVAT,
                parkingFeeInclusiveVAT = parkingFeeInclusiveVAT ?: throw Util.missingProperty("parkingFeeInclusiveVAT", "parkingFeeInclusiveVAT", reader),
                currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
                transactionFeeExclusiveVAT = transactionFeeExclusiveVAT,
                transactionFeeVAT = transactionFeeVAT,
                parkingFeeExclusiveVAT = parkingFeeExclusiveVAT,
                parkingFeeVat = parkingFeeVat,
                priceExclVat = priceExclVat,
                priceVat = priceVat,
                start = start,
                end = end,
                promotionDiscountInclVat = promotionDiscountInclVat,
                extHubParkingBonus = extHubParkingBonus,
                coefficientTitle = coefficientTitle,
                madridPollutionInfo = madridPollutionInfo,
                vehicleTypeText = vehicleTypeText,
                madridHubBonusPct = madridHubBonusPct,
                usableCredit = usableCredit,
                amountToPay = amountToPay,
                remainingCredit = remainingCredit,
                barcelonaPriceInfoTitle = barcelonaPriceInfoTitle,
                barcelonaPriceInfo = barcelonaPriceInfo,
                madridStopUnusedTimeInMinutes = madridStopUnusedTimeInMinutes,
                madridStopAmountSaved = madridStopAmountSaved
            )
        }
        // Reached when at least one optional key was absent. The constructor is looked up once,
        // then reused from cachedConstructor.
        var constructor = cachedConstructor
        if (constructor == null) {
            val defaultConstructorMarker = Util.DEFAULT_CONSTRUCTOR_MARKER
            // Mirrors the 25 declared parameter types in order, then Int for the mask and the
            // DefaultConstructorMarker class, which is the signature Kotlin gives its synthetic
            // default-argument constructor. Primitive double marks the two required numbers.
            val constructorParameterTypes = arrayOf(Double::class.javaPrimitiveType!!, Double::class.javaObjectType, Double::class.javaPrimitiveType!!, String::class.java, Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType, Long::class.javaObjectType, Long::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType, String::class.java, String::class.java, String::class.java, Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType, String::class.java, String::class.java, Long::class.javaObjectType, Double::class.javaObjectType, Int::class.javaPrimitiveType!!, defaultConstructorMarker)
            constructor = PriceEstimateResponse::class.java.getDeclaredConstructor(*constructorParameterTypes)
                    .also { cachedConstructor = it }
        }
        // 27 slots: the 25 values in parameter order, then the mask, then the marker.
        val args = arrayOfNulls<Any?>(27)
        // Required values are rechecked here because this path also runs when a required key was
        // absent. For example, a payload with only currency and priceInclVat fails at args[2] on
        // parkingFeeInclusiveVAT.
        args[0] = priceInclVat ?: throw Util.missingProperty("priceInclVat", "priceInclVat", reader)
        args[1] = transactionFeeInclusiveVAT
        args[2] = parkingFeeInclusiveVAT ?: throw Util.missingProperty("parkingFeeInclusiveVAT", "parkingFeeInclusiveVAT", reader)
        args[3] = currency ?: throw Util.missingProperty("currency", "currency", reader)
        args[4] = transactionFeeExclusiveVAT
        args[5] = transactionFeeVAT
        args[6] = parkingFeeExclusiveVAT
        args[7] = parkingFeeVat
        args[8] = priceExclVat
        args[9] = priceVat
        args[10] = start
        args[11] = end
        args[12] = promotionDiscountInclVat
        args[13] = extHubParkingBonus
        args[14] = coefficientTitle
        args[15] = madridPollutionInfo
        args[16] = vehicleTypeText
        args[17] = madridHubBonusPct
        args[18] = usableCredit
        args[19] = amountToPay
        args[20] = remainingCredit
        args[21] = barcelonaPriceInfoTitle
        args[22] = barcelonaPriceInfo
        args[23] = madridStopUnusedTimeInMinutes
        args[24] = madridStopAmountSaved
        // A set bit asks the synthetic constructor for that parameter's default. For example, a
        // payload lacking only end leaves bit 11 (0x800) set, so end gets its default while every
        // other parameter takes the parsed value.
        args[25] = mask0
        // The marker slot is always null; it only selects the synthetic constructor's signature.
        args[26] = null
        return constructor!!.newInstance(*args)
    }

    /**
     * Writes every property, nulls included, in options order. Whether null entries actually
     * appear is left to the writer's own settings.
     */
    override fun toJson(
        writer: JsonWriter,
        value: PriceEstimateResponse?
    ) {
        // A null value is rejected instead of being written as JSON null, and the message points
        // callers at nullSafe().
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("priceInclVat")
        // The last argument is the key of the next value written. The following line writes that
        // value with no writer.name call of its own, so these two calls must stay together and in
        // this order.
        JsonDoubleWriter.writeDouble(value.priceInclVat, doubleAdapter, writer, "transactionFeeInclusiveVAT")
        nullableDoubleAdapter.toJson(writer, value.transactionFeeInclusiveVAT)
        writer.name("parkingFeeInclusiveVAT")
        // Same pairing as above: "currency" names the value that stringAdapter writes on the next
        // line.
        JsonDoubleWriter.writeDouble(value.parkingFeeInclusiveVAT, doubleAdapter, writer, "currency")
        stringAdapter.toJson(writer, value.currency)
        writer.name("transactionFeeExclusiveVAT")
        nullableDoubleAdapter.toJson(writer, value.transactionFeeExclusiveVAT)
        writer.name("transactionFeeVAT")
        nullableDoubleAdapter.toJson(writer, value.transactionFeeVAT)
        writer.name("parkingFeeExclusiveVAT")
        nullableDoubleAdapter.toJson(writer, value.parkingFeeExclusiveVAT)
        writer.name("parkingFeeVat")
        nullableDoubleAdapter.toJson(writer, value.parkingFeeVat)
        writer.name("priceExclVat")
        nullableDoubleAdapter.toJson(writer, value.priceExclVat)
        writer.name("priceVat")
        nullableDoubleAdapter.toJson(writer, value.priceVat)
        writer.name("start")
        longAdapter.toJson(writer, value.start)
        writer.name("end")
        longAdapter.toJson(writer, value.end)
        writer.name("promotionDiscountInclVat")
        nullableDoubleAdapter.toJson(writer, value.promotionDiscountInclVat)
        writer.name("extHubParkingBonus")
        nullableDoubleAdapter.toJson(writer, value.extHubParkingBonus)
        writer.name("coefficientTitle")
        nullableStringAdapter.toJson(writer, value.coefficientTitle)
        writer.name("madridPollutionInfo")
        nullableStringAdapter.toJson(writer, value.madridPollutionInfo)
        writer.name("vehicleTypeText")
        nullableStringAdapter.toJson(writer, value.vehicleTypeText)
        writer.name("madridHubBonusPct")
        nullableDoubleAdapter.toJson(writer, value.madridHubBonusPct)
        writer.name("usableCredit")
        nullableDoubleAdapter.toJson(writer, value.usableCredit)
        writer.name("amountToPay")
        nullableDoubleAdapter.toJson(writer, value.amountToPay)
        writer.name("remainingCredit")
        nullableDoubleAdapter.toJson(writer, value.remainingCredit)
        writer.name("barcelonaPriceInfoTitle")
        nullableStringAdapter.toJson(writer, value.barcelonaPriceInfoTitle)
        writer.name("barcelonaPriceInfo")
        nullableStringAdapter.toJson(writer, value.barcelonaPriceInfo)
        writer.name("madridStopUnusedTimeInMinutes")
        longAdapter.toJson(writer, value.madridStopUnusedTimeInMinutes)
        writer.name("madridStopAmountSaved")
        nullableDoubleAdapter.toJson(writer, value.madridStopAmountSaved)
        writer.endObject()
    }
}

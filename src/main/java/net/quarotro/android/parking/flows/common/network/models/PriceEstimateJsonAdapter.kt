/*
 * Converts PriceEstimate objects to and from JSON objects for Moshi. Names are matched against a
 * fixed options table, and the position of each name picks a branch in fromJson. Values are read
 * by a few shared adapters built once from the Moshi instance. A bitmask records which of the
 * later properties appeared: when every one of them did, the primary constructor is called;
 * otherwise a reflected constructor that takes the mask is looked up once, cached and called, so
 * absent properties get their defaults. toJson writes all 21 properties back under the same names.
 */
package net.quarotro.android.parking.flows.common.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class PriceEstimateJsonAdapter(moshi: Moshi) : JsonAdapter<PriceEstimate>() {

    /**
     * Positions in this list are the numbers selectName returns and fromJson switches on.
     * Reordering or inserting a name means renumbering the branches and their mask bits together.
     */
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of(
        "priceInclVat",
        "transactionFeeInclusiveVAT",
        "parkingFeeInclusiveVAT",
        "currency",
        "transactionFeeExclusiveVAT",
        "transactionFeeVAT",
        "parkingFeeExclusiveVAT",
        "parkingFeeVat",
        "priceExclVat",
        "priceVat",
        "start",
        "end",
        "promotionDiscountInclVat",
        "extHubParkingBonus",
        "coefficientTitle",
        "madridPollutionInfo",
        "vehicleTypeText",
        "madridHubBonusPct",
        "usableCredit",
        "amountToPay",
        "remainingCredit",
    )

    /**
     * Reads primitive doubles and is shared by priceInclVat and parkingFeeInclusiveVAT, the two
     * required numeric properties.
     */
    @JvmField
    val priceInclVatAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "priceInclVat")
    /**
     * Shared by every nullable Double property, so a JSON null is kept as null rather than
     * rejected.
     */
    @JvmField
    val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "transactionFeeInclusiveVAT")
    @JvmField
    val currencyAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "currency")
    /**
     * Used for both start and end.
     */
    @JvmField
    val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "start")
    /**
     * Shared by coefficientTitle, madridPollutionInfo and vehicleTypeText.
     */
    @JvmField
    val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "coefficientTitle")

    /**
     * Set on the first fromJson call that takes the default-filling path. It is volatile so later
     * calls on any thread reuse it; a race between first calls only repeats the lookup.
     */
    @Volatile @JvmField var cachedConstructor: Constructor<PriceEstimate>? = null

    /**
     * Reads one JSON object into a PriceEstimate. Key order does not change the result, and a
     * repeated name keeps its last value.
     */
    override fun fromJson(reader: JsonReader): PriceEstimate {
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
        // Every bit starts set. Branches 4 to 20 clear bit n when property n appears (0x10 is bit
        // 4, 0x100000 is bit 20), while bits 0 to 3 are never cleared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives -1 for a name not in options, and that name and its value are then
            // skipped.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // A present but null value throws unexpectedNull here, separate from the
                // missingProperty error thrown later when the name is absent altogether.
                0 -> priceInclVat = priceInclVatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("priceInclVat", "priceInclVat", reader)
                // This value is nullable and, unlike branches 4 to 20, leaves the mask untouched.
                1 -> { transactionFeeInclusiveVAT = nullableDoubleAdapter.fromJson(reader); }
                // This reuses the primitive double adapter, so this property rejects null just as
                // priceInclVat does.
                2 -> parkingFeeInclusiveVAT = priceInclVatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("parkingFeeInclusiveVAT", "parkingFeeInclusiveVAT", reader)
                3 -> currency = currencyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("currency", "currency", reader)
                // The and with the inverted constant clears only this property's bit, so clearing
                // it again for a duplicate key changes nothing.
                4 -> { transactionFeeExclusiveVAT = nullableDoubleAdapter.fromJson(reader); mask = mask and 0x00000010.inv() }
                5 -> { transactionFeeVAT = nullableDoubleAdapter.fromJson(reader); mask = mask and 0x00000020.inv() }
                6 -> { parkingFeeExclusiveVAT = nullableDoubleAdapter.fromJson(reader); mask = mask and 0x00000040.inv() }
                7 -> { parkingFeeVat = nullableDoubleAdapter.fromJson(reader); mask = mask and 0x00000080.inv() }
                8 -> { priceExclVat = nullableDoubleAdapter.fromJson(reader); mask = mask and 0x00000100.inv() }
                9 -> { priceVat = nullableDoubleAdapter.fromJson(reader); mask = mask and 0x00000200.inv() }
                10 -> { start = nullableLongAdapter.fromJson(reader); mask = mask and 0x00000400.inv() }
                11 -> { end = nullableLongAdapter.fromJson(reader); mask = mask and 0x00000800.inv() }
                12 -> { promotionDiscountInclVat = nullableDoubleAdapter.fromJson(reader); mask = mask and 0x00001000.inv() }
                13 -> { extHubParkingBonus = nullableDoubleAdapter.fromJson(reader); mask = mask and 0x00002000.inv() }
                14 -> { coefficientTitle = nullableStringAdapter.fromJson(reader); mask = mask and 0x00004000.inv() }
                15 -> { madridPollutionInfo = nullableStringAdapter.fromJson(reader); mask = mask and 0x00008000.inv() }
                16 -> { vehicleTypeText = nullableStringAdapter.fromJson(reader); mask = mask and 0x00010000.inv() }
                17 -> { madridHubBonusPct = nullableDoubleAdapter.fromJson(reader); mask = mask and 0x00020000.inv() }
                18 -> { usableCredit = nullableDoubleAdapter.fromJson(reader); mask = mask and 0x00040000.inv() }
                19 -> { amountToPay = nullableDoubleAdapter.fromJson(reader); mask = mask and 0x00080000.inv() }
                20 -> { remainingCredit = nullableDoubleAdapter.fromJson(reader); mask = mask and 0x00100000.inv() }
            }
        }
        reader.endObject()
        // All defaulted properties were present, so the primary constructor can be used directly.
        if (mask == -2_097_137) {
            // The three required values throw missingProperty if their names never appeared; the
            // nullable ones are passed as read.
            return PriceEstimate(
                priceInclVat ?: throw Util.missingProperty("priceInclVat", "priceInclVat", reader),
                transactionFeeInclusiveVAT,
                parkingFeeInclusiveVAT ?: throw Util.missingProperty("parkingFeeInclusiveVAT", "parkingFeeInclusiveVAT", reader),
                currency ?: throw Util.missingProperty("currency", "currency", reader),
                transactionFeeExclusiveVAT, transactionFeeVAT, parkingFeeExclusiveVAT, parkingFeeVat,
                priceExclVat, priceVat, start, end, promotionDiscountInclVat, extHubParkingBonus,
                coefficientTitle, madridPollutionInfo, vehicleTypeText, madridHubBonusPct,
                usableCredit, amountToPay, remainingCredit,
            )
        }
        // These parameter types must match PriceEstimate's constructor in order, followed by the
        // Int mask and the marker type, which is the shape Kotlin gives the synthetic constructor
        // that fills in default arguments. The first and third are primitive double, matching the
        // required numeric values.
        val constructor = cachedConstructor
            ?: PriceEstimate::class.java.getDeclaredConstructor(
                Double::class.javaPrimitiveType, Double::class.javaObjectType,
                Double::class.javaPrimitiveType, String::class.java,
                Double::class.javaObjectType, Double::class.javaObjectType,
                Double::class.javaObjectType, Double::class.javaObjectType,
                Double::class.javaObjectType, Double::class.javaObjectType,
                Long::class.javaObjectType, Long::class.javaObjectType,
                Double::class.javaObjectType, Double::class.javaObjectType,
                String::class.java, String::class.java,
                String::class.java, Double::class.javaObjectType,
                Double::class.javaObjectType, Double::class.javaObjectType,
                Double::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { cachedConstructor = it }
        // Absent properties arrive here as null, and the constructor replaces each one whose mask
        // bit is still set with its default value. The trailing null fills the marker slot.
        val instance = constructor.newInstance(
            priceInclVat ?: throw Util.missingProperty("priceInclVat", "priceInclVat", reader),
            transactionFeeInclusiveVAT,
            parkingFeeInclusiveVAT ?: throw Util.missingProperty("parkingFeeInclusiveVAT", "parkingFeeInclusiveVAT", reader),
            currency ?: throw Util.missingProperty("currency", "currency", reader),
            transactionFeeExclusiveVAT, transactionFeeVAT, parkingFeeExclusiveVAT, parkingFeeVat,
            priceExclVat, priceVat, start, end, promotionDiscountInclVat, extHubParkingBonus,
            coefficientTitle, madridPollutionInfo, vehicleTypeText, madridHubBonusPct,
            usableCredit, amountToPay, remainingCredit, mask, null,
        )
        return instance
    }

    /**
     * Writes every property in a fixed order, nullable ones included. A null PriceEstimate throws
     * instead of writing JSON null, so callers that need null output must wrap the adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: PriceEstimate?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("priceInclVat"); priceInclVatAdapter.toJson(writer, value.priceInclVat)
        writer.name("transactionFeeInclusiveVAT"); nullableDoubleAdapter.toJson(writer, value.transactionFeeInclusiveVAT)
        writer.name("parkingFeeInclusiveVAT"); priceInclVatAdapter.toJson(writer, value.parkingFeeInclusiveVAT)
        writer.name("currency"); currencyAdapter.toJson(writer, value.currency)
        writer.name("transactionFeeExclusiveVAT"); nullableDoubleAdapter.toJson(writer, value.transactionFeeExclusiveVAT)
        writer.name("transactionFeeVAT"); nullableDoubleAdapter.toJson(writer, value.transactionFeeVAT)
        writer.name("parkingFeeExclusiveVAT"); nullableDoubleAdapter.toJson(writer, value.parkingFeeExclusiveVAT)
        writer.name("parkingFeeVat"); nullableDoubleAdapter.toJson(writer, value.parkingFeeVat)
        writer.name("priceExclVat"); nullableDoubleAdapter.toJson(writer, value.priceExclVat)
        writer.name("priceVat"); nullableDoubleAdapter.toJson(writer, value.priceVat)
        writer.name("start"); nullableLongAdapter.toJson(writer, value.start)
        writer.name("end"); nullableLongAdapter.toJson(writer, value.end)
        writer.name("promotionDiscountInclVat"); nullableDoubleAdapter.toJson(writer, value.promotionDiscountInclVat)
        writer.name("extHubParkingBonus"); nullableDoubleAdapter.toJson(writer, value.extHubParkingBonus)
        writer.name("coefficientTitle"); nullableStringAdapter.toJson(writer, value.coefficientTitle)
        writer.name("madridPollutionInfo"); nullableStringAdapter.toJson(writer, value.madridPollutionInfo)
        writer.name("vehicleTypeText"); nullableStringAdapter.toJson(writer, value.vehicleTypeText)
        writer.name("madridHubBonusPct"); nullableDoubleAdapter.toJson(writer, value.madridHubBonusPct)
        writer.name("usableCredit"); nullableDoubleAdapter.toJson(writer, value.usableCredit)
        writer.name("amountToPay"); nullableDoubleAdapter.toJson(writer, value.amountToPay)
        writer.name("remainingCredit"); nullableDoubleAdapter.toJson(writer, value.remainingCredit)
        writer.endObject()
    }

    /**
     * 35 is the exact length of the resulting text, so the builder never grows.
     */
    override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(").append("PriceEstimate").append(')') }
}

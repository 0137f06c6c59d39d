/*
 * Reads and writes CorporateAddEmployeeInfoResponse.ProductPackage, a JSON object with seven keys
 * whose names match the Kotlin properties one to one. The four strings share one adapter,
 * packageId uses a primitive long adapter and recurringFeePrice a primitive float adapter.
 * oneTimeFee gets its own boxed Float adapter because it is the only optional value. fromJson
 * requires the other six keys and fails on a null in any of them, and toJson writes all seven in
 * the same order as options.
 */
package net.quarotro.android.corporate.repository.declaration.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class CorporateAddEmployeeInfoResponse_ProductPackageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CorporateAddEmployeeInfoResponse.ProductPackage>() {
    /**
     * Each name's index must agree with the when branch that handles it; index 6, oneTimeFee, is
     * the one branch without a null check.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("currency", "packageId", "packageName", "recurrenceFrequency", "recurrenceFrequencyText", "recurringFeePrice", "oneTimeFee")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "currency")
    /**
     * javaPrimitiveType asks Moshi for the primitive long and float adapters, and the !! is needed
     * because that Kotlin property returns a nullable Class.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "packageId")
    private val floatAdapter: JsonAdapter<Float> =
        moshi.adapter(Float::class.javaPrimitiveType!!, emptySet(), "recurringFeePrice")
    /**
     * javaObjectType requests the boxed java.lang.Float, for which Moshi's built-in adapter
     * accepts a JSON null; this is what lets the optional fee be read and written as null.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "oneTimeFee")

    override fun fromJson(reader: JsonReader): CorporateAddEmployeeInfoResponse.ProductPackage? {
        reader.beginObject()
        var fieldCurrency: String?=null
        // The value is stored boxed so that an absent packageId stays null and is reported after
        // the loop, rather than defaulting to 0.
        var fieldPackageId: Long?=null
        var fieldPackageName: String?=null
        var fieldRecurrenceFrequency: String?=null
        var fieldRecurrenceFrequencyText: String?=null
        var fieldRecurringFeePrice: Float?=null
        // Unlike the other locals, this one may legitimately end up null and is passed through
        // unchanged.
        var fieldOneTimeFee: Float?=null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value != null) {
                        fieldCurrency = value
                    } else {
                        throw Util.unexpectedNull("currency", "currency", reader)
                    }
                }
                1 -> {
                    val value = longAdapter.fromJson(reader)
                    if (value != null) {
                        fieldPackageId = value
                    } else {
                        throw Util.unexpectedNull("packageId", "packageId", reader)
                    }
                }
                2 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value != null) {
                        fieldPackageName = value
                    } else {
                        throw Util.unexpectedNull("packageName", "packageName", reader)
                    }
                }
                3 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value != null) {
                        fieldRecurrenceFrequency = value
                    } else {
                        throw Util.unexpectedNull("recurrenceFrequency", "recurrenceFrequency", reader)
                    }
                }
                4 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value != null) {
                        fieldRecurrenceFrequencyText = value
                    } else {
                        throw Util.unexpectedNull("recurrenceFrequencyText", "recurrenceFrequencyText", reader)
                    }
                }
                5 -> {
                    val value = floatAdapter.fromJson(reader)
                    if (value != null) {
                        fieldRecurringFeePrice = value
                    } else {
                        throw Util.unexpectedNull("recurringFeePrice", "recurringFeePrice", reader)
                    }
                }
                // There is no null check here, so {"oneTimeFee":null} and an object without the
                // key both yield a null fee.
                6 -> fieldOneTimeFee = nullableFloatAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are dropped without error, both name and value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The six checks, one per required key, run only after endObject. An object missing both
        // currency and packageId reports only currency, because it is checked first.
        val currency = fieldCurrency ?: throw Util.missingProperty("currency", "currency", reader)
        val packageId = fieldPackageId ?: throw Util.missingProperty("packageId", "packageId", reader)
        val packageName = fieldPackageName ?: throw Util.missingProperty("packageName", "packageName", reader)
        val recurrenceFrequency = fieldRecurrenceFrequency ?: throw Util.missingProperty("recurrenceFrequency", "recurrenceFrequency", reader)
        val recurrenceFrequencyText = fieldRecurrenceFrequencyText ?: throw Util.missingProperty("recurrenceFrequencyText", "recurrenceFrequencyText", reader)
        val recurringFeePrice = fieldRecurringFeePrice ?: throw Util.missingProperty("recurringFeePrice", "recurringFeePrice", reader)

        return CorporateAddEmployeeInfoResponse.ProductPackage(
            currency = currency,
            packageId = packageId,
            packageName = packageName,
            recurrenceFrequency = recurrenceFrequency,
            recurrenceFrequencyText = recurrenceFrequencyText,
            recurringFeePrice = recurringFeePrice,
            oneTimeFee = fieldOneTimeFee,
        )
    }

    override fun toJson(writer: JsonWriter, value: CorporateAddEmployeeInfoResponse.ProductPackage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currency")
        stringAdapter.toJson(writer, value.currency)
        writer.name("packageId")
        longAdapter.toJson(writer, value.packageId)
        writer.name("packageName")
        stringAdapter.toJson(writer, value.packageName)
        writer.name("recurrenceFrequency")
        stringAdapter.toJson(writer, value.recurrenceFrequency)
        writer.name("recurrenceFrequencyText")
        stringAdapter.toJson(writer, value.recurrenceFrequencyText)
        writer.name("recurringFeePrice")
        floatAdapter.toJson(writer, value.recurringFeePrice)
        // The key is written even when oneTimeFee is null; the nullable adapter is used because
        // this is the one value that can be a JSON null.
        writer.name("oneTimeFee")
        nullableFloatAdapter.toJson(writer, value.oneTimeFee)
        writer.endObject()
    }

    /**
     * The capacity 69 is the exact length of the result: 21, plus 47 for the qualified class name,
     * plus 1.
     */
    override fun toString(): String = buildString(69) {
        append("GeneratedJsonAdapter(").append("CorporateAddEmployeeInfoResponse.ProductPackage").append(')')
    }
}

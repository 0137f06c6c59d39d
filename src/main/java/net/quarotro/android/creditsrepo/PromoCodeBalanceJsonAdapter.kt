/*
 * Reads and writes PromoCodeBalance as a JSON object with the keys amount and currency. fromJson
 * reads the object once, matches keys by their index in options, and records in a bit mask which
 * keys it saw. If both keys were present, it calls the primary constructor. Otherwise it calls the
 * Kotlin default-argument constructor, found by reflection and cached in constructorRef, so that
 * missing fields take their declared defaults.
 */
package net.quarotro.android.creditsrepo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import unnamed.JsonDoubleWriter
import unnamed.ListContainsTrueMapper
import com.squareup.moshi.internal.Util

class PromoCodeBalanceJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PromoCodeBalance>() {
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "currency")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(
            Double::class.javaPrimitiveType!!,
            emptySet(),
            "amount"
        )

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "currency")

    @Volatile
    private var constructorRef: Constructor<PromoCodeBalance>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PromoCodeBalance)"

    override fun fromJson(reader: JsonReader): PromoCodeBalance {
        var amountValue = 0.0
        var currencyValue: String? = null
        // With every bit set, each field still uses its default; bit 0 is amount and bit 1 is
        // currency, and reading a key clears its bit.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for amount throws instead of falling back to 0.0.
                    amountValue = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("amount", "amount", reader)
                    mask = mask and 1.inv()
                }

                // An explicit null currency still clears its bit, so it counts as present.
                1 -> currencyValue = stringAdapter.fromJson(reader)
                    .also { mask = mask and 2.inv() }

                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // -1 with bits 0 and 1 cleared is -4, so both keys were present. If only amount was sent,
        // the mask is -2: bit 1 stays set, and the default constructor then gives currency its
        // default of null.
        if (mask == -4) {
            return PromoCodeBalance(amountValue, currencyValue)
        }

        // The lookup runs once and is then reused. Two threads racing here may both look up the
        // constructor and store it, and either result works.
        val ctor = constructorRef
            ?: PromoCodeBalance::class.java.getDeclaredConstructor(
                Double::class.javaPrimitiveType!!,
                String::class.java,
                Int::class.javaPrimitiveType!!,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
                .also { constructorRef = it }

        return ctor.newInstance(
            amountValue,
            currencyValue,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: PromoCodeBalance?) {
        // A null value throws here, so nullable values must go through a null-safe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("amount")
        JsonDoubleWriter.writeDouble(
            value.amount,
            doubleAdapter,
            writer,
            "currency"
        )

        stringAdapter.toJson(writer, value.currency)

        writer.endObject()
    }
}

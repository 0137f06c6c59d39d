/*
 * Converts RedeemedPromoCode to and from JSON with Moshi; both properties are optional and default
 * to null. fromJson clears one mask bit for each property it meets. It picks the primary
 * constructor only when both properties were present. Otherwise it invokes the Kotlin defaults
 * constructor with the mask; that constructor is found by reflection and then cached.
 */
package net.quarotro.android.repo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.JsonWriter

class RedeemedPromoCodeJsonAdapter(moshi: Moshi) : JsonAdapter<RedeemedPromoCode>() {
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "currency")
    /**
     * Boxed Double adapter declared as Double?, so a null result is stored as a null amount rather
     * than raising an error.
     */
    private val amountAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")
    private val currencyAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "currency")

    /**
     * Set on the first fromJson call that lacks a property, then reused; volatile so a constructor
     * stored by one thread is seen by others.
     */
    @Volatile
    private var cachedConstructor: Constructor<RedeemedPromoCode>? = null

    override fun toString(): String = "GeneratedJsonAdapter(RedeemedPromoCode)"

    override fun fromJson(reader: JsonReader): RedeemedPromoCode? {
        var amount: Double? = null
        var currency: String? = null
        // Bits cleared for defaulted parameters that were present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    amount = amountAdapter.fromJson(reader)
                    // An explicit null still counts as present and clears bit 1, because the bit
                    // records that the name was seen, not that the value was non-null.
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    currency = currencyAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // 3.inv() is -4, the value left once bits 1 and 2 are both cleared. For example,
        // {"amount": 5.0} alone leaves mask0 at -2, so the reflective path runs and currency takes
        // its default.
        if (mask0 == 3.inv()) {
            return RedeemedPromoCode(
                amount = amount,
                currency = currency,
            )
        } else {
            val localConstructor =
                cachedConstructor ?: RedeemedPromoCode::class.java.getDeclaredConstructor(Double::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, DEFAULT_CONSTRUCTOR_MARKER).also {
                    cachedConstructor = it
                }
            // The last argument fills the DefaultConstructorMarker parameter and is passed as
            // null.
            return localConstructor.newInstance(amount, currency, mask0, null)
        }
    }

    /**
     * Writes both names even when their values are null, passing the nulls to the adapters
     * unchanged.
     */
    override fun toJson(writer: JsonWriter, value: RedeemedPromoCode?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        amountAdapter.toJson(writer, value.amount)
        writer.name("currency")
        currencyAdapter.toJson(writer, value.currency)
        writer.endObject()
    }
}

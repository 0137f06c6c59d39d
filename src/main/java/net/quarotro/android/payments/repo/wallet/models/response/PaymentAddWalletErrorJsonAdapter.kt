/*
 * Reads and writes PaymentAddWalletError, whose code and message are optional with null defaults.
 * fromJson records in a bit mask which keys appeared. When any key is absent, it builds the object
 * through the Kotlin defaults constructor found by reflection and cached in constructorRef. toJson
 * always writes both keys, as JSON null when a value is empty.
 */
package net.quarotro.android.payments.repo.wallet.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PaymentAddWalletErrorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentAddWalletError>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("code", "message")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "code"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "message"
    )

    @Volatile
    private var constructorRef: Constructor<PaymentAddWalletError>? = null

    override fun fromJson(reader: JsonReader): PaymentAddWalletError {
        reader.beginObject()
        var code: Int? = null
        var message: String? = null
        // Every bit starts set; bit 0 tracks code and bit 1 tracks message, and a bit still set
        // tells the defaults constructor to use that property's default.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = nullableIntAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // counts as supplied; with both keys read, -1 & ~1 = -2, then -2 & ~2 = -4, in
                    // either key order.
                    mask = mask and 0b1.inv()
                }

                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0b10.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Both property bits cleared: every property was read, so no defaults are needed.
        if (mask == -4) {
            return PaymentAddWalletError(
                code = code,
                message = message,
            )
        }

        // The reflective lookup runs until one call stores its result; its parameters are the two
        // properties, the mask and a marker passed as null.
        val constructor = this.constructorRef ?: PaymentAddWalletError::class.java.getDeclaredConstructor(
            Int::class.javaObjectType,
            String::class.java,
            Int::class.java,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }

        return constructor.newInstance(code, message, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: PaymentAddWalletError?): Unit {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("code")
        nullableIntAdapter.toJson(writer, value.code)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PaymentAddWalletError)"
}

/*
 * Converts PaymentMethodDetails.GooglePay to and from a JSON object with keys cardType,
 * encryptedData and zipCode, all required non-null strings. fromJson accepts the keys in any
 * order, skips unknown ones and builds the card only after the object closes. toJson writes the
 * keys in a fixed order. Only these three keys are read and written, so this adapter produces no
 * type key.
 */
package net.quarotro.android.parkbyorderrepo.start.purchase.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class PaymentMethodDetails_GooglePayJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentMethodDetails.GooglePay>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cardType", "encryptedData", "zipCode")

    /**
     * One String adapter serves all three fields, since they share the type String and carry no
     * qualifier annotations.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "cardType")

    override fun fromJson(reader: JsonReader): PaymentMethodDetails.GooglePay {
        var cardType: String? = null
        var encryptedData: String? = null
        var zipCode: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for any of the three keys throws at once through
                // unexpectedNull, before the object is finished.
                0 -> cardType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardType", "cardType", reader)
                1 -> encryptedData = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("encryptedData", "encryptedData", reader)
                2 -> zipCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zipCode", "zipCode", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For {"cardType":"VISA","zipCode":"12345"} the loop ends with encryptedData still null,
        // so missingProperty throws here.
        return PaymentMethodDetails.GooglePay(
            cardType = cardType ?: throw Util.missingProperty("cardType", "cardType", reader),
            encryptedData = encryptedData ?: throw Util.missingProperty("encryptedData", "encryptedData", reader),
            zipCode = zipCode ?: throw Util.missingProperty("zipCode", "zipCode", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PaymentMethodDetails.GooglePay?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cardType")
        stringAdapter.toJson(writer, value_.cardType)
        writer.name("encryptedData")
        stringAdapter.toJson(writer, value_.encryptedData)
        writer.name("zipCode")
        stringAdapter.toJson(writer, value_.zipCode)
        writer.endObject()
    }

    /**
     * 52 is 21 for the prefix, 30 for the nested class name and 1 for the parenthesis.
     */
    override fun toString(): String =
        StringBuilder(52).append("GeneratedJsonAdapter(").append("PaymentMethodDetails.GooglePay").append(')').toString()
}

/*
 * Converts PaymentMethodDetails.PaymentProfile to and from a JSON object with keys
 * paymentProfileId and paymentDeviceId, both required non-null strings that share one String
 * adapter. fromJson reads the keys in any order, skips unknown names along with their values, and
 * checks for missing keys only after endObject. toJson rejects a null value and writes the two
 * keys in a fixed order. As in the other adapters, no type key is read or written here.
 */
package net.quarotro.android.parkbyorderrepo.start.purchase.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class PaymentMethodDetails_PaymentProfileJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentMethodDetails.PaymentProfile>() {
    /**
     * Option indexes 0 and 1 map to the when branches in fromJson, so reordering these names
     * requires reordering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("paymentProfileId", "paymentDeviceId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "paymentProfileId")

    override fun fromJson(reader: JsonReader): PaymentMethodDetails.PaymentProfile {
        var paymentProfileId: String? = null
        var paymentDeviceId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> paymentProfileId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentProfileId", "paymentProfileId", reader)
                1 -> paymentDeviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentDeviceId", "paymentDeviceId", reader)
                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so skipName must come before
                    // skipValue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return PaymentMethodDetails.PaymentProfile(
            paymentProfileId = paymentProfileId ?: throw Util.missingProperty("paymentProfileId", "paymentProfileId", reader),
            paymentDeviceId = paymentDeviceId ?: throw Util.missingProperty("paymentDeviceId", "paymentDeviceId", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PaymentMethodDetails.PaymentProfile?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("paymentProfileId")
        stringAdapter.toJson(writer, value_.paymentProfileId)
        writer.name("paymentDeviceId")
        stringAdapter.toJson(writer, value_.paymentDeviceId)
        writer.endObject()
    }

    /**
     * 57 is 21 plus 35 plus 1, the exact length of the result.
     */
    override fun toString(): String =
        StringBuilder(57).append("GeneratedJsonAdapter(").append("PaymentMethodDetails.PaymentProfile").append(')').toString()
}

/*
 * Reads and writes PaymentPayload as a JSON object whose two properties are nested objects,
 * handing each one to the adapter Moshi supplies for its type. Both properties are required: a
 * JSON null fails inside the loop, and an absent name fails after it. With no optional properties
 * there is no mask or cached constructor, and the plain constructor is called directly.
 */
package net.quarotro.android.tickettakeoverrepo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class PaymentPayloadJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaymentPayload?>() {
    private val options: JsonReader.Options = JsonReader.Options.of("paymentMethodDetails", "paymentMethodInfo")
    /**
     * Resolved once per adapter from the Moshi instance, so nested parsing follows whatever
     * adapter that instance has registered for PaymentMethodDetails.
     */
    private val paymentMethodDetailsAdapter: JsonAdapter<PaymentMethodDetails> = moshi.adapter(PaymentMethodDetails::class.java, emptySet(), "paymentMethodDetails")
    private val paymentMethodInfoAdapter: JsonAdapter<PaymentMethodInfo> = moshi.adapter(PaymentMethodInfo::class.java, emptySet(), "paymentMethodInfo")
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("PaymentPayload").append(')')
    }
    override fun fromJson(reader: JsonReader): PaymentPayload? {
        var paymentMethodDetails: PaymentMethodDetails? = null
        var paymentMethodInfo: PaymentMethodInfo? = null
        reader.beginObject()
        // Names may come in any order; unknown ones are skipped, and a repeated one keeps the last
        // parsed object.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    paymentMethodDetails = paymentMethodDetailsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("paymentMethodDetails", "paymentMethodDetails", reader)
                }
                1 -> {
                    paymentMethodInfo = paymentMethodInfoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("paymentMethodInfo", "paymentMethodInfo", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PaymentPayload(
            paymentMethodDetails = paymentMethodDetails ?: throw Util.missingProperty("paymentMethodDetails", "paymentMethodDetails", reader),
            paymentMethodInfo = paymentMethodInfo ?: throw Util.missingProperty("paymentMethodInfo", "paymentMethodInfo", reader),
        )
    }
    /**
     * Both nested properties are non-null, so each delegate adapter always receives a non-null
     * value here.
     */
    override fun toJson(writer: JsonWriter, value: PaymentPayload?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("paymentMethodDetails")
        paymentMethodDetailsAdapter.toJson(writer, value.paymentMethodDetails)
        writer.name("paymentMethodInfo")
        paymentMethodInfoAdapter.toJson(writer, value.paymentMethodInfo)
        writer.endObject()
    }
}

/*
 * Converts PaymentMethodsPageResponse to and from a JSON object with Moshi. Parsing matches keys
 * against a six-name table and collects values in nullable locals. Title, billingAccountTypeTitle,
 * message and paymentMethods are all rejected if explicitly null, and checked for presence after
 * the object closes. subtitle and currentPaymentDeviceId may be absent or null. The list of
 * payment methods is handed to a parameterized list adapter, so each element goes through whatever
 * adapter Moshi supplies for PaymentMethodData.
 */
package net.quarotro.android.payments.repo.paymentmethods.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PaymentMethodsPageResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentMethodsPageResponse>() {
    /**
     * Branch numbers in fromJson are positions in this list. For example, "paymentMethods" is 5,
     * so the list and the branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title", "billingAccountTypeTitle", "subtitle", "message", "currentPaymentDeviceId",
        "paymentMethods"
    )

    /**
     * Serves both title and billingAccountTypeTitle. Each branch that uses it rejects a null
     * result.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Separate from stringAdapter only by its name hint. subtitle is the one string field here
     * that accepts null.
     */
    private val subtitleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "subtitle")

    private val messageAdapter: JsonAdapter<Message> = moshi.adapter(Message::class.java, emptySet(), "message")

    /**
     * The boxed Long lets currentPaymentDeviceId stay null instead of defaulting to 0.
     */
    private val currentPaymentDeviceIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType, emptySet(), "currentPaymentDeviceId")

    /**
     * The List<PaymentMethodData> type is built at runtime with Types, so Moshi can pick an
     * adapter that decodes each array element as PaymentMethodData.
     */
    private val paymentMethodsAdapter: JsonAdapter<List<PaymentMethodData>> = moshi.adapter(Types.newParameterizedType(List::class.java, PaymentMethodData::class.java), emptySet(), "paymentMethods")
    /**
     * A repeated key overwrites its earlier value. Errors raised while an element is parsed
     * propagate out of this method unchanged.
     */
    override fun fromJson(reader: JsonReader): PaymentMethodsPageResponse {
        reader.beginObject()
        var title: String? = null
        var billingAccountTypeTitle: String? = null
        var subtitle: String? = null
        var message: Message? = null
        var currentPaymentDeviceId: Long? = null
        var paymentMethods: List<PaymentMethodData>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    // Explicit null fails at once, with the reader path pointing at the offending
                    // key.
                    if (title == null) throw Util.unexpectedNull("title", "title", reader)
                }
                1 -> {
                    billingAccountTypeTitle = stringAdapter.fromJson(reader)
                    if (billingAccountTypeTitle == null) throw Util.unexpectedNull("billingAccountTypeTitle", "billingAccountTypeTitle", reader)
                }
                2 -> {
                    subtitle = subtitleAdapter.fromJson(reader)
                }
                3 -> {
                    message = messageAdapter.fromJson(reader)
                    if (message == null) throw Util.unexpectedNull("message", "message", reader)
                }
                4 -> {
                    currentPaymentDeviceId = currentPaymentDeviceIdAdapter.fromJson(reader)
                }
                5 -> {
                    paymentMethods = paymentMethodsAdapter.fromJson(reader)
                    // An empty array is accepted; only a null list is rejected.
                    if (paymentMethods == null) throw Util.unexpectedNull("paymentMethods", "paymentMethods", reader)
                }
                -1 -> {
                    // Unrecognised keys are skipped in full, including nested objects or arrays in
                    // their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required fields are checked in this order, so the first absent one in the sequence
        // title, billingAccountTypeTitle, message, paymentMethods is the one reported.
        if (title == null) throw Util.missingProperty("title", "title", reader)
        if (billingAccountTypeTitle == null) throw Util.missingProperty("billingAccountTypeTitle", "billingAccountTypeTitle", reader)
        if (message == null) throw Util.missingProperty("message", "message", reader)
        if (paymentMethods == null) throw Util.missingProperty("paymentMethods", "paymentMethods", reader)
        return PaymentMethodsPageResponse(title = title, billingAccountTypeTitle = billingAccountTypeTitle, subtitle = subtitle, message = message, currentPaymentDeviceId = currentPaymentDeviceId, paymentMethods = paymentMethods)
    }

    /**
     * Writes the six properties in a fixed order. subtitle and currentPaymentDeviceId are passed
     * on even when null, and the writer's own settings decide how such nulls appear.
     */
    override fun toJson(writer: JsonWriter, value: PaymentMethodsPageResponse?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    this.stringAdapter.toJson(writer, value.title)
    writer.name("billingAccountTypeTitle")
    this.stringAdapter.toJson(writer, value.billingAccountTypeTitle)
    writer.name("subtitle")
    this.subtitleAdapter.toJson(writer, value.subtitle)
    writer.name("message")
    this.messageAdapter.toJson(writer, value.message)
    writer.name("currentPaymentDeviceId")
    this.currentPaymentDeviceIdAdapter.toJson(writer, value.currentPaymentDeviceId)
    writer.name("paymentMethods")
    this.paymentMethodsAdapter.toJson(writer, value.paymentMethods)
    writer.endObject()
    }

    /**
     * Capacity 48 equals the length of the appended text.
     */
    override fun toString(): String = buildString(48) { append("GeneratedJsonAdapter(PaymentMethodsPageResponse)") }
}

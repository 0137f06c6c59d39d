/*
 * Converts a PaymentUser to and from a JSON object with four fields, all of which are required and
 * non-null. fromJson reads the names in any order through the options table and hands each value
 * to the long, boolean or string adapter. It builds the object only after the closing brace, so a
 * field that is missing or explicitly null throws an exception built by Util. toJson writes the
 * four fields in a fixed order and rejects a null value.
 */
package net.quarotro.android.payments.repo.paymentsettings.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class PaymentUserJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentUser>() {

    /**
     * The index order here must match the when branches in fromJson: 0 is billingAccountId and 3
     * is customerType.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "billingAccountId",
        "isPrepaid",
        "canManagePaymentDevice",
        "customerType"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(java.lang.Long.TYPE, emptySet<Annotation>(),
        "billingAccountId"
    )

    /**
     * This single boolean adapter serves both isPrepaid and canManagePaymentDevice.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(java.lang.Boolean.TYPE, emptySet<Annotation>(),
        "isPrepaid"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(java.lang.String::class.java, emptySet<Annotation>(),
        "customerType"
    )

    override fun fromJson(reader: JsonReader): PaymentUser {
        var result0: Long? = null
        var result1: Boolean? = null
        var result2: Boolean? = null
        var result3: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any field throws at once rather than leaving its slot null. If a
                // name appears twice, the later value overwrites the earlier one.
                0 -> result0 = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billingAccountId", "billingAccountId", reader)
                1 -> result1 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPrepaid", "isPrepaid", reader)
                2 -> result2 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canManagePaymentDevice", "canManagePaymentDevice", reader)
                3 -> result3 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerType", "customerType", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A slot that is still null here means its name never appeared. The checks run in argument
        // order, so {"isPrepaid":true} fails on billingAccountId first.
        return PaymentUser(
            billingAccountId = result0 ?: throw Util.missingProperty("billingAccountId", "billingAccountId", reader),
            isPrepaid = result1 ?: throw Util.missingProperty("isPrepaid", "isPrepaid", reader),
            canManagePaymentDevice = result2 ?: throw Util.missingProperty("canManagePaymentDevice", "canManagePaymentDevice", reader),
            customerType = result3 ?: throw Util.missingProperty("customerType", "customerType", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PaymentUser?) {
        // Null is refused here, so a nullable PaymentUser can only be written through a wrapping
        // adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("billingAccountId")
        longAdapter.toJson(writer, value.billingAccountId)

        writer.name("isPrepaid")
        booleanAdapter.toJson(writer, value.isPrepaid)

        writer.name("canManagePaymentDevice")
        booleanAdapter.toJson(writer, value.canManagePaymentDevice)

        writer.name("customerType")
        stringAdapter.toJson(writer, value.customerType)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PaymentUser)"
    }
}

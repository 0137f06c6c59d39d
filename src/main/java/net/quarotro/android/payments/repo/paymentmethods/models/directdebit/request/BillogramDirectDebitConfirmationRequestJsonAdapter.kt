/*
 * Converts BillogramDirectDebitConfirmationRequest to and from a JSON object with the keys
 * billingAccountId and registrationReference, handing each value to a Long or String adapter taken
 * from the Moshi instance at construction. Reading stores values in two nullable locals while it
 * scans the keys, and builds the object only after endObject. Because of this, key order does not
 * matter and a repeated key keeps its last value. Writing emits both keys in declaration order.
 */
package net.quarotro.android.payments.repo.paymentmethods.models.directdebit.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

internal class BillogramDirectDebitConfirmationRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<BillogramDirectDebitConfirmationRequest>() {

    /**
     * selectName returns each key's index in this list, so 0 and 1 must match the when branches in
     * fromJson.
     */
    private val options = JsonReader.Options.of(
        "billingAccountId",
        "registrationReference"
    )

    private val billingAccountIdAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "billingAccountId")

    private val registrationReferenceAdapter =
        moshi.adapter<String>(String::class.java, emptySet(), "registrationReference")

    override fun fromJson(reader: JsonReader): BillogramDirectDebitConfirmationRequest {
        var billingAccountId: Long? = null
        var registrationReference: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped together with its value, so extra fields in the
                    // input do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is rejected here. A key that is absent altogether is
                    // caught only after the loop.
                    billingAccountId = billingAccountIdAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("billingAccountId", "billingAccountId", reader)
                }
                1 -> {
                    registrationReference = registrationReferenceAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("registrationReference", "registrationReference", reader)
                }
            }
        }

        reader.endObject()
        // A missing key throws missingProperty here, for example {"billingAccountId":5} fails on
        // registrationReference.
        return BillogramDirectDebitConfirmationRequest(
            billingAccountId = billingAccountId ?: throw Util.missingProperty("billingAccountId", "billingAccountId", reader),
            registrationReference = registrationReference ?: throw Util.missingProperty("registrationReference", "registrationReference", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BillogramDirectDebitConfirmationRequest?) {
        // This adapter never writes null, so callers need nullSafe() to serialize a null request.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("billingAccountId")
        billingAccountIdAdapter.toJson(writer, value.billingAccountId)

        writer.name("registrationReference")
        registrationReferenceAdapter.toJson(writer, value.registrationReference)

        writer.endObject()
    }

    override fun toString(): String = StringBuilder(61)
        .append("GeneratedJsonAdapter(")
        .append("BillogramDirectDebitConfirmationRequest")
        .append(')')
        .toString()
}

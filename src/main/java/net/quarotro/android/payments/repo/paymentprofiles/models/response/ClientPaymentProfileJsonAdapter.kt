/*
 * Converts between JSON objects and ClientPaymentProfile values using Moshi. fromJson reads
 * paymentProfileId as a string, billingAccountId as a primitive long and paymentDevices as a list,
 * and skips any unknown key. All three values are required, so it calls the constructor directly
 * with no mask or reflection. Each list element is decoded by the adapter Moshi resolves for
 * ClientPaymentProfileDevice. toJson writes the three properties back in the same order.
 */
package net.quarotro.android.payments.repo.paymentprofiles.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.ListContainsTrueMapper
import com.squareup.moshi.Types

public class ClientPaymentProfileJsonAdapter(moshi: Moshi) : JsonAdapter<ClientPaymentProfile>() {
    public val options: JsonReader.Options
    
    public val stringAdapter: JsonAdapter<String>
    
    public val longAdapter: JsonAdapter<Long>
    
    public val paymentDevicesAdapter: JsonAdapter<List<ClientPaymentProfileDevice>>

    init {
        // Indexes 0, 1 and 2 follow this order in the when below.
        options = JsonReader.Options.of("paymentProfileId", "billingAccountId", "paymentDevices")
        stringAdapter = moshi.adapter(String::class.java, emptySet(), "paymentProfileId")
        longAdapter = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "billingAccountId")
        // Types.newParameterizedType builds List<ClientPaymentProfileDevice>. Moshi then returns a
        // list adapter that delegates each element to the ClientPaymentProfileDevice adapter.
        paymentDevicesAdapter = moshi.adapter(Types.newParameterizedType(List::class.java, ClientPaymentProfileDevice::class.java), emptySet(), "paymentDevices")
    }
    
    @Override
    public override fun fromJson(reader: JsonReader): ClientPaymentProfile {
        // All three start as null, which marks a key not yet seen.
        var paymentDevices: List<ClientPaymentProfileDevice>? = null
        var billingAccountId: Long? = null
        var paymentProfileId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            when (index) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    paymentProfileId = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails at once with unexpectedNull. A missing key fails
                    // after endObject with missingProperty.
                    if (paymentProfileId == null) {
                        throw Util.unexpectedNull("paymentProfileId", "paymentProfileId", reader)
                    }
                }
                1 -> {
                    billingAccountId = longAdapter.fromJson(reader)
                    if (billingAccountId == null) {
                        throw Util.unexpectedNull("billingAccountId", "billingAccountId", reader)
                    }
                }
                2 -> {
                    // An empty JSON array is accepted and gives an empty list. Only null is
                    // rejected.
                    paymentDevices = paymentDevicesAdapter.fromJson(reader)
                    if (paymentDevices == null) {
                        throw Util.unexpectedNull("paymentDevices", "paymentDevices", reader)
                    }
                }
            }
        }
        reader.endObject()
        // The checks run in declaration order. If two keys are missing, the earlier one is
        // reported.
        if (paymentProfileId == null) {
            throw Util.missingProperty("paymentProfileId", "paymentProfileId", reader)
        } else {
            if (billingAccountId == null) {
                throw Util.missingProperty("billingAccountId", "billingAccountId", reader)
            } else {
                // Unboxes the Long for the constructor's primitive long parameter.
                val billingAccountIdValue: Long = billingAccountId
                if (paymentDevices == null) {
                    throw Util.missingProperty("paymentDevices", "paymentDevices", reader)
                } else {
                    return ClientPaymentProfile(paymentProfileId, billingAccountIdValue, paymentDevices)
                }
            }
        }
    }
    
    @Override
    public override fun toJson(writer: JsonWriter, value__: ClientPaymentProfile?) {
        if (value__ == null) {
            // A null value throws. Wrap the adapter with nullSafe() to write null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("paymentProfileId")
            stringAdapter.toJson(writer, value__.component1())
            writer.name("billingAccountId")
            // The primitive id is boxed with Long.valueOf for the generic adapter.
            longAdapter.toJson(writer, java.lang.Long.valueOf(value__.component2()))
            writer.name("paymentDevices")
            paymentDevicesAdapter.toJson(writer, value__.component3())
            writer.endObject()
        }
    }
    
    @Override
    public override fun toString(): String {
        // Returns a fixed label naming ClientPaymentProfile, built with
        // ListContainsTrueMapper.concatWithCapacity.
        return ListContainsTrueMapper.concatWithCapacity(42, "GeneratedJsonAdapter(ClientPaymentProfile)")
    }
}

/*
 * Converts PaymentProfilesResponse to and from a JSON object with one required key,
 * paymentProfiles. fromJson hands the array to a list adapter obtained from the Moshi instance and
 * ignores other keys. It fails when the key is absent or null. toJson writes the list back under
 * the same key.
 */
package net.quarotro.android.payments.repo.paymentprofiles.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class PaymentProfilesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentProfilesResponse>() {
    private val options: Options =
        Options.of(
            "paymentProfiles",
        )

    /**
     * MutableList::class.java is java.util.List, so Moshi resolves a list adapter, and that
     * adapter uses whatever adapter is registered for ClientPaymentProfile.
     */
    private val listOfClientPaymentProfileAdapter: JsonAdapter<List<ClientPaymentProfile>> =
        moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, ClientPaymentProfile::class.java),
            emptySet(),
            "paymentProfiles",
        )

    override fun toString(): String = "GeneratedJsonAdapter(PaymentProfilesResponse)"

    override fun fromJson(reader: JsonReader): PaymentProfilesResponse {
        var paymentProfiles: List<ClientPaymentProfile>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null fails here with unexpectedNull, while an empty array is
                // accepted as an empty list.
                0 -> {
                    paymentProfiles = this.listOfClientPaymentProfileAdapter.fromJson(
                        reader,
                    ) ?: throw Util.unexpectedNull(
                        "paymentProfiles",
                        "paymentProfiles",
                        reader,
                    )
                }
            }
        }
        reader.endObject()
        // paymentProfiles is still null here only when the key never appeared, and that case
        // raises missingProperty.
        return PaymentProfilesResponse(
            paymentProfiles = paymentProfiles ?: throw Util.missingProperty(
                "paymentProfiles",
                "paymentProfiles",
                reader,
            ),
        )
    }

    /**
     * Null input throws NullPointerException unless the adapter is wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, `value_`: PaymentProfilesResponse?) {
        if (`value_` == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("paymentProfiles")
        this.listOfClientPaymentProfileAdapter.toJson(writer, `value_`.paymentProfiles)
        writer.endObject()
    }
}

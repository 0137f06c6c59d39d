/*
 * Converts PaymentDeviceSelectedForFeatureRequest to and from a JSON object whose only known key
 * is mitFeatureType, using Moshi's String adapter for the value. Reading accepts names in any
 * order, ignores unknown ones and lets a repeated key overwrite the earlier value; the value must
 * be present and non-null. Writing a non-null value emits exactly that one key.
 */
package net.quarotro.android.payments.repo.paymentprofiles.models.response.paymentmethods

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class PaymentDeviceSelectedForFeatureRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentDeviceSelectedForFeatureRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("mitFeatureType")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "mitFeatureType",
        )

    override fun fromJson(reader: JsonReader): PaymentDeviceSelectedForFeatureRequest {
        reader.beginObject()
        var mitFeatureType: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    mitFeatureType =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("mitFeatureType", "mitFeatureType", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {} the loop never assigns, so missingProperty throws here; for
        // {"mitFeatureType":null} the earlier unexpectedNull throws instead.
        return PaymentDeviceSelectedForFeatureRequest(
            mitFeatureType = mitFeatureType ?: throw Util.missingProperty("mitFeatureType", "mitFeatureType", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: PaymentDeviceSelectedForFeatureRequest?,
    ) {
        // Null is refused here; callers wanting null written as JSON null must wrap this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mitFeatureType")
        stringAdapter.toJson(writer, value.mitFeatureType)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(PaymentDeviceSelectedForFeatureRequest)"
}

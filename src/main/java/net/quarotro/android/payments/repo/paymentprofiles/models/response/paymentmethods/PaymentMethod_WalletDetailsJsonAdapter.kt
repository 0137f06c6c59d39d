/*
 * Reads and writes a JSON object with one required "details" key, passing the nested value to the
 * Moshi adapter for PaymentMethod.WalletDetails.Details. fromJson walks the object's keys and
 * keeps the last decoded details value. It builds WalletDetails only after the object closes, so
 * an absent key fails with Util.missingProperty while an explicit null fails at once with
 * Util.unexpectedNull.
 */
package net.quarotro.android.payments.repo.paymentprofiles.models.response.paymentmethods

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.ListContainsTrueMapper

public class PaymentMethod_WalletDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentMethod.WalletDetails>() {
    @JvmField
    public val options: JsonReader.Options = JsonReader.Options.of("details")

    @JvmField
    public val detailsAdapter: JsonAdapter<PaymentMethod.WalletDetails.Details> = moshi.adapter(PaymentMethod.WalletDetails.Details::class.java, emptySet(), "details")

    public override fun fromJson(reader: JsonReader): PaymentMethod.WalletDetails {
        var details: PaymentMethod.WalletDetails.Details? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's position in options, so 0 means "details" and any other
            // key gives -1.
            when (reader.selectName(options)) {
                0 -> details = detailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("details", "details", reader)
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PaymentMethod.WalletDetails(
            details = details ?: throw Util.missingProperty("details", "details", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PaymentMethod.WalletDetails?) {
        // A null value is rejected here instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("details")
        detailsAdapter.toJson(writer, value_.details)
        writer.endObject()
    }

    /**
     * 49 is the length of the literal passed with it.
     */
    public override fun toString(): String = ListContainsTrueMapper.concatWithCapacity(49, "GeneratedJsonAdapter(PaymentMethod.WalletDetails)")
}

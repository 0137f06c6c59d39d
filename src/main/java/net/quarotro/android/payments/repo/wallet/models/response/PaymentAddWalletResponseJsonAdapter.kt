/*
 * Reads and writes PaymentAddWalletResponse as a JSON object whose one required key, id, is
 * handled by a String adapter obtained from Moshi. Unknown keys are skipped whole, and a repeated
 * id keeps the last value. The object is created only after the closing brace; toJson writes the
 * id or throws on a null value.
 */
package net.quarotro.android.payments.repo.wallet.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class PaymentAddWalletResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentAddWalletResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")
    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): PaymentAddWalletResponse {
        reader.beginObject()
        var id: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null id in the JSON is rejected here, and a missing id is rejected later,
                // after endObject.
                0 -> id = idAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return PaymentAddWalletResponse(
            id = id ?: throw missingProperty("id", "id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PaymentAddWalletResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PaymentAddWalletResponse)"
}

/*
 * Reads and writes PaymentAddWalletErrorResponse as a JSON object with one required key, error,
 * whose value goes to the PaymentAddWalletError adapter obtained from Moshi. Other keys are
 * skipped. The object is built only after the closing brace, once error is known to be present and
 * non-null; toJson writes the lone key or throws on a null value.
 */
package net.quarotro.android.payments.repo.wallet.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class PaymentAddWalletErrorResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentAddWalletErrorResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("error")
    private val errorAdapter: JsonAdapter<PaymentAddWalletError> = moshi.adapter(
        PaymentAddWalletError::class.java, emptySet(), "error",
    )

    override fun fromJson(reader: JsonReader): PaymentAddWalletErrorResponse {
        reader.beginObject()
        var error: PaymentAddWalletError? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null error fails here, while an absent one fails in the
                // missingProperty check after endObject.
                0 -> error = errorAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "error", "error", reader,
                )
                -1 -> {
                    // An unknown name must be skipped before its value because selectName leaves
                    // it unread.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return PaymentAddWalletErrorResponse(
            error ?: throw missingProperty("error", "error", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: PaymentAddWalletErrorResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error")
        errorAdapter.toJson(writer, value.error)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PaymentAddWalletErrorResponse)"
}

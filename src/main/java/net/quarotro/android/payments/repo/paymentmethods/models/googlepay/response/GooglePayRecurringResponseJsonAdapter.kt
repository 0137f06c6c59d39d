/*
 * Converts GooglePayRecurringResponse to and from a JSON object with the keys resultCode,
 * refusalReason and action. Each key has its own adapter, taken from the Moshi instance at
 * construction, so the result code and the action are parsed by whatever adapters Moshi supplies
 * for those types. Reading requires resultCode to be present and non-null. The other two keys may
 * be missing.
 */
package net.quarotro.android.payments.repo.paymentmethods.models.googlepay.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.ListContainsTrueMapper

class GooglePayRecurringResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GooglePayRecurringResponse>() {
    /**
     * The order of these keys sets the indices that selectName returns, so it must match the when
     * branches 0, 1 and 2 in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("resultCode", "refusalReason", "action")

    private val resultCodeAdapter: JsonAdapter<GooglePayResultCode> =
        moshi.adapter(GooglePayResultCode::class.java, emptySet(), "resultCode")

    private val refusalReasonAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "refusalReason")

    private val actionAdapter: JsonAdapter<GooglePayRedirectAction> =
        moshi.adapter(GooglePayRedirectAction::class.java, emptySet(), "action")

    override fun fromJson(reader: JsonReader): GooglePayRecurringResponse {
        // Each local stays null until its key is seen. If a key appears twice in the input, the
        // later value overwrites the earlier one.
        var resultCode: GooglePayResultCode? = null
        var refusalReason: String? = null
        var action: GooglePayRedirectAction? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for resultCode fails here. A resultCode that is absent
                // fails later, when the object is built.
                0 -> resultCode = resultCodeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("resultCode", "resultCode", reader)

                // refusalReason and action get no null check and stay null when their key is
                // absent.
                1 -> refusalReason = refusalReasonAdapter.fromJson(reader)
                2 -> action = actionAdapter.fromJson(reader)
                -1 -> {
                    // Ignore unknown names and values
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GooglePayRecurringResponse(
            resultCode = resultCode ?: throw Util.missingProperty("resultCode", "resultCode", reader),
            refusalReason = refusalReason,
            action = action
        )
    }

    override fun toJson(writer: JsonWriter, value: GooglePayRecurringResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("resultCode")
        resultCodeAdapter.toJson(writer, value.resultCode)
        writer.name("refusalReason")
        refusalReasonAdapter.toJson(writer, value.refusalReason)
        writer.name("action")
        actionAdapter.toJson(writer, value.action)
        writer.endObject()
    }

    override fun toString(): String {
        return ListContainsTrueMapper.concatWithCapacity(
            48,
            "GeneratedJsonAdapter(GooglePayRecurringResponse)"
        )
    }
}

/*
 * Reads and writes BusinessPaymentSettingsResponse as a JSON object with one optional infoMessage
 * field. The nested object is handed to the adapter that Moshi returns for InfoMessageResponse.
 * Unknown names are skipped, so extra fields in the input are tolerated.
 */
package net.quarotro.android.payments.repo.paymentsettings.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class BusinessPaymentSettingsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BusinessPaymentSettingsResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "infoMessage"
    )

    /**
     * Looked up once when this adapter is built and reused for every read and write. How it treats
     * a JSON null depends on the adapter Moshi returns.
     */
    private val infoMessageResponseAdapter: JsonAdapter<InfoMessageResponse?> = moshi.adapter(InfoMessageResponse::class.java,
        emptySet(), "infoMessage")

    override fun fromJson(reader: JsonReader): BusinessPaymentSettingsResponse {
        var result0: InfoMessageResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // No null check is made here, so an absent infoMessage and one passed to the
                    // nested adapter as null both leave result0 null.
                    result0 = infoMessageResponseAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Unlike the adapters with required fields, construction here cannot fail for a missing
        // name.
        return BusinessPaymentSettingsResponse(
            infoMessage = result0
        )
    }

    override fun toJson(writer: JsonWriter, value: BusinessPaymentSettingsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        // The name is always written. What follows it for a null infoMessage depends on the nested
        // adapter and the writer.
        writer.name("infoMessage")
        infoMessageResponseAdapter.toJson(writer, value.infoMessage)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(BusinessPaymentSettingsResponse)"
    }
}

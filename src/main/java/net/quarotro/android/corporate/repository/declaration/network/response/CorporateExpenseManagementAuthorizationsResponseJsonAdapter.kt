/*
 * Maps CorporateExpenseManagementAuthorizationsResponse to and from a JSON object with two
 * required string keys, authenticationUrl and redirectUrl. fromJson reads the names in any order
 * into nullable locals, skips unknown keys, and checks presence only after endObject. toJson
 * always emits authenticationUrl first, then redirectUrl.
 */
package net.quarotro.android.corporate.repository.declaration.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class CorporateExpenseManagementAuthorizationsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CorporateExpenseManagementAuthorizationsResponse>() {
    override fun toString(): String =
        "GeneratedJsonAdapter(CorporateExpenseManagementAuthorizationsResponse)"
    /**
     * Positions in this table match the when branches below: 0 is authenticationUrl and 1 is
     * redirectUrl.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("authenticationUrl",
        "redirectUrl")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "authenticationUrl")

    override fun fromJson(reader: JsonReader): CorporateExpenseManagementAuthorizationsResponse {
        var authenticationUrl: String? = null
        var redirectUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected here with unexpectedNull, which is a different
                // error from the missingProperty thrown for an absent key.
                0 -> authenticationUrl = stringAdapter.fromJson(reader)
                ?: throw unexpectedNull("authenticationUrl", "authenticationUrl", reader)

                1 -> redirectUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "redirectUrl", "redirectUrl", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"authenticationUrl":"a"} leaves redirectUrl null and throws missingProperty
        // for redirectUrl, while extra keys never cause a failure.
        return CorporateExpenseManagementAuthorizationsResponse(authenticationUrl = authenticationUrl
        ?: throw missingProperty("authenticationUrl", "authenticationUrl", reader),
            redirectUrl = redirectUrl ?: throw missingProperty("redirectUrl",
                "redirectUrl",
                reader))
    }

    override fun toJson(writer: JsonWriter,
                        value: CorporateExpenseManagementAuthorizationsResponse?) {
        // Null can't be written here, so callers that need nulls must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("authenticationUrl")
        stringAdapter.toJson(writer, value.authenticationUrl)
        writer.name("redirectUrl")
        stringAdapter.toJson(writer, value.redirectUrl)
        writer.endObject()
    }
}

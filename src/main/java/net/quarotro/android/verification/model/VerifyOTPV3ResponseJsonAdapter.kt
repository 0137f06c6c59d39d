/*
 * Reads and writes VerifyOTPV3Response as a JSON object with the keys sso and pendingAccessToken.
 * Each value is handed to the Moshi adapter built for its type. fromJson matches names against the
 * prebuilt options, so the indexes it switches on depend on the order of names in Options.of.
 */
package net.quarotro.android.verification.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import net.quarotro.android.epclient.web.data.TokenResponse
import com.squareup.moshi.JsonWriter

class VerifyOTPV3ResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VerifyOTPV3Response>() {
    /**
     * Order matters because selectName returns the position of the matched name, so sso is 0 and
     * pendingAccessToken is 1 in fromJson.
     */
    public val options: JsonReader.Options = JsonReader.Options.of("sso", "pendingAccessToken")

    public val ssoAdapter: JsonAdapter<TokenResponse?> = moshi.adapter(TokenResponse::class.java, emptySet(), "sso")

    public val pendingAccessTokenAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "pendingAccessToken")

    /**
     * Both keys are written every time, in this order, through their field adapters; a null
     * response itself throws instead of being written as JSON null.
     */
    public override fun toJson(writer: JsonWriter, value_: VerifyOTPV3Response?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sso")
        ssoAdapter.toJson(writer, value_.sso)
        writer.name("pendingAccessToken")
        pendingAccessTokenAdapter.toJson(writer, value_.pendingAccessToken)
        writer.endObject()
    }

    /**
     * A missing key leaves its local null, so an empty object yields a response with both fields
     * null; a repeated key keeps the last value read.
     */
    public override fun fromJson(reader: JsonReader): VerifyOTPV3Response {
        var sso: TokenResponse? = null
        var pendingAccessToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> sso = ssoAdapter.fromJson(reader)
                1 -> pendingAccessToken = pendingAccessTokenAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including a nested object or array, so
                    // the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VerifyOTPV3Response(
            sso = sso,
            pendingAccessToken = pendingAccessToken)
    }

    /**
     * 41 is only the builder's starting capacity; it grows if the text is longer.
     */
    public override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("VerifyOTPV3Response").append(')')
    }
}

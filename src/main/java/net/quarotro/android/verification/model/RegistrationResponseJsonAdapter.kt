/*
 * Converts RegistrationResponse to and from a JSON object with the single key sso. The token value
 * is delegated to the TokenResponse adapter that the given Moshi instance supplies.
 */
package net.quarotro.android.verification.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import net.quarotro.android.epclient.web.data.TokenResponse
import com.squareup.moshi.JsonWriter

/**
 * Moshi JSON adapter for [RegistrationResponse].
 */
class RegistrationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RegistrationResponse>() {
    val options: JsonReader.Options = JsonReader.Options.of("sso")
    val tokenResponseAdapter: JsonAdapter<TokenResponse> =
        moshi.adapter(TokenResponse::class.java, emptySet(), "sso")

    override fun fromJson(reader: JsonReader): RegistrationResponse {
        reader.beginObject()
        var sso: TokenResponse? = null
        while (reader.hasNext()) {
            // Any other key is skipped. No required check follows the loop, so a missing or null
            // sso yields a response whose sso is null.
            when (reader.selectName(options)) {
                0 -> sso = tokenResponseAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RegistrationResponse(sso = sso)
    }

    /**
     * The null check covers only the response itself; a null sso is handed to tokenResponseAdapter
     * as is.
     */
    override fun toJson(writer: JsonWriter, value_: RegistrationResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sso")
        tokenResponseAdapter.toJson(writer, value_.sso)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RegistrationResponse)"
    }
}

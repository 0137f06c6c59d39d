/*
 * Converts a TokenRefreshRequest to and from a JSON object with one "refreshToken" field. fromJson
 * walks the object's names and matches each against the options table. It skips unknown names
 * together with their values and reads the token through the String adapter taken from Moshi.
 * toJson writes the same single field through that adapter. In both directions the token must be
 * non-null.
 */
package net.quarotro.network.interceptors.client

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

internal class TokenRefreshRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TokenRefreshRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("refreshToken")

    private val refreshTokenAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "refreshToken")

    override fun toString(): String  =
        "GeneratedJsonAdapter(${TokenRefreshRequest::class.java.simpleName})"

    override fun fromJson(reader: JsonReader): TokenRefreshRequest {
        reader.beginObject()

        var refreshToken: String? = null
        while (reader.hasNext()) {
            // selectName returns the index of the matched name in options, or -1 for any other
            // name.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws here, while an absent field throws after the loop;
                // a repeated field keeps its last value.
                0 ->
                    refreshToken = refreshTokenAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "refreshToken", "refreshToken", reader
                        )
            }
        }
        reader.endObject()
        return TokenRefreshRequest(
            refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refreshToken", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: TokenRefreshRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("refreshToken")
        refreshTokenAdapter.toJson(writer, value.refreshToken)
        writer.endObject()
    }
}

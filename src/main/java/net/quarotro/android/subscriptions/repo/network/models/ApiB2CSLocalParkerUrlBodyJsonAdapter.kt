/*
 * Converts ApiB2CSLocalParkerUrlBody to and from a JSON object with one required "ssoCode" string.
 * fromJson loops over names, keeps the matched value in a nullable local and builds the model only
 * after endObject. toJson rejects null and writes that one field.
 */
package net.quarotro.android.subscriptions.repo.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

internal class ApiB2CSLocalParkerUrlBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiB2CSLocalParkerUrlBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ssoCode")

    private val ssoCodeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "ssoCode")

    override fun fromJson(reader: JsonReader): ApiB2CSLocalParkerUrlBody {
        var ssoCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is "ssoCode", the only entry in options; -1 means any other name, and that
            // name and its value are skipped whole.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // If "ssoCode" appears twice, the later value replaces the earlier one.
                0 -> ssoCode = ssoCodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ssoCode",
                        "ssoCode", reader)
            }
        }
        reader.endObject()
        // A missing key reaches this point with ssoCode still null and throws here.
        return ApiB2CSLocalParkerUrlBody(
                ssoCode = ssoCode ?: throw Util.missingProperty("ssoCode", "ssoCode", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiB2CSLocalParkerUrlBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ssoCode")
        ssoCodeAdapter.toJson(writer, value_.ssoCode)
        writer.endObject()
    }

    /**
     * 47 is the exact length: 21 for the prefix, 25 for the name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("ApiB2CSLocalParkerUrlBody").append(')') }
}

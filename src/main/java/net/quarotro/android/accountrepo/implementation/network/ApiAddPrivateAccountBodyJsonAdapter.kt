/*
 * Moshi adapter that reads and writes the private-account request body as a JSON object with a
 * single countryCode string. Reading matches names against a prebuilt options table and skips
 * unknown keys. It rejects both a null and a missing countryCode. Writing refuses a null body.
 */
package net.quarotro.android.accountrepo.implementation.network

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.ListContainsTrueMapper

internal class ApiAddPrivateAccountBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ApiAddPrivateAccountBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("countryCode")

    private val countryCodeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "countryCode")

    override fun fromJson(reader: JsonReader): ApiAddPrivateAccountBody {
        var countryCode: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for countryCode and -1 for any other name, which is skipped
            // together with its value so that extra fields are ignored.
            when (reader.selectName(options)) {
                0 -> {
                    countryCode = countryCodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "countryCode",
                        "countryCode",
                        reader
                    )
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If countryCode never appeared, as with {}, missingProperty throws instead of building a
        // body.
        return ApiAddPrivateAccountBody(
            countryCode = countryCode ?: throw Util.missingProperty(
                "countryCode",
                "countryCode",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiAddPrivateAccountBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("countryCode")
        countryCodeAdapter.toJson(writer, value.countryCode)
        writer.endObject()
    }

    override fun toString(): String =
        ListContainsTrueMapper.concatWithCapacity(46, "GeneratedJsonAdapter(ApiAddPrivateAccountBody)")
}

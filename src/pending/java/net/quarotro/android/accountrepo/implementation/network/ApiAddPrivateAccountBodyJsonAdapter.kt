package net.quarotro.android.accountrepo.implementation.network

import com.squareup.moshi.JsonReader
import com.squareup.moshi.k
import com.squareup.moshi.q
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.StringBuilderUtil

internal class ApiAddPrivateAccountBodyJsonAdapter(moshi: q) : k<ApiAddPrivateAccountBody>() {
    private val options: JsonReader.b = JsonReader.b.a("countryCode")

    private val countryCodeAdapter: k<String> = moshi.adapter(String::class.java, emptySet(), "countryCode")

    override fun fromJson(reader: JsonReader): ApiAddPrivateAccountBody {
        var countryCode: String? = null

        reader.e()
        while (reader.A()) {
            // Index 0 is the only known name; -1 marks any other property, which is skipped.
            when (reader.Z(options)) {
                0 -> {
                    // An explicit null is rejected right away, so the result never holds a null
                    // country code.
                    countryCode = countryCodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "countryCode",
                        "countryCode",
                        reader
                    )
                }
                -1 -> {
                    // Both the unknown name and its value are skipped so that reading continues at
                    // the next property.
                    reader.c0()
                    reader.d0()
                }
            }
        }
        reader.h()

        // A property absent from the object is reported separately from one present with a null
        // value.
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
            // The adapter never writes null itself; nullable values need the nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("countryCode")
        countryCodeAdapter.toJson(writer, value.countryCode)
        writer.endObject()
    }

    override fun toString(): String =
        StringBuilderUtil.concatWithCapacity(46, "GeneratedJsonAdapter(ApiAddPrivateAccountBody)")
}

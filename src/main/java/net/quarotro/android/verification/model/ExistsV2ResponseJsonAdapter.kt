/*
 * Moshi adapter that converts JSON to and from ExistsV2Response. fromJson scans the keys once
 * against options and skips unknown ones. It sends isKnownUser through booleanAdapter and
 * countryCodes through a List<String> adapter, then checks the required flag after endObject. For
 * example, {"isKnownUser":true} yields ExistsV2Response(true, null), while {"countryCodes":["a"]}
 * throws missingProperty for isKnownUser.
 */
package net.quarotro.android.verification.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.io.IOException

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class ExistsV2ResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ExistsV2Response>() {
    private val options: JsonReader.Options = JsonReader.Options.of("isKnownUser", "countryCodes")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isKnownUser")

    /**
     * The element type must be given as a parameterized List<String>, because List::class.java
     * alone loses the String argument.
     */
    private val countryCodesAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "countryCodes",
        )

    override fun toString(): String =
        buildString(38) { append("GeneratedJsonAdapter(ExistsV2Response)") }

    override fun fromJson(reader: JsonReader): ExistsV2Response {
        reader.beginObject()

        var isKnownUser: Boolean? = null
        var countryCodes: List<String>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null here throws unexpectedNull, which is separate from the
                    // missing-key check done after the loop.
                    isKnownUser = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isKnownUser",
                        "isKnownUser",
                        reader
                    )
                }

                1 -> {
                    // There is no null check here, so an explicit null and an absent key both
                    // leave countryCodes null.
                    countryCodes = countryCodesAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()

        return ExistsV2Response(
            isKnownUser = isKnownUser ?: throw Util.missingProperty(
                "isKnownUser",
                "isKnownUser",
                reader
            ),
            countryCodes = countryCodes,
        )
    }

    @Throws(IOException::class)
    override fun toJson(
        writer: JsonWriter,
        response: ExistsV2Response?,
    ) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, and the countryCodes name is written even
        // when the list is null.
        writer.beginObject()
        writer.name("isKnownUser")
        booleanAdapter.toJson(writer, response.isKnownUser)
        writer.name("countryCodes")
        countryCodesAdapter.toJson(writer, response.countryCodes)
        writer.endObject()
    }
}

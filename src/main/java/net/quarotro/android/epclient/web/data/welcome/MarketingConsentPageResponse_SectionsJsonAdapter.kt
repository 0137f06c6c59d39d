/*
 * Converts a consent page section to and from JSON with Moshi, and both fields are required and
 * non-null. fromJson matches keys by index against the options table and skips unknown keys. It
 * checks for missing fields only after the object closes, so key order in the JSON does not
 * matter. toJson writes showOptIn and then infoText, and it rejects a null section.
 */
package net.quarotro.android.epclient.web.data.welcome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import unnamed.ListContainsTrueMapper

class MarketingConsentPageResponse_SectionsJsonAdapter(moshi: Moshi) :
    JsonAdapter<MarketingConsentPageResponse.Sections>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("showOptIn", "infoText")

    /**
     * Boolean::class.java is the primitive boolean class, unlike the boxed type used for the
     * page's nullable showEmailInput.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "showOptIn")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "infoText")

    override fun fromJson(reader: JsonReader): MarketingConsentPageResponse.Sections {
        var showOptIn: Boolean? = null
        var infoText: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a null value throws unexpectedNull, naming the field
                // and the reader path.
                0 -> showOptIn = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "showOptIn",
                    "showOptIn",
                    reader
                )

                1 -> infoText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "infoText",
                    "infoText",
                    reader
                )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"showOptIn": true} the loop ends with infoText still null, so this throws
        // missingProperty for infoText.
        return MarketingConsentPageResponse.Sections(
            showOptIn = showOptIn ?: throw Util.missingProperty("showOptIn", "showOptIn", reader),
            infoText = infoText ?: throw Util.missingProperty("infoText", "infoText", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MarketingConsentPageResponse.Sections?) {
        // Null is rejected here, so callers that write a nullable section must wrap the adapter in
        // nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("showOptIn")
        booleanAdapter.toJson(writer, value_.showOptIn)
        writer.name("infoText")
        stringAdapter.toJson(writer, value_.infoText)
        writer.endObject()
    }

    override fun toString(): String = ListContainsTrueMapper.concatWithCapacity(59, "GeneratedJsonAdapter(MarketingConsentPageResponse.Sections)")
}

/*
 * Converts MarketingConsentContent.Sections to and from JSON. Both fields are required, so
 * fromJson rejects an object that lacks either one or holds null for it. toJson writes the flag
 * through JsonBooleanWriter, whose call is also given the next field's name, and then the text.
 */
package net.quarotro.android.marketingconsent.models

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import unnamed.ListContainsTrueMapper
import unnamed.JsonBooleanWriter

class MarketingConsentContent_SectionsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MarketingConsentContent.Sections>() {
    private val options: JsonReader.Options = JsonReader.Options.of("showOptIn", "infoText")

    /**
     * Boolean::class.java is the primitive boolean type in Kotlin, unlike the boxed types the
     * other adapters request.
     */
    private val showOptInAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "showOptIn")

    private val infoTextAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "infoText")

    override fun fromJson(reader: JsonReader): MarketingConsentContent.Sections {
        reader.beginObject()
        var showOptIn: Boolean? = null
        var infoText: String? = null
        while (reader.hasNext()) {
            // Index 0 is showOptIn and 1 is infoText, following the Options order.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for either field throws here rather than leaving the local
                    // variable null.
                    showOptIn = showOptInAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showOptIn", "showOptIn", reader)
                }
                1 -> {
                    infoText = infoTextAdapter.fromJson(reader) ?: throw Util.unexpectedNull("infoText", "infoText", reader)
                }
            }
        }
        reader.endObject()
        // {"showOptIn":true} with no infoText gets past the loop and throws missingProperty for
        // infoText here.
        return MarketingConsentContent.Sections(
            showOptIn = showOptIn ?: throw Util.missingProperty("showOptIn", "showOptIn", reader),
            infoText = infoText ?: throw Util.missingProperty("infoText", "infoText", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MarketingConsentContent.Sections?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("showOptIn")
        // Writes the flag, then the name of the next field
        JsonBooleanWriter.writeBooleanJson(value.showOptIn, showOptInAdapter, writer, "infoText")
        // No writer.name call comes before this value, so it depends on the writeBooleanJson call
        // above, which is handed the "infoText" name; the two calls must keep this order.
        infoTextAdapter.toJson(writer, value.infoText)
        writer.endObject()
    }

    override fun toString(): String = ListContainsTrueMapper.concatWithCapacity(54, "GeneratedJsonAdapter(MarketingConsentContent.Sections)")
}

package net.quarotro.android.marketingconsent.models

import com.squareup.moshi.JsonReader
import com.squareup.moshi.k
import com.squareup.moshi.q
import unnamed.CaptureResultCheck
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import unnamed.ListContainsTrueMapper

class MarketingConsentContent_SectionsJsonAdapter(
    moshi: q
) : k<MarketingConsentContent.Sections>() {
    /**
     * Index 0 is showOptIn and 1 is infoText, matching the when branches.
     */
    private val options: JsonReader.b = JsonReader.b.a("showOptIn", "infoText")

    /**
     * Primitive Boolean type, since showOptIn is non-null in Sections.
     */
    private val showOptInAdapter: k<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "showOptIn")

    private val infoTextAdapter: k<String> = moshi.adapter(String::class.java, emptySet(), "infoText")

    override fun fromJson(reader: JsonReader): MarketingConsentContent.Sections {
        reader.e()
        var showOptIn: Boolean? = null
        var infoText: String? = null
        while (reader.A()) {
            when (reader.Z(options)) {
                -1 -> {
                    // Unknown keys are skipped with their values.
                    reader.c0()
                    reader.d0()
                }
                0 -> {
                    // Both fields are required: null values throw here, missing keys throw at
                    // construction.
                    showOptIn = showOptInAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showOptIn", "showOptIn", reader)
                }
                1 -> {
                    infoText = infoTextAdapter.fromJson(reader) ?: throw Util.unexpectedNull("infoText", "infoText", reader)
                }
            }
        }
        reader.h()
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
        CaptureResultCheck.writeBooleanJson(value.showOptIn, showOptInAdapter, writer, "infoText")
        infoTextAdapter.toJson(writer, value.infoText)
        writer.endObject()
    }

    override fun toString(): String = ListContainsTrueMapper.buildString(54, "GeneratedJsonAdapter(MarketingConsentContent.Sections)")
}

/*
 * Converts ValuePropResponse to and from JSON with Moshi, passing each field to a nested adapter
 * that is built once in the constructor. fromJson matches each key against a fixed name list by
 * index and collects the values in locals. It builds the object only after the whole JSON object
 * is read. toJson writes all five names in a fixed order.
 */
package net.quarotro.android.valueproposition.declaration.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class ValuePropResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ValuePropResponse>() {
    /**
     * The position of each name here is its case number in fromJson, so reordering these names
     * changes which field each value lands in.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "marketingConsent", "termsInfo", "termsText", "infoSections", "action"
    )
    val marketingConsentAdapter: JsonAdapter<ShowMarketingOptIn> = moshi.adapter(
        ShowMarketingOptIn::class.java,
        emptySet(), "marketingConsent"
    )
    /**
     * One adapter is shared by termsInfo, termsText and action, so it carries only the termsInfo
     * label.
     */
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "termsInfo")
    val infoSectionsAdapter: JsonAdapter<List<InfoSection>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, InfoSection::class.java),
        emptySet(),
        "infoSections"
    )

    override fun fromJson(reader: JsonReader): ValuePropResponse {
        var marketingConsent: ShowMarketingOptIn? = null
        var termsInfo: String? = null
        var termsText: String? = null
        var infoSections: List<InfoSection>? = null
        var action: String? = null
        reader.beginObject()

        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options, and this loop keeps going until
            // every key of the object is consumed.
            when (reader.selectName(options)) {
                // An explicit JSON null for marketingConsent fails at once, while the other fields
                // simply keep a null value.
                0 -> marketingConsent = this.marketingConsentAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "marketingConsent",
                    "marketingConsent",
                    reader
                )
                1 -> termsInfo = this.stringAdapter.fromJson(reader)
                2 -> termsText = this.stringAdapter.fromJson(reader)
                3 -> infoSections = this.infoSectionsAdapter.fromJson(reader)
                4 -> action = this.stringAdapter.fromJson(reader)
                // Unknown property: skip its name and value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves marketingConsent null, and that is reported as a
        // missing property. For example, {"action":"x"} throws here and builds no object.
        return when (marketingConsent) {
            null -> throw Util.missingProperty("marketingConsent", "marketingConsent", reader)
            else -> ValuePropResponse(marketingConsent, termsInfo, termsText, infoSections, action)
        }
    }


    override fun toJson(writer: JsonWriter, value: ValuePropResponse?) {
        // A null value is rejected here instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("marketingConsent")
        this.marketingConsentAdapter.toJson(writer, value.marketingConsent)
        writer.name("termsInfo")
        this.stringAdapter.toJson(writer, value.termsInfo)
        writer.name("termsText")
        this.stringAdapter.toJson(writer, value.termsText)
        writer.name("infoSections")
        this.infoSectionsAdapter.toJson(writer, value.infoSections)
        writer.name("action")
        this.stringAdapter.toJson(writer, value.action)
        writer.endObject()
    }

    /**
     * Gives the adapter a readable name for logs; 39 is only the builder's initial capacity.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(")
        append("ValuePropResponse")
        append(')')
    }
}

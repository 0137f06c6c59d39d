/*
 * Converts MarketingConsentPageResponse to and from JSON with Moshi. Each field goes to a per-type
 * adapter fetched once from the Moshi instance at construction. fromJson matches keys by index
 * against a prebuilt options table and keeps the last value seen for each key. It builds the model
 * only after the closing brace, so a missing title is caught at the end. toJson writes the four
 * fields in a fixed order.
 */
package net.quarotro.android.epclient.web.data.welcome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import unnamed.ListContainsTrueMapper

class MarketingConsentPageResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MarketingConsentPageResponse>() {

    /**
     * The key order here fixes the indices 0 to 3 that selectName returns in fromJson. Reordering
     * one without the other swaps fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "sections", "showEmailInput", "action")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableListOfSectionsAdapter: JsonAdapter<List<MarketingConsentPageResponse.Sections>?> =
        moshi.adapter(Types.newParameterizedType(
                MutableList::class.java,
                MarketingConsentPageResponse.Sections::class.java
            ), emptySet(), "sections")

    /**
     * javaObjectType requests the boxed Boolean, so the adapter can carry a JSON null through as
     * null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showEmailInput")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "action")

    override fun fromJson(reader: JsonReader): MarketingConsentPageResponse {
        // Null here means the key has not been read yet. Only title is required later.
        var title: String? = null
        var sections: List<MarketingConsentPageResponse.Sections>? = null
        var showEmailInput: Boolean? = null
        var action: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit "title": null fails at once with unexpectedNull, while a missing
                // title fails later in missingProperty.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> sections = nullableListOfSectionsAdapter.fromJson(reader)
                2 -> showEmailInput = nullableBooleanAdapter.fromJson(reader)
                3 -> action = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped together with their whole value, so extra server
                    // fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MarketingConsentPageResponse(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            sections = sections,
            showEmailInput = showEmailInput,
            action = action
        )
    }

    override fun toJson(writer: JsonWriter, value_: MarketingConsentPageResponse?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("sections")
        nullableListOfSectionsAdapter.toJson(writer, value_.sections)
        writer.name("showEmailInput")
        nullableBooleanAdapter.toJson(writer, value_.showEmailInput)
        writer.name("action")
        nullableStringAdapter.toJson(writer, value_.action)
        writer.endObject()
    }

    override fun toString(): String = ListContainsTrueMapper.concatWithCapacity(50, "GeneratedJsonAdapter(MarketingConsentPageResponse)")
}

/*
 * Converts MarketingConsentContent to and from JSON with Moshi, using one adapter per property,
 * each obtained once from the Moshi instance at construction. fromJson reads keys in any order
 * into local variables and builds the object only after the closing brace, so presence of title
 * can only be checked at the end. toJson always writes all four names in a fixed order.
 */
package net.quarotro.android.marketingconsent.models

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import unnamed.ListContainsTrueMapper
import com.squareup.moshi.Types

class MarketingConsentContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MarketingConsentContent>() {
    /**
     * selectName returns a name's position in this list, 0 for title through 3 for action, so this
     * order must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "sections", "showEmailInput", "action")

    private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    private val sectionsAdapter: JsonAdapter<List<MarketingConsentContent.Sections>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MarketingConsentContent.Sections::class.java), emptySet(), "sections")

    /**
     * The boxed Boolean type lets a JSON null become a null property instead of a failure.
     */
    private val showEmailInputAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showEmailInput")

    private val actionAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "action")

    override fun fromJson(reader: JsonReader): MarketingConsentContent {
        reader.beginObject()
        var title: String? = null
        var sections: List<MarketingConsentContent.Sections>? = null
        var showEmailInput: Boolean? = null
        var action: String? = null
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped along with their value; a key seen twice keeps
            // its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null title fails here, while an absent title is caught only
                    // after the loop.
                    title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }
                1 -> {
                    sections = sectionsAdapter.fromJson(reader)
                }
                2 -> {
                    showEmailInput = showEmailInputAdapter.fromJson(reader)
                }
                3 -> {
                    action = actionAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // For example, {"title":"Hi"} yields an object whose sections, showEmailInput and action
        // are all null.
        return MarketingConsentContent(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            sections = sections,
            showEmailInput = showEmailInput,
            action = action
        )
    }

    /**
     * Every call emits all four names; null properties are passed to their adapters as null.
     */
    override fun toJson(writer: JsonWriter, value: MarketingConsentContent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("sections")
        sectionsAdapter.toJson(writer, value.sections)
        writer.name("showEmailInput")
        showEmailInputAdapter.toJson(writer, value.showEmailInput)
        writer.name("action")
        actionAdapter.toJson(writer, value.action)
        writer.endObject()
    }

    override fun toString(): String = ListContainsTrueMapper.concatWithCapacity(45, "GeneratedJsonAdapter(MarketingConsentContent)")
}

/*
 * Converts between CorporateElectronicReceiptResponse and JSON in which "options" holds an array
 * of Option objects and the two title keys hold strings. The list adapter passes each array
 * element to the adapter Moshi resolves for Option, and one String adapter serves both titles.
 * fromJson accepts the three keys in any order, skips other keys, and throws if any of the three
 * is null or absent. toJson writes them in the order options, selectOptionTitle, title.
 */
package net.quarotro.android.corporate.repository.declaration.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class CorporateElectronicReceiptResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CorporateElectronicReceiptResponse>() {
    /**
     * The property named options holds this lookup table, which is why fromJson keeps the decoded
     * list in a local named options_.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("options", "selectOptionTitle", "title")

    /**
     * The parameterized type asks Moshi for a List<Option> adapter rather than a raw List, so each
     * element is decoded as an Option; an empty JSON array yields an empty list.
     */
    private val optionListAdapter: JsonAdapter<List<CorporateElectronicReceiptResponse.Option>>
        = moshi.adapter<List<CorporateElectronicReceiptResponse.Option>>(Types.newParameterizedType(
            List::class.java, CorporateElectronicReceiptResponse.Option::class.java),
            emptySet(),
            "options"
        )

    /**
     * One adapter serves both selectOptionTitle and title; the name passed only labels the lookup.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "selectOptionTitle")

    override fun fromJson(reader: JsonReader): CorporateElectronicReceiptResponse {
        var options_: List<CorporateElectronicReceiptResponse.Option>? = null
        var selectOptionTitle: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // The error gives the Kotlin local options_ alongside the JSON key options, so its
                // message shows both spellings.
                0 ->
                    options_ =
                        optionListAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "options_",
                            "options",
                            reader
                        )
                1 ->
                    selectOptionTitle =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "selectOptionTitle",
                            "selectOptionTitle",
                            reader
                        )
                2 ->
                    title =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "title",
                            "title",
                            reader
                        )
            }
        }
        reader.endObject()
        // Absent keys are checked in the order options, selectOptionTitle, title, so {"title":"t"}
        // fails on options first.
        return CorporateElectronicReceiptResponse(
            options = options_ ?: throw Util.missingProperty("options_", "options", reader),
            selectOptionTitle = selectOptionTitle ?: throw Util.missingProperty(
                "selectOptionTitle",
                "selectOptionTitle",
                reader
            ),
            title = title ?: throw Util.missingProperty("title", "title", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: CorporateElectronicReceiptResponse?) {
        // A null value fails at once instead of being written as a JSON null; callers that need
        // nulls must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("options")
        optionListAdapter.toJson(writer, value_.options)
        writer.name("selectOptionTitle")
        stringAdapter.toJson(writer, value_.selectOptionTitle)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    /**
     * 21 + 34 + 1 = 56 characters, the exact length of the result.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("CorporateElectronicReceiptResponse").append(')')
    }
}

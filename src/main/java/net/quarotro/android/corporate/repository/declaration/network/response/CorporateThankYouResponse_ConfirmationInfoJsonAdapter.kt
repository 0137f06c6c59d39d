/*
 * Applies the same title/subTitle mapping to CorporateThankYouResponse.ConfirmationInfo, the one
 * nested object the parent adapter requires. Names are matched against a two-entry options table
 * and unknown keys are skipped. Both fields are required, and a null result from the non-null
 * string adapter becomes an unexpectedNull error with the reader's path.
 */
package net.quarotro.android.corporate.repository.declaration.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

internal class CorporateThankYouResponse_ConfirmationInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CorporateThankYouResponse.ConfirmationInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "subTitle")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): CorporateThankYouResponse.ConfirmationInfo {
        var title: String? = null
        var subTitle: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is title and 1 is subTitle, following the order in options; a repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> subTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subTitle", "subTitle", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {"title":"Done"} gets through the loop and then fails here because subTitle is missing.
        return CorporateThankYouResponse.ConfirmationInfo(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            subTitle = subTitle ?: throw Util.missingProperty("subTitle", "subTitle", reader),
        )
    }

    /**
     * Writes title then subTitle; a null value is rejected before anything is written, leaving the
     * writer untouched.
     */
    override fun toJson(writer: JsonWriter, value_: CorporateThankYouResponse.ConfirmationInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("subTitle")
        stringAdapter.toJson(writer, value_.subTitle)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CorporateThankYouResponse.ConfirmationInfo)"
}

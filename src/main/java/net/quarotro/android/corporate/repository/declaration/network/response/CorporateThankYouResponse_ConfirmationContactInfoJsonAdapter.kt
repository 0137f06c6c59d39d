/*
 * Maps a {title, subTitle} object to CorporateThankYouResponse.ConfirmationContactInfo and back,
 * using one string adapter for both fields. Both keys are required: a JSON null throws during the
 * loop and an absent key throws after endObject, even though the parent adapter treats the whole
 * contact object as optional. Unknown names are skipped.
 */
package net.quarotro.android.corporate.repository.declaration.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

internal class CorporateThankYouResponse_ConfirmationContactInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CorporateThankYouResponse.ConfirmationContactInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "subTitle")

    /**
     * Declared nullable, but any null it returns for title or subTitle is turned into an
     * unexpectedNull error carrying the reader's path.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): CorporateThankYouResponse.ConfirmationContactInfo {
        var title: String? = null
        var subTitle: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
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
        // For {} the title check fires first, so the error names title even when subTitle is also
        // missing.
        return CorporateThankYouResponse.ConfirmationContactInfo(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            subTitle = subTitle ?: throw Util.missingProperty("subTitle", "subTitle", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: CorporateThankYouResponse.ConfirmationContactInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes title then subTitle; a null value is rejected before anything reaches the writer.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("subTitle")
        stringAdapter.toJson(writer, value_.subTitle)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CorporateThankYouResponse.ConfirmationContactInfo)"
}

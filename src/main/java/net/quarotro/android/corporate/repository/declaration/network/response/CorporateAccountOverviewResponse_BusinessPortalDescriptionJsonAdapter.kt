/*
 * Converts between a JSON object holding three required strings, "fullText", "displayUrl" and
 * "fullUrl", and a BusinessPortalDescription. fromJson matches each key against the precomputed
 * options, stores its string in a nullable local and discards unknown keys. After endObject it
 * builds the result, raising Moshi's missing-property error for any absent key. toJson emits the
 * three keys in a fixed order through the same string adapter used for reading.
 */
package net.quarotro.android.corporate.repository.declaration.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.ListContainsTrueMapper

/**
 * A `JsonAdapter` for [CorporateAccountOverviewResponse.BusinessPortalDescription].
 */
public class CorporateAccountOverviewResponse_BusinessPortalDescriptionJsonAdapter(moshi: Moshi) : JsonAdapter<CorporateAccountOverviewResponse.BusinessPortalDescription>() {
    @JvmField
    public val options: JsonReader.Options = JsonReader.Options.of("fullText", "displayUrl", "fullUrl")

    @JvmField
    public val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "fullText")

    public override fun fromJson(reader: JsonReader): CorporateAccountOverviewResponse.BusinessPortalDescription {
        reader.beginObject()

        var fullText: String? = null
        var displayUrl: String? = null
        var fullUrl: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A value that is not a string, such as a number or object, makes the string
                // adapter throw rather than return null.
                0 -> fullText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fullText",
                        "fullText", reader)
                1 -> displayUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayUrl",
                        "displayUrl", reader)
                2 -> fullUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fullUrl",
                        "fullUrl", reader)
            }
        }
        // endObject must come before the build so that the reader has consumed the closing brace
        // when this method returns.
        reader.endObject()

        // All three fields are required; {"fullText":"a","fullUrl":"b"} fails on displayUrl.
        return CorporateAccountOverviewResponse.BusinessPortalDescription(
                fullText = fullText ?: throw Util.missingProperty("fullText", "fullText", reader),
                displayUrl = displayUrl ?: throw Util.missingProperty("displayUrl", "displayUrl",
                reader),
                fullUrl = fullUrl ?: throw Util.missingProperty("fullUrl", "fullUrl", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: CorporateAccountOverviewResponse.BusinessPortalDescription?) {
        // Callers holding a possibly null value need nullSafe() instead of calling this directly.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the order fullText, displayUrl, fullUrl, whatever order they were
        // read in.
        writer.beginObject()
        writer.name("fullText")
        stringAdapter.toJson(writer, value_.fullText)
        writer.name("displayUrl")
        stringAdapter.toJson(writer, value_.displayUrl)
        writer.name("fullUrl")
        stringAdapter.toJson(writer, value_.fullUrl)
        writer.endObject()
    }

    public override fun toString(): String = ListContainsTrueMapper.concatWithCapacity(80, "GeneratedJsonAdapter(CorporateAccountOverviewResponse.BusinessPortalDescription)")
}

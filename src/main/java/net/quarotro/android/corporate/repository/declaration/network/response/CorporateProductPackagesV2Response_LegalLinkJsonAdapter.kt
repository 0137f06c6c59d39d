/*
 * Converts a single legal link between JSON and objects, with two required string fields, "text"
 * and "url", that share one String adapter. Reading fails on a null or missing field and skips
 * unknown keys. Writing emits "text" and then "url".
 */
package net.quarotro.android.corporate.repository.declaration.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.io.IOException
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.ListContainsTrueMapper

class CorporateProductPackagesV2Response_LegalLinkJsonAdapter(moshi: Moshi) : JsonAdapter<CorporateProductPackagesV2Response.LegalLink>() {
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of("text", "url")

    /**
     * Shared by both text and url; the name passed to Moshi labels only the first of them.
     */
    @JvmField
    val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "text")


        override fun fromJson(reader: JsonReader): CorporateProductPackagesV2Response.LegalLink {
        var text: String? = null
        var url: String? = null
        // The reader must be positioned at the start of an object, otherwise beginObject throws
        // before any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails at once, at the reader's current path, rather than
                // waiting for the check after the loop.
                0 -> text = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("text", "text", reader)
                1 -> url = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("url", "url", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"text":"Terms","x":1} skips "x" and then fails here with a
        // missing-property error naming url.
        return CorporateProductPackagesV2Response.LegalLink(
            text = text ?: throw Util.missingProperty("text", "text", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, value_: CorporateProductPackagesV2Response.LegalLink?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    override fun toString(): String = ListContainsTrueMapper.concatWithCapacity(66, "GeneratedJsonAdapter(CorporateProductPackagesV2Response.LegalLink)")
}

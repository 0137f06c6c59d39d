/*
 * Reads and writes PrivacyLinkResponse as a JSON object with one required string field, "link".
 * Names are matched through a prepared option table, and string values go through an adapter taken
 * from the Moshi instance.
 */
package net.quarotro.android.termsandconditions.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PrivacyLinkResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PrivacyLinkResponse>() {
    /**
     * Index 0 in this table is "link", and selectName returns -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("link")

    private val linkAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "link")

    override fun fromJson(reader: JsonReader): PrivacyLinkResponse {
        var link: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null for link fails at once, and a repeated link key keeps the last value
                // read.
                0 -> link = this.linkAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("link", "link", reader)
                -1 -> {
                    // Unknown names and their values, nested ones included, are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with no link key, such as {}, throws here.
        return PrivacyLinkResponse(
            link = link ?: throw Util.missingProperty("link", "link", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PrivacyLinkResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("link")
        this.linkAdapter.toJson(writer, value_.link)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PrivacyLinkResponse)"
}

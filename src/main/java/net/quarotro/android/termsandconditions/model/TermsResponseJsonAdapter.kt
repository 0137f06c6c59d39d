/*
 * Reads and writes TermsResponse as a JSON object with one required string field, "termsText".
 * Names are matched through a prepared option table, and the string itself is parsed and written
 * by an adapter obtained from the Moshi instance.
 */
package net.quarotro.android.termsandconditions.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class TermsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TermsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("termsText")

    private val termsTextAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "termsText")

    override fun fromJson(reader: JsonReader): TermsResponse {
        var termsText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // If termsText appears twice, the later value wins, and a null value throws.
                0 -> termsText = this.termsTextAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("termsText", "termsText", reader)
                -1 -> {
                    // Other keys are dropped with their whole values, so {"termsText":"x","v":[1]}
                    // yields termsText "x".
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Throws when no termsText key was seen, as for {}.
        return TermsResponse(
            termsText = termsText ?: throw Util.missingProperty("termsText", "termsText", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TermsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("termsText")
        this.termsTextAdapter.toJson(writer, value_.termsText)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TermsResponse)"
}

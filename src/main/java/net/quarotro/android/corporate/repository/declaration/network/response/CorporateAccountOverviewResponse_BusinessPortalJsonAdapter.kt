/*
 * Converts between a JSON object made of a string "text" and a nested object "description" and a
 * BusinessPortal. The string goes through a string adapter, and the nested object goes wholly
 * through the adapter Moshi supplies for BusinessPortalDescription, in both directions. fromJson
 * stores each matched value in a nullable local, skips unknown keys, and builds the result after
 * endObject. Any absent or null key throws.
 */
package net.quarotro.android.corporate.repository.declaration.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.ListContainsTrueMapper

/**
 * A `JsonAdapter` for [CorporateAccountOverviewResponse.BusinessPortal].
 */
public class CorporateAccountOverviewResponse_BusinessPortalJsonAdapter(moshi: Moshi) : JsonAdapter<CorporateAccountOverviewResponse.BusinessPortal>() {
    @JvmField
    public val options: JsonReader.Options = JsonReader.Options.of("text", "description")

    @JvmField
    public val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "text")

    @JvmField
    public val descriptionAdapter: JsonAdapter<CorporateAccountOverviewResponse.BusinessPortalDescription> =
            moshi.adapter(CorporateAccountOverviewResponse.BusinessPortalDescription::class.java, emptySet(), "description")

    public override fun fromJson(reader: JsonReader): CorporateAccountOverviewResponse.BusinessPortal {
        reader.beginObject()

        var text: String? = null
        var description: CorporateAccountOverviewResponse.BusinessPortalDescription? = null
        while (reader.hasNext()) {
            // The loop stops when hasNext reports no further keys in the current object.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
                        reader)
                // descriptionAdapter reads the whole nested object, from its opening brace to its
                // closing brace, so the loop resumes at the next outer key. Any error it throws
                // passes straight out of this method.
                1 -> description = descriptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                        "description", reader)
            }
        }
        reader.endObject()

        // Both fields are required; an object with only "text" fails here on description.
        return CorporateAccountOverviewResponse.BusinessPortal(
                text = text ?: throw Util.missingProperty("text", "text", reader),
                description = description ?: throw Util.missingProperty("description", "description",
                reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: CorporateAccountOverviewResponse.BusinessPortal?) {
        // Throws before anything is written, so the output stream is not left half-built.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("description")
        // The nested object is written by the delegate, which opens and closes its own braces.
        descriptionAdapter.toJson(writer, value_.description)
        writer.endObject()
    }

    public override fun toString(): String = ListContainsTrueMapper.concatWithCapacity(69, "GeneratedJsonAdapter(CorporateAccountOverviewResponse.BusinessPortal)")
}

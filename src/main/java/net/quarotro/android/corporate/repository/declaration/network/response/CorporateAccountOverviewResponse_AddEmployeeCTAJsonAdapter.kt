/*
 * Converts between a JSON object with one string key, "text", and an AddEmployeeCTA, using one
 * string adapter fetched from Moshi when this adapter is built. fromJson walks the object's keys
 * once, holds the matched value in a nullable local, and builds the result only after endObject.
 * An explicit null and an absent "text" both end the read with an exception. toJson writes the
 * same one-key shape back.
 */
package net.quarotro.android.corporate.repository.declaration.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.ListContainsTrueMapper

/**
 * A `JsonAdapter` for [CorporateAccountOverviewResponse.AddEmployeeCTA].
 */
public class CorporateAccountOverviewResponse_AddEmployeeCTAJsonAdapter(moshi: Moshi) : JsonAdapter<CorporateAccountOverviewResponse.AddEmployeeCTA>() {
    @JvmField
    public val options: JsonReader.Options = JsonReader.Options.of("text")

    @JvmField
    public val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "text")

    public override fun fromJson(reader: JsonReader): CorporateAccountOverviewResponse.AddEmployeeCTA {
        reader.beginObject()

        var text: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // If "text" appears twice, the later value overwrites the earlier one.
                0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
                        reader)
            }
        }
        reader.endObject()

        return CorporateAccountOverviewResponse.AddEmployeeCTA(
                text = text ?: throw Util.missingProperty("text", "text", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: CorporateAccountOverviewResponse.AddEmployeeCTA?) {
        if (value_ == null) {
            // Nothing is written before this throw, so a nullable value needs the nullSafe()
            // wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }

    public override fun toString(): String = ListContainsTrueMapper.concatWithCapacity(69, "GeneratedJsonAdapter(CorporateAccountOverviewResponse.AddEmployeeCTA)")
}

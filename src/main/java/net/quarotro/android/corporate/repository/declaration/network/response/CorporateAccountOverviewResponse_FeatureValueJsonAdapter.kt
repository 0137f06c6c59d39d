/*
 * Converts between a JSON object with one required string key, "title", and a FeatureValue.
 * fromJson reads keys until the object ends, keeps "title" in a nullable local, and drops any
 * other key with its value. It builds the result once the object is closed. toJson writes the
 * single key back through the same string adapter.
 */
package net.quarotro.android.corporate.repository.declaration.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.ListContainsTrueMapper

/**
 * A `JsonAdapter` for [CorporateAccountOverviewResponse.FeatureValue].
 */
public class CorporateAccountOverviewResponse_FeatureValueJsonAdapter(moshi: Moshi) : JsonAdapter<CorporateAccountOverviewResponse.FeatureValue>() {
    @JvmField
    public val options: JsonReader.Options = JsonReader.Options.of("title")

    @JvmField
    public val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "title")

    public override fun fromJson(reader: JsonReader): CorporateAccountOverviewResponse.FeatureValue {
        reader.beginObject()

        var title: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For {"title":"Reports","icon":{"id":2}}, "icon" and its whole nested object
                    // are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated "title" keeps the last value read.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
            }
        }
        reader.endObject()

        // A missing "title" fails here with Moshi's missing-property error, after the object has
        // been fully consumed.
        return CorporateAccountOverviewResponse.FeatureValue(
                title = title ?: throw Util.missingProperty("title", "title", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: CorporateAccountOverviewResponse.FeatureValue?) {
        // Writing a null requires the nullSafe() wrapper around this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    public override fun toString(): String = ListContainsTrueMapper.concatWithCapacity(67, "GeneratedJsonAdapter(CorporateAccountOverviewResponse.FeatureValue)")
}

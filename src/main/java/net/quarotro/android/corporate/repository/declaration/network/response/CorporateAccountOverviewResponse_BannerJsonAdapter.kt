/*
 * Converts between a JSON object holding three required strings, "title", "description" and
 * "buttonText", and a Banner. One string adapter serves all three fields in both directions.
 * fromJson fills a nullable local for each key as it turns up, in any order, and builds the Banner
 * only after the object is closed. The build throws if any key was absent. toJson always writes
 * the three keys in one fixed order.
 */
package net.quarotro.android.corporate.repository.declaration.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.ListContainsTrueMapper

/**
 * A `JsonAdapter` for [CorporateAccountOverviewResponse.Banner].
 */
public class CorporateAccountOverviewResponse_BannerJsonAdapter(moshi: Moshi) : JsonAdapter<CorporateAccountOverviewResponse.Banner>() {
    @JvmField
    public val options: JsonReader.Options = JsonReader.Options.of("title", "description", "buttonText")

    @JvmField
    public val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "title")

    public override fun fromJson(reader: JsonReader): CorporateAccountOverviewResponse.Banner {
        reader.beginObject()

        var title: String? = null
        var description: String? = null
        var buttonText: String? = null
        // Key order in the input does not matter;
        // {"buttonText":"Go","title":"Hi","description":"Sale"} fills the same locals as any other
        // order.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                // An explicit JSON null fails here at once, while a missing key is only detected
                // after the loop ends.
                1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                        "description", reader)
                2 -> buttonText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buttonText",
                        "buttonText", reader)
            }
        }
        reader.endObject()

        // The arguments are checked in order, so if both title and description are missing the
        // error names title.
        return CorporateAccountOverviewResponse.Banner(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                description = description ?: throw Util.missingProperty("description", "description",
                reader),
                buttonText = buttonText ?: throw Util.missingProperty("buttonText", "buttonText",
                reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: CorporateAccountOverviewResponse.Banner?) {
        // The throw comes before beginObject, so the writer is left untouched.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("buttonText")
        stringAdapter.toJson(writer, value_.buttonText)
        writer.endObject()
    }

    public override fun toString(): String = ListContainsTrueMapper.concatWithCapacity(61, "GeneratedJsonAdapter(CorporateAccountOverviewResponse.Banner)")
}

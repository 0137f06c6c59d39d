/*
 * Reads and writes a FeaturesDetail, a JSON object whose one required member is the string title,
 * through Moshi's String adapter. fromJson ignores any other key and throws if title is absent or
 * null. toJson always emits exactly that one key.
 */
package net.quarotro.android.corporate.repository.declaration.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CorporateProductPackagesResponse_FeaturesDetailJsonAdapter(moshi: Moshi) : JsonAdapter<CorporateProductPackagesResponse.FeaturesDetail>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title")

    private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): CorporateProductPackagesResponse.FeaturesDetail {
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A later duplicate title replaces an earlier one. A null title fails at once,
                // here, rather than when the object is built.
                0 -> title = titleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This is reached only after endObject, so a title that never appeared is reported as
        // missingProperty along with the reader's path.
        return CorporateProductPackagesResponse.FeaturesDetail(
            title = title ?: throw Util.missingProperty("title", "title", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: CorporateProductPackagesResponse.FeaturesDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    override fun toString(): String = buildString(69) { append("GeneratedJsonAdapter(CorporateProductPackagesResponse.FeaturesDetail)") }
}

/*
 * Reads and writes a CombinedSearchResultsResponse as a JSON object whose only recognised key is
 * "sections", handing the list itself to a Moshi adapter for List<Section>. fromJson scans every
 * key and leaves sections null when that key is absent. toJson always writes the "sections" key
 * and passes the value through as it is, null included.
 */
package net.quarotro.android.combinedsearch.compose.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CombinedSearchResultsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CombinedSearchResultsResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("sections")
    private val sectionsAdapter: JsonAdapter<List<Section>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Section::class.java),
        emptySet(),
        "sections"
    )

    override fun toString(): String = "GeneratedJsonAdapter(CombinedSearchResultsResponse)"

    override fun fromJson(reader: JsonReader): CombinedSearchResultsResponse {
        reader.beginObject()

        var sections: List<Section>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated "sections" key overwrites the earlier value, so the last one wins.
                0 -> sections = sectionsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped together with their values, which keeps the reader
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CombinedSearchResultsResponse(sections)
    }

    override fun toJson(writer: JsonWriter, value: CombinedSearchResultsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("sections")
        sectionsAdapter.toJson(writer, value.sections)
        writer.endObject()
    }
}

/*
 * Converts ClusterResponse to and from a JSON object holding a single "name" field, handing the
 * string value to Moshi's String adapter. Reading accepts keys in any order and keeps only "name";
 * writing emits just that key.
 */
package net.quarotro.android.map.main.viewmodel.clustering

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

// Moshi adapter for [ClusterResponse].
internal class ClusterResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ClusterResponse>() {
    /**
     * selectName returns 0 for "name" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String {
        val sb = StringBuilder(37)
        sb.append("GeneratedJsonAdapter(ClusterResponse)")
        return sb.toString()
    }

    override fun fromJson(jsonReader: JsonReader): ClusterResponse? {
        jsonReader.beginObject()

        var name: String? = null

        while (jsonReader.hasNext()) {
            when (jsonReader.selectName(this.options)) {
                0 -> name = stringAdapter.fromJson(jsonReader)
                -1 -> {
                    // Unknown keys are skipped along with their values, so {"name":"a","x":3}
                    // gives ClusterResponse("a").
                    jsonReader.skipName()
                    jsonReader.skipValue()
                }
            }
        }
        jsonReader.endObject()
        // If "name" never appears, name stays null; a repeated key keeps the last value read.
        return ClusterResponse(name)
    }

    override fun toJson(writer: JsonWriter, clusterResponse: ClusterResponse?) {
        if (clusterResponse == null) {
            // Null responses are rejected here; wrap the adapter with nullSafe() to write them.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("name")
            stringAdapter.toJson(writer, clusterResponse.name)
            writer.endObject()
        }
    }
}

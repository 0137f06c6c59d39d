/*
 * Converts SearchResultLocation to and from a JSON object with "lat" and "lon" keys, using one
 * Double adapter for both. fromJson collects both values into nullable locals, ignores other keys,
 * and then requires both to be present. An explicit JSON null for either key throws at once, while
 * a missing key throws only after the object ends. toJson writes lat before lon.
 */
package net.quarotro.android.combinedsearch.compose.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchResultLocationJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchResultLocation>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("lat", "lon")
    /**
     * A single Double adapter serves both coordinates, even though the name given at lookup is
     * "latitude".
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java,
        emptySet(),
        "latitude"
    )

    override fun toString(): String = "GeneratedJsonAdapter(SearchResultLocation)"

    override fun fromJson(reader: JsonReader): SearchResultLocation {
        reader.beginObject()

        var latitude: Double? = null
        var longitude: Double? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Example: {"lat": null} fails here with an unexpected-null error for
                // latitude/"lat" and never reaches the missing-property check.
                0 -> latitude =
                    doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "latitude", "lat",
                        reader
                    )

                1 -> longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "longitude", "lon", reader
                )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"lon": 4.9} leaves latitude null, so this check throws for the absent key. A
        // repeated key simply keeps its last value.
        if (latitude == null) throw Util.missingProperty(
            "latitude",
            "lat",
            reader
        )

        if (longitude == null) throw Util.missingProperty(
            "longitude",
            "lon",
            reader
        )

        return SearchResultLocation(latitude, longitude)
    }

    override fun toJson(writer: JsonWriter, value: SearchResultLocation?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("lat")
        doubleAdapter.toJson(writer, value.latitude)
        writer.name("lon")
        doubleAdapter.toJson(writer, value.longitude)
        writer.endObject()
    }
}

/*
 * Converts SectionItem.Place to and from a JSON object with Moshi. fromJson collects the four keys
 * in any order and skips unknown ones. It constructs the item after endObject only if both id and
 * location were seen; title and subtitle may stay null. toJson writes the four fields in a fixed
 * order through the delegate adapters built in the constructor.
 */
package net.quarotro.android.combinedsearch.compose.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.ListContainsTrueMapper

class SectionItem_PlaceJsonAdapter(moshi: Moshi) : JsonAdapter<SectionItem.Place>() {

    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of("id", "title", "subtitle", "location")

    @JvmField
    val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    @JvmField
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    @JvmField
    val locationAdapter: JsonAdapter<SearchResultLocation> =
        moshi.adapter(SearchResultLocation::class.java, emptySet(), "location")

    override fun fromJson(reader: JsonReader): SectionItem.Place {
        reader.beginObject()
        var id: String? = null
        var title: String? = null
        var subtitle: String? = null
        var location: SearchResultLocation? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = idAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> title = stringAdapter.fromJson(reader)
                2 -> subtitle = stringAdapter.fromJson(reader)
                // Unlike in the parking-area adapter, location is required here: an explicit null
                // fails at once, and a missing key fails after the loop.
                3 -> {
                    location = locationAdapter.fromJson(reader)
                    if (location == null) {
                        throw Util.unexpectedNull("location", "location", reader)
                    }
                }
            }
        }

        reader.endObject()
        // id is checked before location, so an object lacking both reports id.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (location != null) {
            return SectionItem.Place(id, title, subtitle, location)
        }
        throw Util.missingProperty("location", "location", reader)
    }

    override fun toJson(writer: JsonWriter, place: SectionItem.Place?) {
        if (place == null) {
            // This adapter cannot write a null Place; callers holding a nullable value must wrap
            // the adapter with nullSafe(), as the message says.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, place.id)
        writer.name("title")
        stringAdapter.toJson(writer, place.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, place.subtitle)
        writer.name("location")
        locationAdapter.toJson(writer, place.location)
        writer.endObject()
    }

    override fun toString(): String {
        // 39 is the exact length of the literal: 21 characters for GeneratedJsonAdapter( plus 17
        // for SectionItem.Place and 1 for the parenthesis.
        return ListContainsTrueMapper.concatWithCapacity(39, "GeneratedJsonAdapter(SectionItem.Place)")
    }

}

/*
 * Converts SectionItem.ParkingArea to and from a JSON object with Moshi. fromJson walks the
 * object's keys and matches each against the options table. It hands each value to one of three
 * delegate adapters, and builds the item only after the object closes and both id and areaNumber
 * were seen. toJson writes all eleven fields in a fixed order and passes the two Long fields to
 * JsonLongWriter, whose call also emits the following key. The delegates are resolved once in the
 * constructor and reused by every call.
 */
package net.quarotro.android.combinedsearch.compose.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import unnamed.JsonLongWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.ListContainsTrueMapper

class SectionItem_ParkingAreaJsonAdapter(moshi: Moshi) : JsonAdapter<SectionItem.ParkingArea>() {

    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of(
        "id", "title", "subtitle", "location", "areaType", "areaNumber", "countryCode", "action", "areaName",
        "operatorName", "signageAreaCode"
    )

    @JvmField
    val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    @JvmField
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    @JvmField
    val locationAdapter: JsonAdapter<SearchResultLocation> =
        moshi.adapter(SearchResultLocation::class.java, emptySet(), "location")

    override fun fromJson(reader: JsonReader): SectionItem.ParkingArea {
        reader.beginObject()
        // Every field starts null, so a still-null id or areaNumber after the loop means that key
        // never appeared.
        var id: Long? = null
        var areaNumber: Long? = null
        var title: String? = null
        var subtitle: String? = null
        var location: SearchResultLocation? = null
        var areaType: String? = null
        var countryCode: String? = null
        var action: String? = null
        var areaName: String? = null
        var operatorName: String? = null
        var signageAreaCode: String? = null

        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped with their values, so extra JSON keys do not
            // fail parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = longAdapter.fromJson(reader)
                    // A key that is present with a null value fails here, naming the key; a key
                    // that is absent fails later through missingProperty.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                // String fields take null without complaint, and a repeated key overwrites the
                // earlier value.
                1 -> title = stringAdapter.fromJson(reader)
                2 -> subtitle = stringAdapter.fromJson(reader)
                3 -> location = locationAdapter.fromJson(reader)
                4 -> areaType = stringAdapter.fromJson(reader)
                5 -> {
                    areaNumber = longAdapter.fromJson(reader)
                    if (areaNumber == null) {
                        throw Util.unexpectedNull("areaNumber", "areaNumber", reader)
                    }
                }
                6 -> countryCode = stringAdapter.fromJson(reader)
                7 -> action = stringAdapter.fromJson(reader)
                8 -> areaName = stringAdapter.fromJson(reader)
                9 -> operatorName = stringAdapter.fromJson(reader)
                10 -> signageAreaCode = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // id is checked before areaNumber, so when both are missing the error names id.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (areaNumber != null) {
            return SectionItem.ParkingArea(
                id, title, subtitle, location, areaType, areaNumber, countryCode, action, areaName,
                operatorName, signageAreaCode
            )
        }
        throw Util.missingProperty("areaNumber", "areaNumber", reader)
    }

    override fun toJson(writer: JsonWriter, parkingArea: SectionItem.ParkingArea?) {
        if (parkingArea == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        // Writes the long value, then the name of the next field.
        JsonLongWriter.writeLongField(parkingArea.id, longAdapter, writer, "title")
        // No name call comes before this line because the previous writeLongField call already
        // emitted "title".
        stringAdapter.toJson(writer, parkingArea.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, parkingArea.subtitle)
        writer.name("location")
        locationAdapter.toJson(writer, parkingArea.location)
        writer.name("areaType")
        stringAdapter.toJson(writer, parkingArea.areaType)
        writer.name("areaNumber")
        JsonLongWriter.writeLongField(parkingArea.areaNumber, longAdapter, writer, "countryCode")
        stringAdapter.toJson(writer, parkingArea.countryCode)
        writer.name("action")
        stringAdapter.toJson(writer, parkingArea.action)
        writer.name("areaName")
        stringAdapter.toJson(writer, parkingArea.areaName)
        writer.name("operatorName")
        stringAdapter.toJson(writer, parkingArea.operatorName)
        writer.name("signageAreaCode")
        stringAdapter.toJson(writer, parkingArea.signageAreaCode)
        writer.endObject()
    }

    override fun toString(): String {
        // 45 is the length of the literal: 21 characters for GeneratedJsonAdapter( plus 23 for the
        // class name and 1 for the closing parenthesis.
        return ListContainsTrueMapper.concatWithCapacity(45, "GeneratedJsonAdapter(SectionItem.ParkingArea)")
    }
}

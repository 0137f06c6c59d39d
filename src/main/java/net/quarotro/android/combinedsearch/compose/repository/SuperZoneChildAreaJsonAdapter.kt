/*
 * Converts SuperZoneChildArea to and from a JSON object with Moshi. fromJson reads four keys in
 * any order and skips unknown ones. It builds the object after endObject only when both
 * superZoneId and areaId were present and non-null; regionId and signageAreaCode may be null or
 * absent. toJson writes the fields in declaration order and passes both ids to JsonLongWriter,
 * whose call also emits the next key.
 */
package net.quarotro.android.combinedsearch.compose.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import unnamed.JsonLongWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.ListContainsTrueMapper

class SuperZoneChildAreaJsonAdapter(moshi: Moshi) : JsonAdapter<SuperZoneChildArea>() {

    @JvmField
    val options: JsonReader.Options =
        JsonReader.Options.of("superZoneId", "areaId", "regionId", "signageAreaCode")

    @JvmField
    val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "superZoneId")

    @JvmField
    val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "regionId")

    override fun fromJson(reader: JsonReader): SuperZoneChildArea {
        reader.beginObject()
        var superZoneId: Long? = null
        var areaId: Long? = null
        var regionId: String? = null
        var signageAreaCode: String? = null
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and the last occurrence wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    superZoneId = longAdapter.fromJson(reader)
                    if (superZoneId == null) {
                        throw Util.unexpectedNull("superZoneId", "superZoneId", reader)
                    }
                }
                1 -> {
                    areaId = longAdapter.fromJson(reader)
                    if (areaId == null) {
                        throw Util.unexpectedNull("areaId", "areaId", reader)
                    }
                }
                2 -> regionId = stringAdapter.fromJson(reader)
                3 -> signageAreaCode = stringAdapter.fromJson(reader)
            }
        }

        reader.endObject()
        // superZoneId is checked before areaId, so when both are missing the error names
        // superZoneId.
        if (superZoneId == null) {
            throw Util.missingProperty("superZoneId", "superZoneId", reader)
        }
        if (areaId != null) {
            return SuperZoneChildArea(superZoneId, areaId, regionId, signageAreaCode)
        }
        throw Util.missingProperty("areaId", "areaId", reader)
    }

    override fun toJson(jsonWriter: JsonWriter, superZoneChildArea: SuperZoneChildArea?) {
        if (superZoneChildArea == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        jsonWriter.beginObject()
        jsonWriter.name("superZoneId")
        // Writes the long value, then the name of the next field.
        JsonLongWriter.writeLongField(superZoneChildArea.superZoneId, longAdapter, jsonWriter, "areaId")
        // This call writes areaId and then the "regionId" key, so the next line writes only the
        // value.
        JsonLongWriter.writeLongField(superZoneChildArea.areaId, longAdapter, jsonWriter, "regionId")
        stringAdapter.toJson(jsonWriter, superZoneChildArea.regionId)
        jsonWriter.name("signageAreaCode")
        stringAdapter.toJson(jsonWriter, superZoneChildArea.signageAreaCode)
        jsonWriter.endObject()
    }

    override fun toString(): String {
        // 40 is the literal's length: 21 for GeneratedJsonAdapter( plus 18 for SuperZoneChildArea
        // and 1 for the parenthesis.
        return ListContainsTrueMapper.concatWithCapacity(40, "GeneratedJsonAdapter(SuperZoneChildArea)")
    }
}

/*
 * Converts a CorporateAccountOverviewResponse.Tooltip to and from a JSON object with the keys text
 * and isActive through Moshi. fromJson loops over the object's keys, uses the options table to
 * pick the string or boolean adapter, and skips any other key with its value. After the object
 * closes, it builds a Tooltip and fails if either key was absent. toJson writes both keys in that
 * order and refuses a null Tooltip.
 */
package net.quarotro.android.corporate.repository.declaration.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class CorporateAccountOverviewResponse_TooltipJsonAdapter(moshi: Moshi) :
    JsonAdapter<CorporateAccountOverviewResponse.Tooltip>() {


    override fun fromJson(reader: JsonReader): CorporateAccountOverviewResponse.Tooltip {
        var text: String? = null
        var isActive: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for text fails at once with unexpectedNull, while an absent text key
                // fails later with missingProperty.
                0 -> text = stringAdapter.fromJson(reader) ?: throw unexpectedNull("text", "text", reader)
                // isActive must be a JSON boolean, and a null there throws unexpectedNull.
                1 -> isActive = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isActive", "isActive", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CorporateAccountOverviewResponse.Tooltip(
            text = text ?: throw missingProperty("text", "text", reader),
            isActive = isActive ?: throw missingProperty("isActive", "isActive", reader)
        )
    }

    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")
    val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isActive")
    /**
     * Index 0 means text and 1 means isActive, matching the when branches in fromJson.
     */
    val options: JsonReader.Options = JsonReader.Options.of("text", "isActive")

    override fun toJson(writer: JsonWriter, value: CorporateAccountOverviewResponse.Tooltip?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("isActive")
        booleanAdapter.toJson(writer, value.isActive)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CorporateAccountOverviewResponse.Tooltip)"
}

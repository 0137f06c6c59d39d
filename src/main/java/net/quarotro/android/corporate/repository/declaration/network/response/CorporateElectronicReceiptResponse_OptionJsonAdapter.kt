/*
 * Converts the Option nested in CorporateElectronicReceiptResponse between JSON and Kotlin with
 * Moshi. fromJson walks the object's names once and matches each against the options table. It
 * keeps the two strings in nullable locals and builds the Option only after endObject, so both
 * keys must be present and non-null. toJson writes the same two keys in a fixed order through the
 * shared String adapter.
 */
package net.quarotro.android.corporate.repository.declaration.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class CorporateElectronicReceiptResponse_OptionJsonAdapter(moshi: Moshi) :
        JsonAdapter<CorporateElectronicReceiptResponse.Option>() {
    override fun toString(): String = "GeneratedJsonAdapter(CorporateElectronicReceiptResponse.Option)"
    /**
     * selectName returns an index into this table, so 0 is electronicReceiptType and 1 is
     * optionTitle; reordering it means changing the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("electronicReceiptType",
            "optionTitle")

    /**
     * One String adapter is shared by both fields, since both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "electronicReceiptType")

    override fun fromJson(reader: JsonReader): CorporateElectronicReceiptResponse.Option {
        var electronicReceiptType: String? = null
        var optionTitle: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A JSON null for either key throws at once rather than being stored, and a repeated
            // key simply overwrites the earlier value.
            when (reader.selectName(options)) {
                0 ->
                    electronicReceiptType = stringAdapter.fromJson(reader) ?: throw unexpectedNull("electronicReceiptType",
                            "electronicReceiptType", reader)
                1 ->
                    optionTitle = stringAdapter.fromJson(reader) ?: throw unexpectedNull("optionTitle",
                            "optionTitle", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key leaves its local null, which turns into a missingProperty exception here;
        // e.g. {"optionTitle":"x"} fails on electronicReceiptType.
        return CorporateElectronicReceiptResponse.Option(electronicReceiptType = electronicReceiptType ?: throw
                missingProperty("electronicReceiptType", "electronicReceiptType", reader), optionTitle = optionTitle ?:
                throw missingProperty("optionTitle", "optionTitle", reader))
    }

    override fun toJson(writer: JsonWriter,
            value: CorporateElectronicReceiptResponse.Option?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("electronicReceiptType")
        stringAdapter.toJson(writer, value.electronicReceiptType)
        writer.name("optionTitle")
        stringAdapter.toJson(writer, value.optionTitle)
        writer.endObject()
    }
}

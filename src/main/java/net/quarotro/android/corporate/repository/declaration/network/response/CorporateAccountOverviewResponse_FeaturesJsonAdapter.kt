/*
 * Converts between a JSON object holding a string "header" and an array "values" of FeatureValue
 * objects, and a Features. The string uses a string adapter and the array uses a list adapter
 * built by Moshi from a runtime parameterized type. That list adapter in turn reads and writes
 * each element through the adapter for FeatureValue. fromJson collects both values in nullable
 * locals and builds the result after endObject. Missing or null keys throw.
 */
package net.quarotro.android.corporate.repository.declaration.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.ListContainsTrueMapper
import com.squareup.moshi.Types

/**
 * A `JsonAdapter` for [CorporateAccountOverviewResponse.Features].
 */
public class CorporateAccountOverviewResponse_FeaturesJsonAdapter(moshi: Moshi) : JsonAdapter<CorporateAccountOverviewResponse.Features>() {
    @JvmField
    public val options: JsonReader.Options = JsonReader.Options.of("header", "values")

    @JvmField
    public val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "header")

    @JvmField
    public val valuesAdapter: JsonAdapter<List<CorporateAccountOverviewResponse.FeatureValue>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CorporateAccountOverviewResponse.FeatureValue::class.java), emptySet(), "values")

    public override fun fromJson(reader: JsonReader): CorporateAccountOverviewResponse.Features {
        reader.beginObject()

        var header: String? = null
        var values: List<CorporateAccountOverviewResponse.FeatureValue>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Unknown keys are skipped whole, including nested arrays or objects.
                    reader.skipValue()
                }
                0 -> header = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header_",
                        "header", reader)
                // An empty array gives an empty list and is accepted; only a null or absent
                // "values" fails.
                1 -> values = valuesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("values",
                        "values", reader)
            }
        }
        reader.endObject()

        // header is checked before values, so if both are missing the error concerns the header.
        return CorporateAccountOverviewResponse.Features(
                header = header ?: throw Util.missingProperty("header_", "header", reader),
                values = values ?: throw Util.missingProperty("values", "values", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: CorporateAccountOverviewResponse.Features?) {
        // The throw comes before beginObject, so nothing is written for a null value.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("header")
        stringAdapter.toJson(writer, value_.header)
        writer.name("values")
        // The list adapter writes the array brackets and delegates each element to the
        // FeatureValue adapter.
        valuesAdapter.toJson(writer, value_.values)
        writer.endObject()
    }

    public override fun toString(): String = ListContainsTrueMapper.concatWithCapacity(63, "GeneratedJsonAdapter(CorporateAccountOverviewResponse.Features)")
}

/*
 * Reads and writes AllRegionsResponse as a JSON object with countryCode and regions. Neither
 * property has a default, so fromJson needs no bit mask or reflective constructor. Unknown keys
 * are skipped. A JSON null present for either key throws unexpectedNull, and a missing key throws
 * missingProperty once the object has ended. Region elements are handled by whatever adapter the
 * Moshi instance supplies for that type.
 */
package net.quarotro.android.carrepo.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.ListContainsTrueMapper
import com.squareup.moshi.Types

class AllRegionsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AllRegionsResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("countryCode", "regions")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "countryCode")
    /**
     * newParameterizedType keeps Region as the element type, which a raw List class would lose, so
     * Moshi can pick the element adapter.
     */
    private val listOfRegionAdapter: JsonAdapter<List<Region>> = moshi.adapter(Types.newParameterizedType(List::class.java, Region::class.java), emptySet(), "regions")

    override fun fromJson(reader: JsonReader): AllRegionsResponse {
        reader.beginObject()
        var countryCode: String? = null
        var regions: List<Region>? = null

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> countryCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("countryCode", "countryCode", reader)

                1 -> regions = listOfRegionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("regions", "regions", reader)
            }
        }
        reader.endObject()
        // The missing-key checks run only after endObject, so a repeated key is not an error; its
        // last value wins.
        return AllRegionsResponse(
            countryCode = countryCode ?: throw Util.missingProperty("countryCode", "countryCode", reader),
            regions = regions ?: throw Util.missingProperty("regions", "regions", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: AllRegionsResponse?) {
        // Rejects null the same way as the other adapters; to write null, wrap the adapter with
        // nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("countryCode")
        stringAdapter.toJson(writer, value.countryCode)
        writer.name("regions")
        listOfRegionAdapter.toJson(writer, value.regions)
        writer.endObject()
    }

    override fun toString(): String = ListContainsTrueMapper.concatWithCapacity(40, "GeneratedJsonAdapter(AllRegionsResponse)")
}

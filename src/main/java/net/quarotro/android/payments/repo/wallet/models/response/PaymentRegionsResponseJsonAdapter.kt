/*
 * Converts between a JSON object and PaymentRegionsResponse using Moshi. Reading looks only for
 * the "regions" key and hands its array to a list adapter that Moshi builds for Region elements.
 * Writing emits that same single key back. A regions value that is missing or JSON null makes
 * reading fail, and other keys are skipped.
 */
package net.quarotro.android.payments.repo.wallet.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

/**
 * JsonAdapter for [PaymentRegionsResponse].
 */
class PaymentRegionsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentRegionsResponse>() {
    /**
     * selectName maps "regions" to index 0 and any other key to -1, which drives the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("regions")

    /**
     * The List<Region> adapter is resolved once, when this adapter is constructed, and is reused
     * by both fromJson and toJson.
     */
    private val regionsAdapter: JsonAdapter<List<PaymentRegionsResponse.Region>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            PaymentRegionsResponse.Region::class.java,
        ),
        emptySet(),
        "regions",
    )

    /**
     * For example, {"x":1,"regions":[]} skips x and returns an empty region list. If "regions"
     * appears twice, the last value wins.
     */
    override fun fromJson(reader: JsonReader): PaymentRegionsResponse {
        reader.beginObject()

        var regions: List<PaymentRegionsResponse.Region>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> regions = regionsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("regions",
                        "regions",
                        reader
                    )
                -1 -> {
                    // Both calls are needed to move the reader past the whole unknown name/value
                    // pair before the next hasNext.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return PaymentRegionsResponse(
            regions = regions ?: throw Util.missingProperty("regions",
                "regions",
                reader
            ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: PaymentRegionsResponse?,
    ) {
        // Null is rejected here, so callers that need null support must use nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("regions")
        regionsAdapter.toJson(
            writer,
            value.regions,
        )

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PaymentRegionsResponse)"
}

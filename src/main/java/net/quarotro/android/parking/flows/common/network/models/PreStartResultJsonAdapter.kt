/*
 * Reads and writes PreStartResult as a JSON object for Moshi. It maps the JSON name price to
 * priceEstimate and passes each nested object to an adapter from the Moshi instance.
 */
package net.quarotro.android.parking.flows.common.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

/**
 * Generated JsonAdapter for
 * [PreStartResult].
 */
class PreStartResultJsonAdapter(moshi: Moshi) : JsonAdapter<PreStartResult>() {
    /**
     * Index 0 is restriction and 1 is price, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("restriction", "price")

    private val restrictionAdapter: JsonAdapter<Restriction?> =
            moshi.adapter(Restriction::class.java, setOf(), "restriction")

    /**
     * The last argument names the Kotlin property for error messages, not the JSON key.
     */
    private val priceEstimateAdapter: JsonAdapter<PriceEstimate?> =
            moshi.adapter(PriceEstimate::class.java, setOf(), "priceEstimate")

    /**
     * Either name may be absent or null; the result then holds null, and no missing-property error
     * is raised.
     */
    override fun fromJson(reader: JsonReader): PreStartResult {
        var restriction: Restriction? = null
        var priceEstimate: PriceEstimate? = null
        with(reader) {
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    0 -> restriction = restrictionAdapter.fromJson(reader)
                    1 -> priceEstimate = priceEstimateAdapter.fromJson(reader)
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
        }
        return PreStartResult(
            restriction = restriction,
            priceEstimate = priceEstimate
        )
    }

    /**
     * Writes the estimate back under price, so the output round-trips through fromJson.
     */
    override fun toJson(writer: JsonWriter, value: PreStartResult?) {
        if (value == null) {
            @Suppress("USELESS_CAST")
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") as Throwable
        }
        with(writer) {
            beginObject()
            name("restriction")
            restrictionAdapter.toJson(this, value.restriction)
            name("price")
            priceEstimateAdapter.toJson(this, value.priceEstimate)
            endObject()
        }
    }

    /**
     * 36 is the exact length of the built text.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("PreStartResult").append(')')
    }
}

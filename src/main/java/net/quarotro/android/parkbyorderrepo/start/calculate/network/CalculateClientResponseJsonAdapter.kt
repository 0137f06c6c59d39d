/*
 * Converts CalculateClientResponse to and from JSON with Moshi. fromJson reads the object once. It
 * matches each key against the options table by index and passes the value to the adapter for that
 * field's type. The six locals gather the results and are checked only after endObject, so key
 * order in the input does not matter. toJson writes the same six keys in a fixed order through the
 * same adapters.
 */
package net.quarotro.android.parkbyorderrepo.start.calculate.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import net.quarotro.android.parkbyorderrepo.start.create.network.PriceDetails
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.ListContainsTrueMapper
import com.squareup.moshi.Types

internal class CalculateClientResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CalculateClientResponse>() {
    /**
     * The when in fromJson matches on this index order, 0 for priceDetails through 5 for
     * merchantId, so reordering these names means renumbering the branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("priceDetails", "startDate", "createOrderStartDate",
            "endDate", "discounts", "merchantId")

    private val priceDetailsAdapter: JsonAdapter<PriceDetails> = moshi.adapter(PriceDetails::class.java, emptySet(), "priceDetails")

    /**
     * One String adapter serves all four string fields; the name passed is only the label Moshi
     * uses in its error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "startDate")

    /**
     * Built from List<String> as a parameterized type so the element type is kept.
     */
    private val stringListAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "discounts")

    override fun fromJson(reader: JsonReader): CalculateClientResponse {
        // Null here means the key has not been seen yet; a key repeated in the input overwrites
        // the earlier value.
        var startDate: String? = null
        var createOrderStartDate: String? = null
        var endDate: String? = null
        var merchantId: String? = null
        var discounts: List<String>? = null
        var priceDetails: PriceDetails? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the unknown name and its whole value, nested or not, are skipped, so
                    // the reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for any known key fails at once with unexpectedNull,
                // because the data class allows no nulls.
                0 -> priceDetails = priceDetailsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("priceDetails", "priceDetails", reader)
                1 -> startDate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("startDate", "startDate", reader)
                2 -> createOrderStartDate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("createOrderStartDate", "createOrderStartDate",
                        reader)
                3 -> endDate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("endDate", "endDate", reader)
                4 -> discounts = stringListAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("discounts", "discounts", reader)
                5 -> merchantId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("merchantId", "merchantId", reader)
            }
        }
        reader.endObject()
        // A key absent from the object fails here with missingProperty; for example, a body
        // lacking merchantId parses the other five fields and then throws.
        return CalculateClientResponse(
            priceDetails = priceDetails ?: throw Util.missingProperty("priceDetails",
                "priceDetails", reader),
            startDate = startDate ?: throw Util.missingProperty("startDate", "startDate",
                reader),
            createOrderStartDate = createOrderStartDate ?: throw Util.missingProperty(
                "createOrderStartDate", "createOrderStartDate", reader),
            endDate = endDate ?: throw Util.missingProperty("endDate", "endDate",
                reader),
            discounts = discounts ?: throw Util.missingProperty("discounts", "discounts",
                reader),
            merchantId = merchantId ?: throw Util.missingProperty("merchantId",
                "merchantId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CalculateClientResponse?) {
        // Null input is rejected rather than written as JSON null; wrapping the adapter with
        // nullSafe() is the way to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("priceDetails")
        priceDetailsAdapter.toJson(writer, value_.priceDetails)
        writer.name("startDate")
        stringAdapter.toJson(writer, value_.startDate)
        writer.name("createOrderStartDate")
        stringAdapter.toJson(writer, value_.createOrderStartDate)
        writer.name("endDate")
        stringAdapter.toJson(writer, value_.endDate)
        writer.name("discounts")
        stringListAdapter.toJson(writer, value_.discounts)
        writer.name("merchantId")
        stringAdapter.toJson(writer, value_.merchantId)
        writer.endObject()
    }

    override fun toString(): String = ListContainsTrueMapper.concatWithCapacity(45,
        "GeneratedJsonAdapter(CalculateClientResponse)")
}

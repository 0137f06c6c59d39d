/*
 * Reads and writes PurchaseByIdResponse as a JSON object whose only known key is orderParkingId,
 * using one String adapter from Moshi. fromJson ignores any other keys and fails if orderParkingId
 * is absent or null. toJson rejects a null response and writes the single key.
 */
package net.quarotro.android.parkbyorderrepo.start.purchase.byid.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class PurchaseByIdResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PurchaseByIdResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("orderParkingId")

    private val orderParkingIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "orderParkingId")

    override fun fromJson(reader: JsonReader): PurchaseByIdResponse {
        var orderParkingId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the key repeats, the last value is kept.
                0 -> orderParkingId = orderParkingIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderParkingId", "orderParkingId", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An empty object {} reaches this point with orderParkingId still null, so missingProperty
        // throws.
        return PurchaseByIdResponse(
            orderParkingId = orderParkingId ?: throw Util.missingProperty("orderParkingId", "orderParkingId", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PurchaseByIdResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orderParkingId")
        orderParkingIdAdapter.toJson(writer, value_.orderParkingId)
        writer.endObject()
    }

    /**
     * 42 is 21 for the prefix, 20 for the class name and 1 for the parenthesis, which is the exact
     * result length.
     */
    override fun toString(): String =
        StringBuilder(42).append("GeneratedJsonAdapter(").append("PurchaseByIdResponse").append(')').toString()
}

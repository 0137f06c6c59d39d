/*
 * Reads and writes PurchaseOrderClientResponse as a JSON object with the single key
 * orderParkingId, using a String adapter resolved once from the given Moshi. fromJson fills a
 * nullable local while scanning keys and builds the response only after endObject. toJson writes
 * the one key and throws on a null response.
 */
package net.quarotro.android.parkbyorderrepo.start.purchase.bycontent.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

public class PurchaseOrderClientResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PurchaseOrderClientResponse>() {

    public val options: JsonReader.Options = JsonReader.Options.of("orderParkingId")
    public val orderParkingIdAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "orderParkingId")

    /**
     * Both an explicit null and an absent orderParkingId throw JsonDataException, so a parsed
     * response always carries a non-null id. For example {"status":"ok"} skips the unknown key and
     * then fails with a missing-property error.
     */
    override fun fromJson(reader: JsonReader): PurchaseOrderClientResponse {
        var orderParkingId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> orderParkingId = orderParkingIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("orderParkingId", "orderParkingId", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return PurchaseOrderClientResponse(
            orderParkingId = orderParkingId
                ?: throw Util.missingProperty("orderParkingId", "orderParkingId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PurchaseOrderClientResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orderParkingId")
        orderParkingIdAdapter.toJson(writer, value.orderParkingId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PurchaseOrderClientResponse)"
}

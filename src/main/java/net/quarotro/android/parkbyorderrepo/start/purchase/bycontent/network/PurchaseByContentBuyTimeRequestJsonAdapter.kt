/*
 * Reads and writes PurchaseByContentBuyTimeRequest as a JSON object through Moshi, handing each
 * field's value to an adapter taken from the Moshi instance at construction. fromJson accepts keys
 * in any order and gathers them into nullable locals. It checks for required fields only after the
 * whole object has been read. toJson writes the four fields in a fixed order.
 */
package net.quarotro.android.parkbyorderrepo.start.purchase.bycontent.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import net.quarotro.android.parkbyorderrepo.start.calculate.network.CalculateRequestBuyTime
import net.quarotro.android.parkbyorderrepo.start.purchase.common.PurchaseOrderClientPayload
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

public class PurchaseByContentBuyTimeRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PurchaseByContentBuyTimeRequest>() {
    /**
     * The order of these names sets the indices that selectName returns in fromJson (0
     * parkingUserId through 3 content). Reordering them without changing the when branches would
     * assign values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("parkingUserId", "isZeroCost",
            "payload", "content")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
            "parkingUserId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "isZeroCost")

    /**
     * This adapter is typed as nullable because payload is the one optional field. Its result is
     * stored even when it is null.
     */
    private val payloadAdapter: JsonAdapter<PurchaseOrderClientPayload?> =
            moshi.adapter<PurchaseOrderClientPayload?>(PurchaseOrderClientPayload::class.java,
            emptySet(), "payload")

    private val contentAdapter: JsonAdapter<CalculateRequestBuyTime> =
            moshi.adapter<CalculateRequestBuyTime>(CalculateRequestBuyTime::class.java, emptySet(),
            "content")

    /**
     * A capacity of 53 is the exact output length: 21 characters of prefix, 31 of the class name
     * and 1 closing parenthesis.
     */
    public override fun toString(): String = buildString(53) {
            append("GeneratedJsonAdapter(").append("PurchaseByContentBuyTimeRequest").append(')') }

    public override fun fromJson(reader: JsonReader): PurchaseByContentBuyTimeRequest {
        var parkingUserId: Long? = null
        var isZeroCost: Boolean? = null
        var payload: PurchaseOrderClientPayload? = null
        var content: CalculateRequestBuyTime? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice overwrites the earlier value. A JSON null on a required key
            // throws here, while an absent key is caught after the loop.
            when (reader.selectName(options)) {
                0 -> parkingUserId = longAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("parkingUserId", "parkingUserId", reader)
                1 -> isZeroCost = booleanAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("isZeroCost", "isZeroCost", reader)
                2 -> payload = payloadAdapter.fromJson(reader)
                3 -> content = contentAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("content", "content", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well, or the reader would stay positioned on
                    // the unknown field's value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, an object with parkingUserId and isZeroCost but no content fails with
        // missingProperty for content, while a missing payload simply gives null.
        return PurchaseByContentBuyTimeRequest(
            parkingUserId = parkingUserId ?: throw Util.missingProperty("parkingUserId",
                    "parkingUserId", reader),
            isZeroCost = isZeroCost ?: throw Util.missingProperty("isZeroCost", "isZeroCost",
                    reader),
            payload = payload,
            content = content ?: throw Util.missingProperty("content", "content", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PurchaseByContentBuyTimeRequest?):
            Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("parkingUserId")
        this.longAdapter.toJson(writer, value_.parkingUserId)
        writer.name("isZeroCost")
        this.booleanAdapter.toJson(writer, value_.isZeroCost)
        writer.name("payload")
        // The payload name goes to the writer even when payload is null, and that value is left to
        // payloadAdapter.
        this.payloadAdapter.toJson(writer, value_.payload)
        writer.name("content")
        this.contentAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
}

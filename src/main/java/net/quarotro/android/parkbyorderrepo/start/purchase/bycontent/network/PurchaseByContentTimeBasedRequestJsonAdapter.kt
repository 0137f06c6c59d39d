/*
 * Reads and writes PurchaseByContentTimeBasedRequest as a four-key JSON object. It uses Long,
 * Boolean, PurchaseOrderClientPayload and CalculateRequestTimeBased adapters, which are looked up
 * once from the Moshi passed to the constructor. fromJson scans keys in whatever order they arrive
 * and holds each value in a nullable local, then checks the required ones when constructing the
 * request. toJson walks the same properties in declaration order, delegating each value to its
 * adapter between beginObject and endObject.
 */
package net.quarotro.android.parkbyorderrepo.start.purchase.bycontent.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import net.quarotro.android.parkbyorderrepo.start.calculate.network.CalculateRequestTimeBased
import net.quarotro.android.parkbyorderrepo.start.purchase.common.PurchaseOrderClientPayload
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

public class PurchaseByContentTimeBasedRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PurchaseByContentTimeBasedRequest>() {

    /**
     * selectName maps a key to its position in this list, for example "payload" to 2 and any other
     * key to -1, and fromJson branches on those numbers.
     */
    public val options: JsonReader.Options = JsonReader.Options.of(
        "parkingUserId",
        "isZeroCost",
        "payload",
        "content"
    )

    public val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "parkingUserId")
    public val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isZeroCost")
    public val payloadAdapter: JsonAdapter<PurchaseOrderClientPayload?> =
        moshi.adapter(PurchaseOrderClientPayload::class.java, emptySet(), "payload")
    public val contentAdapter: JsonAdapter<CalculateRequestTimeBased> =
        moshi.adapter(CalculateRequestTimeBased::class.java, emptySet(), "content")

    /**
     * parkingUserId, isZeroCost and content are required. A literal null for any of them fails as
     * an unexpected null as soon as it is read, while an absent key fails as a missing property
     * once the object is closed. payload accepts both null and absence. If a key appears twice,
     * the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): PurchaseByContentTimeBasedRequest {
        var parkingUserId: Long? = null
        var isZeroCost: Boolean? = null
        var payload: PurchaseOrderClientPayload? = null
        var content: CalculateRequestTimeBased? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> parkingUserId = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("parkingUserId", "parkingUserId", reader)
                1 -> isZeroCost = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isZeroCost", "isZeroCost", reader)
                2 -> payload = payloadAdapter.fromJson(reader)
                3 -> content = contentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("content", "content", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        return PurchaseByContentTimeBasedRequest(
            parkingUserId = parkingUserId
                ?: throw Util.missingProperty("parkingUserId", "parkingUserId", reader),
            isZeroCost = isZeroCost
                ?: throw Util.missingProperty("isZeroCost", "isZeroCost", reader),
            payload = payload,
            content = content
                ?: throw Util.missingProperty("content", "content", reader),
        )
    }

    /**
     * A null request is rejected with NullPointerException rather than written as JSON null, so
     * callers that must write nulls need a nullSafe wrapper around this adapter. Every key,
     * payload included, is passed to its adapter on each call.
     */
    override fun toJson(writer: JsonWriter, value: PurchaseByContentTimeBasedRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("parkingUserId")
        longAdapter.toJson(writer, value.parkingUserId)
        writer.name("isZeroCost")
        booleanAdapter.toJson(writer, value.isZeroCost)
        writer.name("payload")
        payloadAdapter.toJson(writer, value.payload)
        writer.name("content")
        contentAdapter.toJson(writer, value.content)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PurchaseByContentTimeBasedRequest)"
}

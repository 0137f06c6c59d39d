/*
 * Converts PurchaseByContentPolicyBasedRequest to and from a JSON object with the keys
 * parkingUserId, isZeroCost, payload and content. The constructor resolves one Moshi adapter per
 * property from the given Moshi instance. Both directions hand each value to those adapters, so
 * the class keeps no other state. Reading collects values into nullable locals in any key order
 * and builds the request only after the whole object is consumed. Writing emits the four keys in a
 * fixed order.
 */
package net.quarotro.android.parkbyorderrepo.start.purchase.bycontent.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import net.quarotro.android.parkbyorderrepo.start.calculate.network.CalculateRequestPolicyBased
import net.quarotro.android.parkbyorderrepo.start.purchase.common.PurchaseOrderClientPayload
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

public class PurchaseByContentPolicyBasedRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PurchaseByContentPolicyBasedRequest>() {

    /**
     * The order of these keys sets the indices that selectName returns, so the when branches in
     * fromJson must follow this list.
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
    public val contentAdapter: JsonAdapter<CalculateRequestPolicyBased> =
        moshi.adapter(CalculateRequestPolicyBased::class.java, emptySet(), "content")

    /**
     * An explicit JSON null or a missing key for parkingUserId, isZeroCost or content throws
     * Moshi's JsonDataException naming the property and the reader path. The payload may be null
     * or absent and then stays null. A repeated key keeps its last value. For example
     * {"parkingUserId":5,"isZeroCost":false,"content":{...},"extra":1} yields a request with a
     * null payload and ignores extra.
     */
    override fun fromJson(reader: JsonReader): PurchaseByContentPolicyBasedRequest {
        var parkingUserId: Long? = null
        var isZeroCost: Boolean? = null
        var payload: PurchaseOrderClientPayload? = null
        var content: CalculateRequestPolicyBased? = null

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

        return PurchaseByContentPolicyBasedRequest(
            parkingUserId = parkingUserId
                ?: throw Util.missingProperty("parkingUserId", "parkingUserId", reader),
            isZeroCost = isZeroCost
                ?: throw Util.missingProperty("isZeroCost", "isZeroCost", reader),
            payload = payload,
            content = content
                ?: throw Util.missingProperty("content", "content", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: PurchaseByContentPolicyBasedRequest?) {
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

    override fun toString(): String = "GeneratedJsonAdapter(PurchaseByContentPolicyBasedRequest)"
}

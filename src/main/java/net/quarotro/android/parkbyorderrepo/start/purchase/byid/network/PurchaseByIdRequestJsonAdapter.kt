/*
 * Converts PurchaseByIdRequest to and from a JSON object with keys parkingUserId, isZeroCost and
 * payload. Each value goes through an adapter taken from the Moshi instance once, at construction.
 * fromJson gathers the fields into nullable locals in any key order and then builds the request,
 * so parkingUserId and isZeroCost must both be present and non-null, while payload may be left
 * out. toJson rejects a null request and writes the three keys in that fixed order.
 */
package net.quarotro.android.parkbyorderrepo.start.purchase.byid.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import net.quarotro.android.parkbyorderrepo.start.purchase.common.PurchaseOrderClientPayload
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class PurchaseByIdRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PurchaseByIdRequest>() {
    /**
     * The index order must match the when branches in fromJson: 0 is parkingUserId, 1 is
     * isZeroCost and 2 is payload.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("parkingUserId", "isZeroCost", "payload")

    private val parkingUserIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "parkingUserId")
    private val isZeroCostAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isZeroCost")
    private val payloadAdapter: JsonAdapter<PurchaseOrderClientPayload?> = moshi.adapter(PurchaseOrderClientPayload::class.java, emptySet(), "payload")

    override fun fromJson(reader: JsonReader): PurchaseByIdRequest {
        var parkingUserId: Long? = null
        var isZeroCost: Boolean? = null
        var payload: PurchaseOrderClientPayload? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again and overwrites the earlier value, so the last one wins;
            // an unknown key returns -1 and its name and value are both skipped.
            when (reader.selectName(options)) {
                0 -> parkingUserId = parkingUserIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parkingUserId", "parkingUserId", reader)
                1 -> isZeroCost = isZeroCostAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isZeroCost", "isZeroCost", reader)
                2 -> payload = payloadAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Missing required keys are caught only here, after the whole object has been read;
        // payload stays null when its key is absent.
        return PurchaseByIdRequest(
            parkingUserId = parkingUserId ?: throw Util.missingProperty("parkingUserId", "parkingUserId", reader),
            isZeroCost = isZeroCost ?: throw Util.missingProperty("isZeroCost", "isZeroCost", reader),
            payload = payload,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PurchaseByIdRequest?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("parkingUserId")
        parkingUserIdAdapter.toJson(writer, value_.parkingUserId)
        writer.name("isZeroCost")
        isZeroCostAdapter.toJson(writer, value_.isZeroCost)
        writer.name("payload")
        payloadAdapter.toJson(writer, value_.payload)
        writer.endObject()
    }

    /**
     * The capacity of 41 is the exact result length: 21 for the prefix, 19 for the class name and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String =
        StringBuilder(41).append("GeneratedJsonAdapter(").append("PurchaseByIdRequest").append(')').toString()
}

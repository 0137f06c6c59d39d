/*
 * Converts CorporateTopUpAmountRequest to and from a JSON object with the keys billingAccountId
 * and topUpAmount using Moshi. fromJson walks the object's names, matches each one by index
 * against the options table and hands the value to the Long or Int adapter taken from Moshi at
 * construction. It builds the request only after the object closes. toJson writes both keys in a
 * fixed order.
 */
package net.quarotro.android.corporate.repository.declaration.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CorporateTopUpAmountRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CorporateTopUpAmountRequest>() {

    /**
     * The order of names here fixes the indices 0 and 1 that selectName returns in fromJson, so
     * reordering it would swap which branch reads which field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("billingAccountId", "topUpAmount")

    private val billingAccountIdAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "billingAccountId")

    private val topUpAmountAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "topUpAmount")

    override fun fromJson(
        reader: JsonReader
    ): CorporateTopUpAmountRequest {
        // These stay null until their key is read, so a null after the loop means the key was
        // absent, while an explicit JSON null already threw inside the loop.
        var billingAccountId: Long? = null
        var topUpAmount: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, e.g. topUpAmount 5 then 7 yields 7.
            when (reader.selectName(options)) {
                0 -> {
                    billingAccountId = billingAccountIdAdapter.fromJson(reader)
                    billingAccountId
                        ?: throw Util.unexpectedNull("billingAccountId", "billingAccountId", reader)
                }

                1 -> {
                    topUpAmount = topUpAmountAdapter.fromJson(reader)
                    topUpAmount
                        ?: throw Util.unexpectedNull("topUpAmount", "topUpAmount", reader)
                }

                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both keys are required, and a missing one throws missingProperty naming it.
        return CorporateTopUpAmountRequest(
            billingAccountId = billingAccountId
                ?: throw Util.missingProperty("billingAccountId", "billingAccountId", reader),
            topUpAmount = topUpAmount
                ?: throw Util.missingProperty("topUpAmount", "topUpAmount", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CorporateTopUpAmountRequest?
    ) {
        // Only non-null values can be written here, and callers that need null output must wrap
        // the adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("billingAccountId")
        billingAccountIdAdapter.toJson(writer, value_.billingAccountId)
        writer.name("topUpAmount")
        topUpAmountAdapter.toJson(writer, value_.topUpAmount)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("CorporateTopUpAmountRequest").append(')')
    }
}

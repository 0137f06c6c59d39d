/*
 * Converts PostDiscountRequest to and from JSON with Moshi, reading both billingAccountId and code
 * as required and writing them in that order through adapters obtained once from the Moshi
 * instance.
 */
package net.quarotro.android.discounts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import net.quarotro.android.discounts.DiscountsClient.PostDiscountRequest

public class DiscountsClient_PostDiscountRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<PostDiscountRequest>() {
    /**
     * Index 0 in fromJson is billingAccountId and index 1 is code, following this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("billingAccountId",
            "code")

    /**
     * Requests the primitive long adapter, so the value must be a JSON number and null is not
     * accepted.
     */
    private val longAdapter: JsonAdapter<Long> =
            moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(),
            "billingAccountId")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(),
            "code")

    override fun fromJson(reader: JsonReader): PostDiscountRequest {
        // Held as a nullable Long so that an absent key can be told apart from a zero id before
        // the missing-property check.
        var billingAccountId: Long? = null
        var code: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> billingAccountId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billingAccountId",
                        "billingAccountId", reader)
                1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Throws if either key never appeared; unknown keys were skipped, and a repeated key keeps
        // its last value.
        return PostDiscountRequest(
                billingAccountId = billingAccountId ?: throw Util.missingProperty("billingAccountId", "billingAccountId", reader),
                code = code ?: throw Util.missingProperty("code", "code", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PostDiscountRequest?) {
        // Only non-null requests can be written; wrap the adapter with nullSafe() for nullable
        // values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("billingAccountId")
        longAdapter.toJson(writer, value_.billingAccountId)

        writer.name("code")
        stringAdapter.toJson(writer, value_.code)

        writer.endObject()
    }

    override fun toString(): String = buildString(57) {
            append("GeneratedJsonAdapter(").append("DiscountsClient.PostDiscountRequest")
            append(')')
        }
}

/*
 * Converts GetDiscountResponse to and from JSON with Moshi. fromJson walks the object's keys,
 * matches each against options by position and hands the value to a type-specific adapter, then
 * builds the response, requiring code and description. toJson writes all seven fields in fixed
 * order through the same adapters, which are looked up once from the Moshi instance at
 * construction.
 */
package net.quarotro.android.discounts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import net.quarotro.android.discounts.DiscountsClient.GetDiscountResponse

public class DiscountsClient_GetDiscountResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetDiscountResponse>() {
    /**
     * The position of each name here is the index tested in fromJson's when, so reordering this
     * list without changing the branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "description", "endUtc",
            "usageCount", "usageMax", "isValidation", "status")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "code")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(),
            "endUtc")

    /**
     * The boxed Integer type is requested so that a JSON null reads as a Kotlin null instead of
     * being rejected.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
            Int::class.javaObjectType, emptySet(), "usageCount")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(),
            "isValidation")

    override fun fromJson(reader: JsonReader): GetDiscountResponse {
        var code: String? = null
        var description: String? = null
        var endUtc: String? = null
        var usageCount: Int? = null
        var usageMax: Int? = null
        var isValidation: Boolean? = null
        var status: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice overwrites the earlier value; code or description given as
            // JSON null fails here at once rather than at the missing-property check.
            when (reader.selectName(options)) {
                0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                        "code", reader)
                1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                        "description", reader)
                2 -> endUtc = nullableStringAdapter.fromJson(reader)
                3 -> usageCount = nullableIntAdapter.fromJson(reader)
                4 -> usageMax = nullableIntAdapter.fromJson(reader)
                5 -> isValidation = nullableBooleanAdapter.fromJson(reader)
                6 -> status = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Optional fields stay null when absent, while a missing code or description throws,
        // naming the property and the reader's path.
        return GetDiscountResponse(
                code = code ?: throw Util.missingProperty("code", "code", reader),
                description = description ?: throw Util.missingProperty("description", "description", reader),
                endUtc = endUtc,
                usageCount = usageCount,
                usageMax = usageMax,
                isValidation = isValidation,
                status = status
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetDiscountResponse?) {
        // A null value cannot be written here; callers that need nulls must wrap the adapter with
        // nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)

        writer.name("description")
        stringAdapter.toJson(writer, value_.description)

        // Nullable fields go through their nullable adapters, which write a JSON null for a null
        // value.
        writer.name("endUtc")
        nullableStringAdapter.toJson(writer, value_.endUtc)

        writer.name("usageCount")
        nullableIntAdapter.toJson(writer, value_.usageCount)

        writer.name("usageMax")
        nullableIntAdapter.toJson(writer, value_.usageMax)

        writer.name("isValidation")
        nullableBooleanAdapter.toJson(writer, value_.isValidation)

        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)

        writer.endObject()
    }

    /**
     * 57 is only the builder's starting capacity; the result reads
     * GeneratedJsonAdapter(DiscountsClient.GetDiscountResponse).
     */
    override fun toString(): String = buildString(57) {
            append("GeneratedJsonAdapter(").append("DiscountsClient.GetDiscountResponse")
            append(')')
        }
}

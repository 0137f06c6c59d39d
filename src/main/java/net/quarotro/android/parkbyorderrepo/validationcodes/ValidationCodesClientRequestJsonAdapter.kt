/*
 * Converts ValidationCodesClientRequest to and from a JSON object with the keys orderId, areaId
 * and codes. Moshi supplies one adapter per field when this adapter is built, including a
 * List<String> adapter for codes. fromJson accepts the keys in any order and stores them in
 * nullable locals. It constructs the request only after endObject, so a missing or null field
 * throws a JsonDataException instead of producing a partial object. toJson emits the fields
 * between beginObject and endObject.
 */
package net.quarotro.android.parkbyorderrepo.validationcodes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import unnamed.JsonLongWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import unnamed.ListContainsTrueMapper

internal class ValidationCodesClientRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ValidationCodesClientRequest>() {

    /**
     * Positions 0, 1 and 2 are the values selectName returns, and they are what the when branches
     * in fromJson expect.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "orderId",
        "areaId",
        "codes",
    )
    private val orderIdAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "orderId")
    private val areaIdAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "areaId")
    /**
     * The parameterized type List<String> makes Moshi resolve a collection adapter whose elements
     * go through its String adapter.
     */
    private val codesAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "codes")

    override fun fromJson(reader: JsonReader): ValidationCodesClientRequest {
        reader.beginObject()

        var orderId: String? = null
        var areaId: Long? = null
        var codes: List<String>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> orderId = orderIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("orderId", "orderId", reader)
                1 -> areaId = areaIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("areaId", "areaId", reader)
                // A JSON null for codes throws, but an empty array yields an empty list and is
                // accepted.
                2 -> codes = codesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("codes", "codes", reader)
                -1 -> {
                    // Unknown keys are dropped together with their whole value, including any
                    // nested arrays or objects.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // A key that was never seen leaves its local null and throws missingProperty here, naming
        // the absent field.
        return ValidationCodesClientRequest(
            orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
            areaId = areaId ?: throw Util.missingProperty("areaId", "areaId", reader),
            codes = codes ?: throw Util.missingProperty("codes", "codes", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ValidationCodesClientRequest?) {
        // Null values are refused, so callers that may pass null need the nullSafe wrapper that
        // the message names.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("orderId")
        orderIdAdapter.toJson(writer, value_.orderId)
        writer.name("areaId")
        JsonLongWriter.writeLongField(value_.areaId, areaIdAdapter, writer, "codes")
        codesAdapter.toJson(writer, value_.codes)
        writer.endObject()
    }

    override fun toString(): String =
        ListContainsTrueMapper.concatWithCapacity(50, "GeneratedJsonAdapter(ValidationCodesClientRequest)")
}

/*
 * Converts CorporateExpenseManagementAuthRequest to and from a JSON object keyed billingAccountId,
 * code, geolocation and correlationId. Reading stores each recognised value in a local and skips
 * unknown keys. It builds the request only after the closing brace, once the three required values
 * are known to be present. Writing emits all four keys in that fixed order through delegate
 * adapters fetched once from Moshi at construction.
 */
package net.quarotro.android.corporate.repository.declaration.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

internal class CorporateExpenseManagementAuthRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CorporateExpenseManagementAuthRequest>() {
    /**
     * selectName returns a position in this list, and each position is bound to one branch in
     * fromJson, so the order here must match those branches.
     */
    private val options = JsonReader.Options.of(
        "billingAccountId",
        "code",
        "geolocation",
        "correlationId",
    )

    private val billingAccountIdAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "billingAccountId")
    private val codeAdapter = moshi.adapter<String>(String::class.java, emptySet(), "code")
    private val correlationIdAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "correlationId")

    override fun fromJson(reader: JsonReader): CorporateExpenseManagementAuthRequest {
        reader.beginObject()

        var billingAccountId: Long? = null
        var code: String? = null
        var geolocation: String? = null
        var correlationId: String? = null

        while (reader.hasNext()) {
            // selectName consumes a matching key and returns its index. For a key not in options
            // it returns -1 without consuming it, which is why the -1 branch calls skipName before
            // skipValue.
            when (reader.selectName(options)) {
                0 -> {
                    billingAccountId = billingAccountIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "billingAccountId",
                        "billingAccountId",
                        reader,
                    )
                }
                1 -> {
                    code = codeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "code",
                        "code",
                        reader,
                    )
                }
                2 -> {
                    // geolocation is a plain String too, so it shares codeAdapter.
                    geolocation = codeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "geolocation",
                        "geolocation",
                        reader,
                    )
                }
                // An explicit null and an absent key both leave correlationId null.
                3 -> correlationId = correlationIdAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // Required values are checked only after endObject, so a missing one is reported once the
        // whole object has been consumed, and a repeated key keeps its last value.
        reader.endObject()

        return CorporateExpenseManagementAuthRequest(
            billingAccountId = billingAccountId ?: throw Util.missingProperty("billingAccountId", "billingAccountId", reader),
            code = code ?: throw Util.missingProperty("code", "code", reader),
            geolocation = geolocation ?: throw Util.missingProperty("geolocation", "geolocation", reader),
            correlationId = correlationId,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: CorporateExpenseManagementAuthRequest?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("billingAccountId")
        billingAccountIdAdapter.toJson(writer, value.billingAccountId)
        writer.name("code")
        codeAdapter.toJson(writer, value.code)
        writer.name("geolocation")
        codeAdapter.toJson(writer, value.geolocation)
        writer.name("correlationId")
        correlationIdAdapter.toJson(writer, value.correlationId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CorporateExpenseManagementAuthRequest)"
}

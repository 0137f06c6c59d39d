/*
 * Converts CorporateJoinAccountResponse to and from a JSON object with three required string keys.
 * fromJson collects title, message and deeplink in any order through one shared String adapter and
 * skips unknown keys. It checks all three only after endObject, so the absent key reported is the
 * first one in constructor order. toJson writes the keys back in the fixed order title, message,
 * deeplink.
 */
package net.quarotro.android.corporate.repository.declaration.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class CorporateJoinAccountResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<CorporateJoinAccountResponse>() {
    override fun toString(): String = "GeneratedJsonAdapter(CorporateJoinAccountResponse)"
    /**
     * The indices 0, 1 and 2 returned by selectName follow this order and must stay in step with
     * the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "message", "deeplink")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    override fun fromJson(reader: JsonReader): CorporateJoinAccountResponse {
        var title: String? = null
        var message: String? = null
        var deeplink: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each branch throws on an explicit JSON null, and a key repeated in the object
                // keeps its last value.
                0 ->
                    title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title",
                            reader)
                1 ->
                    message = stringAdapter.fromJson(reader) ?: throw unexpectedNull("message",
                            "message", reader)
                2 ->
                    deeplink = stringAdapter.fromJson(reader) ?: throw unexpectedNull("deeplink",
                            "deeplink", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"deeplink":"d"} fails on title first, since the arguments are evaluated left
        // to right.
        return CorporateJoinAccountResponse(title = title ?: throw missingProperty("title", "title",
                reader), message = message ?: throw missingProperty("message", "message", reader),
                deeplink = deeplink ?: throw missingProperty("deeplink", "deeplink", reader))
    }

    override fun toJson(writer: JsonWriter, value: CorporateJoinAccountResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("deeplink")
        stringAdapter.toJson(writer, value.deeplink)
        writer.endObject()
    }
}

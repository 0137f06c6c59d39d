/*
 * Reads and writes ApiB2CPackageManagement as a JSON object with one required "url" string.
 * fromJson matches each name against the options table and stores the value in a local, which is
 * checked after the object closes. toJson writes that field through the same String adapter.
 */
package net.quarotro.android.subscriptions.repo.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

internal class ApiB2CPackageManagementJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiB2CPackageManagement>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url")

    private val urlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "url")

    override fun fromJson(reader: JsonReader): ApiB2CPackageManagement {
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for "url" and -1 for any other name; unknown names are skipped
            // along with their values, and a repeated "url" overwrites the earlier one, so the
            // last one wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> url = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url",
                        "url", reader)
            }
        }
        reader.endObject()
        // An explicit JSON null fails at the field itself, while a key that never appeared fails
        // here.
        return ApiB2CPackageManagement(
                url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiB2CPackageManagement?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        urlAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    /**
     * The capacity 45 is 21 + 23 + 1, the exact length of the three appended pieces.
     */
    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("ApiB2CPackageManagement").append(')') }
}

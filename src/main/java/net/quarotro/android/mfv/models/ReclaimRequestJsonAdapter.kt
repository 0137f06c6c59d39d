/*
 * Converts ReclaimRequest to and from a JSON object with four string properties. fromJson matches
 * each property name against the prepared options, fills one local per known name and skips any
 * other name. Only after the object closes does it check that all four were set. toJson writes the
 * same four names in a fixed order through one shared string adapter.
 */
package net.quarotro.android.mfv.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.ListContainsTrueMapper

public class ReclaimRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ReclaimRequest>() {
    /**
     * The position of each name here is the index that selectName returns, so this order must
     * match branches 0 to 3 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("phoneNumber", "countryCode", "pendingAccessToken",
        "secureInstallId")

    /**
     * One String adapter serves all four properties, because every field has the same type and no
     * qualifier annotations.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "phoneNumber")

    override fun fromJson(reader: JsonReader): ReclaimRequest {
        reader.beginObject()
        var phoneNumber: String? = null
        var countryCode: String? = null
        var pendingAccessToken: String? = null
        var secureInstallId: String? = null
        while (reader.hasNext()) {
            // selectName returns the index of a listed name, or -1 for any other name. A name that
            // appears twice is read twice, and the later value wins.
            when (reader.selectName(options)) {
                // Unknown property: skip its name and value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null is rejected at once with unexpectedNull, naming the
                // property.
                0 -> phoneNumber = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("phoneNumber", "phoneNumber", reader)
                1 -> countryCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("countryCode", "countryCode", reader)
                2 -> pendingAccessToken = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("pendingAccessToken", "pendingAccessToken", reader)
                3 -> secureInstallId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("secureInstallId", "secureInstallId", reader)

            }
        }
        reader.endObject()
        // A property that never appeared leaves its local null, so construction throws
        // missingProperty instead of building a partial request.
        return ReclaimRequest(
                phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader),
                countryCode = countryCode ?: throw Util.missingProperty("countryCode", "countryCode", reader),
                pendingAccessToken = pendingAccessToken ?: throw
                Util.missingProperty("pendingAccessToken", "pendingAccessToken", reader),
                secureInstallId = secureInstallId ?: throw
                Util.missingProperty("secureInstallId", "secureInstallId", reader)
                )
  }

    override fun toJson(writer: JsonWriter, value_: ReclaimRequest?) {
        // A null value is rejected here, and callers that need null output must wrap the adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("countryCode")
        stringAdapter.toJson(writer, value_.countryCode)
        writer.name("pendingAccessToken")
        stringAdapter.toJson(writer, value_.pendingAccessToken)
        writer.name("secureInstallId")
        stringAdapter.toJson(writer, value_.secureInstallId)
        writer.endObject()
    }

    /**
     * The number 36 is the length of the label text, which is 20 + 1 + 14 + 1 characters.
     */
    override fun toString(): String = ListContainsTrueMapper.concatWithCapacity(36, "GeneratedJsonAdapter(ReclaimRequest)")

}

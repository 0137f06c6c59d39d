/*
 * Converts VerifyLicenseRequest to and from a JSON object with three string properties. fromJson
 * walks the object once, fills a local for each known name, skips unknown names, and only after
 * endObject checks that all three were present. toJson always writes all three names in fixed
 * order with one shared string adapter.
 */
package net.quarotro.android.mfv.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.ListContainsTrueMapper

public class VerifyLicenseRequestJsonAdapter(moshi: Moshi) : JsonAdapter<VerifyLicenseRequest>() {
    /**
     * The index of each name here picks branch 0, 1 or 2 in fromJson, so reordering this list
     * would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("phoneNumber", "licensePlateNumber", "pendingAccessToken")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "phoneNumber")

    override fun fromJson(reader: JsonReader): VerifyLicenseRequest {
        reader.beginObject()
        var phoneNumber: String? = null
        var licensePlateNumber: String? = null
        var pendingAccessToken: String? = null
        while (reader.hasNext()) {
            // Any name outside the options gives -1. A repeated known name is read again and
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                // Unknown property: skip its name and value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for any of the three properties throws unexpectedNull rather than
                // being stored.
                0 -> phoneNumber = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("phoneNumber", "phoneNumber", reader)
                1 -> licensePlateNumber = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("licensePlateNumber", "licensePlateNumber", reader)
                2 -> pendingAccessToken = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("pendingAccessToken", "pendingAccessToken", reader)
            }
        }
        reader.endObject()
        // Each missing property throws missingProperty, checked in the order phoneNumber,
        // licensePlateNumber, pendingAccessToken. Only the first missing one is reported.
        return VerifyLicenseRequest(
                phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader),
                licensePlateNumber = licensePlateNumber ?: throw
                        Util.missingProperty("licensePlateNumber", "licensePlateNumber", reader),
                pendingAccessToken = pendingAccessToken ?: throw
                        Util.missingProperty("pendingAccessToken", "pendingAccessToken", reader)
                )
    }

    override  fun toJson(writer: JsonWriter, value_: VerifyLicenseRequest?) {
        // Null input throws NullPointerException; wrapping with nullSafe() writes JSON null
        // instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("licensePlateNumber")
        stringAdapter.toJson(writer, value_.licensePlateNumber)
        writer.name("pendingAccessToken")
        stringAdapter.toJson(writer, value_.pendingAccessToken)
        writer.endObject()
    }

    /**
     * The number 42 equals the label's length: 20 characters for GeneratedJsonAdapter, 20 for
     * VerifyLicenseRequest and 2 parentheses.
     */
    override  fun toString(): String = ListContainsTrueMapper.concatWithCapacity(42, "GeneratedJsonAdapter(VerifyLicenseRequest)")

}

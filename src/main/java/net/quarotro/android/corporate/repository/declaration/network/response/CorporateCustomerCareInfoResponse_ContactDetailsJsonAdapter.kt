/*
 * Reads and writes ContactDetails as a JSON object with two required strings, displayNumber and
 * phoneNumber. Both values go through one String adapter. fromJson collects them into nullable
 * locals in whatever order the keys arrive, skips unknown keys, and constructs the object only
 * once endObject has been reached. toJson writes both keys every time, displayNumber first.
 */
package net.quarotro.android.corporate.repository.declaration.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class CorporateCustomerCareInfoResponse_ContactDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CorporateCustomerCareInfoResponse.ContactDetails>() {
    /**
     * Index 0 is displayNumber and index 1 is phoneNumber, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("displayNumber", "phoneNumber")

    /**
     * This adapter is used for both fields, even though only displayNumber is named in the lookup.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "displayNumber")

    override fun fromJson(reader: JsonReader): CorporateCustomerCareInfoResponse.ContactDetails {
        var displayNumber: String? = null
        var phoneNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"phoneNumber":"x","displayNumber":"y","extra":1}, the indices 1, then 0, then
            // -1 are selected, so both fields are filled and "extra" is skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 ->
                    displayNumber =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "displayNumber",
                            "displayNumber",
                            reader
                        )
                1 ->
                    phoneNumber =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "phoneNumber",
                            "phoneNumber",
                            reader
                        )
            }
        }
        reader.endObject()
        // A missing displayNumber is reported before a missing phoneNumber, because the arguments
        // are checked in this order.
        return CorporateCustomerCareInfoResponse.ContactDetails(
            displayNumber = displayNumber ?: throw Util.missingProperty(
                "displayNumber",
                "displayNumber",
                reader
            ),
            phoneNumber = phoneNumber ?: throw Util.missingProperty(
                "phoneNumber",
                "phoneNumber",
                reader
            ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CorporateCustomerCareInfoResponse.ContactDetails?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("displayNumber")
        stringAdapter.toJson(writer, value_.displayNumber)
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.endObject()
    }

    /**
     * 21 + 48 + 1 = 70 characters, the exact length of the result.
     */
    override fun toString(): String = buildString(70) {
        append("GeneratedJsonAdapter(").append("CorporateCustomerCareInfoResponse.ContactDetails")
            .append(')')
    }
}

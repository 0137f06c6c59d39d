/*
 * Converts between CorporateCustomerCareInfoResponse and a JSON object with one required
 * "contactDetails" object. Reading and writing of the nested object are handed to the
 * ContactDetails adapter obtained from Moshi. This class itself handles only the outer braces, the
 * single key, and the checks for null and missing values.
 */
package net.quarotro.android.corporate.repository.declaration.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class CorporateCustomerCareInfoResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CorporateCustomerCareInfoResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("contactDetails")

    /**
     * Every nested value is read and written through this adapter, so any error inside the nested
     * object is raised by it rather than here.
     */
    private val contactDetailsAdapter: JsonAdapter<CorporateCustomerCareInfoResponse.ContactDetails>
        = moshi.adapter<CorporateCustomerCareInfoResponse.ContactDetails>(
            CorporateCustomerCareInfoResponse.ContactDetails::class.java,
            emptySet(),
            "contactDetails"
        )

    override fun fromJson(reader: JsonReader): CorporateCustomerCareInfoResponse {
        var contactDetails: CorporateCustomerCareInfoResponse.ContactDetails? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // "contactDetails": null throws here; an absent key instead falls through to the
                // missing-property check after endObject.
                0 ->
                    contactDetails =
                        contactDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "contactDetails",
                            "contactDetails",
                            reader
                        )
            }
        }
        reader.endObject()
        // With the key absent, as in the input {}, this throws a JsonDataException even though the
        // object itself was well formed.
        return CorporateCustomerCareInfoResponse(
            contactDetails = contactDetails ?: throw Util.missingProperty(
                "contactDetails",
                "contactDetails",
                reader
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: CorporateCustomerCareInfoResponse?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contactDetails")
        contactDetailsAdapter.toJson(writer, value_.contactDetails)
        writer.endObject()
    }

    /**
     * 21 + 33 + 1 = 55 characters, the exact length of the result.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("CorporateCustomerCareInfoResponse").append(')')
    }
}

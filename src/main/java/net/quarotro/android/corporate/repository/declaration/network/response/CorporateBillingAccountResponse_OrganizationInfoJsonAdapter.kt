/*
 * Reads and writes OrganizationInfo with Moshi, mapping the JSON keys companyName and
 * companyNumber to organizationName and organizationNumber. fromJson collects matched values in
 * one pass over the object, skipping unknown keys, then builds the class. toJson writes both keys
 * in the same order.
 */
package net.quarotro.android.corporate.repository.declaration.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import net.quarotro.android.corporate.repository.declaration.network.response.CorporateBillingAccountResponse.OrganizationInfo
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class CorporateBillingAccountResponse_OrganizationInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OrganizationInfo>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("companyName", "companyNumber")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "organizationName")

    /**
     * Same String type as above; this nullable adapter accepts a JSON null for companyNumber.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "organizationNumber")

    override fun toString(): String = "GeneratedJsonAdapter(CorporateBillingAccountResponse.OrganizationInfo)"

    override fun fromJson(reader: JsonReader): OrganizationInfo {
        var organizationName: String? = null
        var organizationNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A companyName given as JSON null fails here; a missing key fails after the loop,
                // via missingProperty.
                0 -> organizationName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("organizationName", "companyName", reader)
                // companyNumber may be null or absent; either way organizationNumber stays null.
                1 -> organizationNumber = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return OrganizationInfo(
            organizationName = organizationName ?: throw Util.missingProperty(
                "organizationName",
                "companyName",
                reader
            ),
            organizationNumber = organizationNumber,
        )
    }

    /**
     * The value itself must be non-null; callers holding nullable values wrap this adapter with
     * nullSafe, as the message says.
     */
    override fun toJson(writer: JsonWriter, value_: OrganizationInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("companyName")
        stringAdapter.toJson(writer, value_.organizationName)
        writer.name("companyNumber")
        nullableStringAdapter.toJson(writer, value_.organizationNumber)
        writer.endObject()
    }
}

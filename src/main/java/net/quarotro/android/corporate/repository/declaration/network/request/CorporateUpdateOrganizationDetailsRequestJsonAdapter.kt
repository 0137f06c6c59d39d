/*
 * Converts CorporateUpdateOrganizationDetailsRequest to and from a JSON object with the keys
 * organizationName and organizationNumber. Both values go through one String adapter from Moshi.
 * fromJson gathers the values into nullable locals while it walks the object and then requires
 * both. toJson writes them in a fixed order.
 */
package net.quarotro.android.corporate.repository.declaration.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CorporateUpdateOrganizationDetailsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CorporateUpdateOrganizationDetailsRequest>() {

    /**
     * selectName returns the position in this list, so organizationName is 0 and
     * organizationNumber is 1, and the branches in fromJson depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("organizationName", "organizationNumber")

    /**
     * One String adapter serves both fields, since both share the type String.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "organizationName")

    override fun fromJson(
        reader: JsonReader
    ): CorporateUpdateOrganizationDetailsRequest {
        var organizationName: String? = null
        var organizationNumber: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names return -1 and are skipped with their values, so extra keys such as
            // {"id":3} do not cause a failure.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for either key throws at once, and a repeated key keeps its
                    // last value.
                    organizationName = stringAdapter.fromJson(reader)
                    organizationName
                        ?: throw Util.unexpectedNull("organizationName", "organizationName", reader)
                }

                1 -> {
                    organizationNumber = stringAdapter.fromJson(reader)
                    organizationNumber
                        ?: throw Util.unexpectedNull("organizationNumber", "organizationNumber", reader)
                }

                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, and this throws missingProperty for the
        // first absent key checked.
        return CorporateUpdateOrganizationDetailsRequest(
            organizationName = organizationName
                ?: throw Util.missingProperty("organizationName", "organizationName", reader),
            organizationNumber = organizationNumber
                ?: throw Util.missingProperty("organizationNumber", "organizationNumber", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CorporateUpdateOrganizationDetailsRequest?
    ) {
        // Null is not written as JSON null, so callers needing that must use nullSafe.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("organizationName")
        stringAdapter.toJson(writer, value_.organizationName)
        writer.name("organizationNumber")
        stringAdapter.toJson(writer, value_.organizationNumber)
        writer.endObject()
    }

    /**
     * 63 is only the starting capacity of the builder and does not limit the text.
     */
    override fun toString(): String = buildString(63) {
        append("GeneratedJsonAdapter(").append("CorporateUpdateOrganizationDetailsRequest").append(')')
    }
}

/*
 * Reads and writes CorporateSettingsResponse with Moshi, mapping five JSON keys onto its nullable
 * properties. fromJson fills one local per key, in whatever order the keys arrive, and builds the
 * response after endObject. Every property is nullable, so there are no null or missing-key
 * errors, and an absent key just leaves null. toJson writes all five keys in declaration order.
 */
package net.quarotro.android.corporate.repository.declaration.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import unnamed.ListContainsTrueMapper

internal class CorporateSettingsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CorporateSettingsResponse>() {

    /**
     * This order drives the when branches below: 0 to 3 are the four flags and 4 is action. The
     * fourth entry keeps the wire spelling with a lowercase "off".
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "isCompanySearchAvailable",
        "isManualOrganizationNumber",
        "isRegistrationTargetCountries",
        "isDropoffLeadEnabled",
        "action"
    )

    /**
     * Uses the boxed Boolean type so a JSON null comes back as null. This one adapter serves all
     * four flags.
     */
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType,
        emptySet(),
        "isCompanySearchAvailable"
    )

    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "action"
    )

    override fun fromJson(reader: JsonReader): CorporateSettingsResponse {
        var isCompanySearchAvailable: Boolean? = null
        var isManualOrganizationNumber: Boolean? = null
        var isRegistrationTargetCountries: Boolean? = null
        var isDropOffLeadEnabled: Boolean? = null
        var action: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A later duplicate of the same key overwrites this value. An explicit null
                    // gives null, just as an absent key does.
                    isCompanySearchAvailable = nullableBooleanAdapter.fromJson(reader)
                }

                1 -> {
                    isManualOrganizationNumber = nullableBooleanAdapter.fromJson(reader)
                }

                2 -> {
                    isRegistrationTargetCountries = nullableBooleanAdapter.fromJson(reader)
                }

                3 -> {
                    // The key isDropoffLeadEnabled lands in isDropOffLeadEnabled, so this spelling
                    // has to match the @Json name on the data class.
                    isDropOffLeadEnabled = nullableBooleanAdapter.fromJson(reader)
                }

                4 -> {
                    action = nullableStringAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CorporateSettingsResponse(
            isCompanySearchAvailable = isCompanySearchAvailable,
            isManualOrganizationNumber = isManualOrganizationNumber,
            isRegistrationTargetCountries = isRegistrationTargetCountries,
            isDropOffLeadEnabled = isDropOffLeadEnabled,
            action = action
        )
    }

    /**
     * A null value fails with a NullPointerException, and callers that need null output must use
     * the nullSafe() wrapper named in the message.
     */
    override fun toJson(writer: JsonWriter, value_: CorporateSettingsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("isCompanySearchAvailable")
        // A null property still goes through the nullable adapter, and the writer's serializeNulls
        // setting decides whether the pair is written or dropped.
        nullableBooleanAdapter.toJson(writer, value_.isCompanySearchAvailable)
        writer.name("isManualOrganizationNumber")
        nullableBooleanAdapter.toJson(writer, value_.isManualOrganizationNumber)
        writer.name("isRegistrationTargetCountries")
        nullableBooleanAdapter.toJson(writer, value_.isRegistrationTargetCountries)
        writer.name("isDropoffLeadEnabled")
        nullableBooleanAdapter.toJson(writer, value_.isDropOffLeadEnabled)
        writer.name("action")
        nullableStringAdapter.toJson(writer, value_.action)
        writer.endObject()
    }

    override fun toString(): String =
        ListContainsTrueMapper.concatWithCapacity(47, "GeneratedJsonAdapter(CorporateSettingsResponse)")
}

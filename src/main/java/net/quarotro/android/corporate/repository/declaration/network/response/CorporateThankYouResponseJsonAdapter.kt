/*
 * Converts between the top-level thank-you JSON object and CorporateThankYouResponse. Each nested
 * object goes to an adapter obtained from the given Moshi, and displayNumber and phoneNumber share
 * one string adapter. fromJson walks the object once and matches names against the fixed options
 * table, so that table's order must stay in step with the when branches; unknown keys are skipped.
 * Only confirmationInfo is required: a JSON null or an absent key both raise an error, while the
 * other four fields stay null when absent. toJson emits all five names in a fixed order.
 */
package net.quarotro.android.corporate.repository.declaration.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

internal class CorporateThankYouResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CorporateThankYouResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "confirmationInfo",
        "confirmationContactInfo",
        "displayNumber",
        "phoneNumber",
        "actionInfo",
    )

    private val confirmationInfoAdapter: JsonAdapter<CorporateThankYouResponse.ConfirmationInfo> =
        moshi.adapter(
            CorporateThankYouResponse.ConfirmationInfo::class.java,
            emptySet(),
            "confirmationInfo",
        )

    private val confirmationContactInfoAdapter: JsonAdapter<CorporateThankYouResponse.ConfirmationContactInfo?> =
        moshi.adapter(
            CorporateThankYouResponse.ConfirmationContactInfo::class.java,
            emptySet(),
            "confirmationContactInfo",
        )

    /**
     * Shared by displayNumber and phoneNumber; the "displayNumber" argument is only the field name
     * Moshi uses in its lookup error messages.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "displayNumber")

    private val actionInfoAdapter: JsonAdapter<CorporateThankYouResponse.ActionInfo?> = moshi.adapter(
        CorporateThankYouResponse.ActionInfo::class.java,
        emptySet(),
        "actionInfo",
    )

    override fun fromJson(reader: JsonReader): CorporateThankYouResponse {
        var confirmationInfo: CorporateThankYouResponse.ConfirmationInfo? = null
        var confirmationContactInfo: CorporateThankYouResponse.ConfirmationContactInfo? = null
        var displayNumber: String? = null
        var phoneNumber: String? = null
        var actionInfo: CorporateThankYouResponse.ActionInfo? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matching entry in options, or -1 for any other
            // name; if a key repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    // A present-but-null confirmationInfo fails here with the reader's path,
                    // rather than later as a missing property.
                    confirmationInfo =
                        confirmationInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "confirmationInfo",
                            "confirmationInfo",
                            reader,
                        )
                }

                1 -> confirmationContactInfo = confirmationContactInfoAdapter.fromJson(reader)
                2 -> displayNumber = stringAdapter.fromJson(reader)
                3 -> phoneNumber = stringAdapter.fromJson(reader)
                4 -> actionInfo = actionInfoAdapter.fromJson(reader)
                -1 -> {
                    // On no match selectName leaves the name unread, so skipName consumes it and
                    // skipValue discards its value, whatever its shape.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required-field check runs only after endObject, so {"phoneNumber":"1"} is read
        // completely and then fails here because confirmationInfo is missing.
        return CorporateThankYouResponse(
            confirmationInfo = confirmationInfo ?: throw Util.missingProperty(
                "confirmationInfo",
                "confirmationInfo",
                reader,
            ),
            confirmationContactInfo = confirmationContactInfo,
            displayNumber = displayNumber,
            phoneNumber = phoneNumber,
            actionInfo = actionInfo,
        )
    }

    /**
     * A null top-level value is rejected, while nullable nested fields are handed to their
     * adapters as they are.
     */
    override fun toJson(writer: JsonWriter, value_: CorporateThankYouResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("confirmationInfo")
        confirmationInfoAdapter.toJson(writer, value_.confirmationInfo)
        writer.name("confirmationContactInfo")
        confirmationContactInfoAdapter.toJson(writer, value_.confirmationContactInfo)
        writer.name("displayNumber")
        stringAdapter.toJson(writer, value_.displayNumber)
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("actionInfo")
        actionInfoAdapter.toJson(writer, value_.actionInfo)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CorporateThankYouResponse)"
}

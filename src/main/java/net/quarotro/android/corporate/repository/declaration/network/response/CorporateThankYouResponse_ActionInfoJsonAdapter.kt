/*
 * Converts an action JSON object with actionLabel, action and type into
 * CorporateThankYouResponse.ActionInfo and back, reading and writing all three through one
 * non-null String adapter. Every field is required: an explicit JSON null fails inside the loop,
 * and an absent key fails after endObject, so {"actionLabel":"Ok","action":"x"} throws for type.
 * Unknown keys are skipped, and a repeated key keeps its last value.
 */
package net.quarotro.android.corporate.repository.declaration.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

internal class CorporateThankYouResponse_ActionInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CorporateThankYouResponse.ActionInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "actionLabel",
        "action",
        "type",
    )

    /**
     * The elvis checks in fromJson catch a null result even though the declared type is non-null.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "actionLabel")

    override fun fromJson(reader: JsonReader): CorporateThankYouResponse.ActionInfo {
        var actionLabel: String? = null
        var action: String? = null
        var type: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Branch indices follow the order of names in options, so reordering that list means
            // renumbering these branches.
            when (reader.selectName(options)) {
                0 -> {
                    actionLabel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "actionLabel",
                        "actionLabel",
                        reader,
                    )
                }

                1 -> {
                    action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "action",
                        "action",
                        reader,
                    )
                }

                2 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type",
                        "type",
                        reader,
                    )
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in constructor-argument order, so when several keys are missing the error
        // names actionLabel first, then action, then type.
        return CorporateThankYouResponse.ActionInfo(
            actionLabel = actionLabel ?: throw Util.missingProperty(
                "actionLabel",
                "actionLabel",
                reader,
            ),
            action = action ?: throw Util.missingProperty("action", "action", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: CorporateThankYouResponse.ActionInfo?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // The output field order is fixed as actionLabel, action, type, independent of the order
        // the JSON was read in.
        writer.beginObject()
        writer.name("actionLabel")
        stringAdapter.toJson(writer, value_.actionLabel)
        writer.name("action")
        stringAdapter.toJson(writer, value_.action)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(CorporateThankYouResponse.ActionInfo)"
}

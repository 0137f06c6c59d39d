/*
 * Reads and writes a JSON object of six required boolean flags as a
 * CorporateBillingAccountResponse.UIConfiguration. fromJson walks the object's names through one
 * Options table and keeps each value in a nullable local. It builds the result only after the
 * whole object is consumed, so keys may arrive in any order. A single Boolean adapter obtained
 * from the Moshi instance serves every field in both directions. toJson writes all six names every
 * time, in the same order as the Options table.
 */
package net.quarotro.android.corporate.repository.declaration.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class CorporateBillingAccountResponse_UIConfigurationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CorporateBillingAccountResponse.UIConfiguration>() {
    /**
     * The positions here are the indices that selectName returns, so they must stay in step with
     * branches 0 to 5 in fromJson; reordering one without the other would store values in the
     * wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "shouldShowCompanyName",
            "shouldShowCompanyNumber",
            "shouldShowEmail",
            "shouldEnableCompanyName",
            "shouldEnableCompanyNumber",
            "shouldEnableEmail",
        )

    /**
     * This one adapter is shared by all six fields; the name passed only labels this lookup and
     * does not tie the adapter to the first field.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "shouldShowCompanyName",
        )

    override fun fromJson(reader: JsonReader): CorporateBillingAccountResponse.UIConfiguration {
        // Each local stays null until its key is seen, which lets the final constructor call tell
        // a missing key apart from a present one.
        var shouldShowCompanyName: Boolean? = null
        var shouldShowCompanyNumber: Boolean? = null
        var shouldShowEmail: Boolean? = null
        var shouldEnableCompanyName: Boolean? = null
        var shouldEnableCompanyNumber: Boolean? = null
        var shouldEnableEmail: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A name not in options gives -1; a repeated key runs its branch again and the later
            // value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value must be consumed to leave the reader at the next
                    // key, so an unknown key such as "theme" is dropped without error.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null here throws a JsonDataException naming the field, instead of leaving
                // the local null and reporting it later as missing.
                0 ->
                    shouldShowCompanyName =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "shouldShowCompanyName",
                            "shouldShowCompanyName",
                            reader,
                        )
                1 ->
                    shouldShowCompanyNumber =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "shouldShowCompanyNumber",
                            "shouldShowCompanyNumber",
                            reader,
                        )
                2 ->
                    shouldShowEmail =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "shouldShowEmail",
                            "shouldShowEmail",
                            reader,
                        )
                3 ->
                    shouldEnableCompanyName =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "shouldEnableCompanyName",
                            "shouldEnableCompanyName",
                            reader,
                        )
                4 ->
                    shouldEnableCompanyNumber =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "shouldEnableCompanyNumber",
                            "shouldEnableCompanyNumber",
                            reader,
                        )
                5 ->
                    shouldEnableEmail =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "shouldEnableEmail",
                            "shouldEnableEmail",
                            reader,
                        )
            }
        }
        // Absent keys are reported only after the whole object has been read, and the checks run
        // in constructor argument order: with both shouldShowEmail and shouldEnableEmail absent,
        // the error names shouldShowEmail.
        reader.endObject()
        return CorporateBillingAccountResponse.UIConfiguration(
            shouldShowCompanyName = shouldShowCompanyName ?: throw Util.missingProperty(
                "shouldShowCompanyName",
                "shouldShowCompanyName",
                reader
            ),
            shouldShowCompanyNumber = shouldShowCompanyNumber ?: throw Util.missingProperty(
                "shouldShowCompanyNumber",
                "shouldShowCompanyNumber",
                reader
            ),
            shouldShowEmail = shouldShowEmail ?: throw Util.missingProperty(
                "shouldShowEmail",
                "shouldShowEmail",
                reader
            ),
            shouldEnableCompanyName = shouldEnableCompanyName ?: throw Util.missingProperty(
                "shouldEnableCompanyName",
                "shouldEnableCompanyName",
                reader
            ),
            shouldEnableCompanyNumber = shouldEnableCompanyNumber ?: throw Util.missingProperty(
                "shouldEnableCompanyNumber",
                "shouldEnableCompanyNumber",
                reader
            ),
            shouldEnableEmail = shouldEnableEmail ?: throw Util.missingProperty(
                "shouldEnableEmail",
                "shouldEnableEmail",
                reader
            ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CorporateBillingAccountResponse.UIConfiguration?,
    ) {
        // A null value fails at once instead of being written as a JSON null; callers that need
        // nulls must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("shouldShowCompanyName")
        booleanAdapter.toJson(
            writer,
            value_.shouldShowCompanyName,
        )
        writer.name("shouldShowCompanyNumber")
        booleanAdapter.toJson(
            writer,
            value_.shouldShowCompanyNumber,
        )
        writer.name("shouldShowEmail")
        booleanAdapter.toJson(
            writer,
            value_.shouldShowEmail,
        )
        writer.name("shouldEnableCompanyName")
        booleanAdapter.toJson(
            writer,
            value_.shouldEnableCompanyName,
        )
        writer.name("shouldEnableCompanyNumber")
        booleanAdapter.toJson(
            writer,
            value_.shouldEnableCompanyNumber,
        )
        writer.name("shouldEnableEmail")
        booleanAdapter.toJson(
            writer,
            value_.shouldEnableEmail,
        )
        writer.endObject()
    }

    /**
     * The capacity fits the text exactly: 21 characters for "GeneratedJsonAdapter(", 47 for the
     * type name and 1 for the closing parenthesis make 69.
     */
    override fun toString(): String = buildString(69) {
        append("GeneratedJsonAdapter(").append("CorporateBillingAccountResponse.UIConfiguration")
            .append(')')
    }
}

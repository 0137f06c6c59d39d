/*
 * Reads and writes DirectDebitRegisterResponse as a two-key JSON object. fromJson matches keys by
 * their index in a fixed option list and decodes both values with one shared non-null string
 * delegate. It ignores unknown keys and constructs the response only after the object is fully
 * read. toJson writes the same two keys, so its output parses back unchanged.
 */
package net.quarotro.android.payments.repo.paymentmethods.models.directdebit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class DirectDebitRegisterResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DirectDebitRegisterResponse>() {

    /**
     * Index 0 is redirectLink and index 1 is registrationReference. These indices must match the
     * when branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("redirectLink", "registrationReference")

    /**
     * Shared by both properties, since both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "redirectLink")

    override fun fromJson(reader: JsonReader): DirectDebitRegisterResponse {
        reader.beginObject()

        // A variable still null after the loop means its key never appeared. For example,
        // {"redirectLink":"x"} fails with missingProperty for registrationReference, while a
        // present but null redirectLink fails at once with unexpectedNull.
        var redirectLink: String? = null
        var registrationReference: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    redirectLink =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "redirectLink",
                            "redirectLink",
                            reader
                        )
                }
                1 -> {
                    registrationReference =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "registrationReference",
                            "registrationReference",
                            reader
                        )
                }

                -1 -> { // Unknown name, skip it.
                    // Skipping both the name and its value leaves the reader at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return DirectDebitRegisterResponse(
            redirectLink = redirectLink ?: throw Util.missingProperty(
                "redirectLink",
                "redirectLink",
                reader
            ),
            registrationReference = registrationReference ?: throw Util.missingProperty(
                "registrationReference",
                "registrationReference",
                reader
            )
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: DirectDebitRegisterResponse?
    ) {
        // Null values are refused here. Wrap the adapter with nullSafe to emit JSON null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("redirectLink")
        stringAdapter.toJson(writer, value.redirectLink)
        writer.name("registrationReference")
        stringAdapter.toJson(writer, value.registrationReference)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(DirectDebitRegisterResponse)".toString()
}

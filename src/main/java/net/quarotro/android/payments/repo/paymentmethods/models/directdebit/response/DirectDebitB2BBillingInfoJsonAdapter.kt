/*
 * Reads and writes DirectDebitB2BBillingInfo as a JSON object using Moshi. fromJson walks the
 * object's keys and matches each one by its index in a fixed option list. It decodes each value
 * with a shared string, boolean or nullable-string delegate, and builds the object only after the
 * whole JSON object has been read. toJson writes the same five keys back, using the same delegates
 * and JSON names. The option indices and the when branches in fromJson must stay aligned, so
 * reordering the key list means reordering the branches too.
 */
package net.quarotro.android.payments.repo.paymentmethods.models.directdebit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class DirectDebitB2BBillingInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<DirectDebitB2BBillingInfo>() {
    /**
     * Order matters here: selectName returns a key's position in this list, so index 0 is
     * registrationNumber and index 4 is bannerErrorText. Any key not in the list yields -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "registrationNumber",
            "name",
            "isValid",
            "contactUsLink",
            "bannerErrorText",
        )

    /**
     * One non-null String delegate serves registrationNumber, name and contactUsLink. The last
     * argument is a property name passed to Moshi's lookup, not a JSON key.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "companyRegistrationNumber",
        )
    /**
     * Delegate for isValid, resolved through the primitive boolean type.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType!!,
            emptySet(),
            "isValid",
        )
    /**
     * Separate delegate whose result may be null, so bannerErrorText accepts a JSON null without
     * error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "bannerErrorText",
        )

    override fun fromJson(reader: JsonReader): DirectDebitB2BBillingInfo {
        reader.beginObject()

        // After the loop, a null here means the key never appeared. For example, a body without
        // "name" fails with missingProperty for companyName, while a body with "name": null fails
        // earlier with unexpectedNull.
        var companyRegistrationNumber: String? = null
        var companyName: String? = null
        var valid: Boolean? = null
        var contactUsLink: String? = null
        var bannerErrorText: String? = null

        // Keys may come in any order. If a key repeats, the later value overwrites the earlier
        // one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    companyRegistrationNumber =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "companyRegistrationNumber",
                            "registrationNumber",
                            reader,
                        )
                }
                1 -> {
                    companyName =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "companyName",
                            "name",
                            reader,
                        )
                }
                2 -> {
                    valid =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isValid",
                            "isValid",
                            reader,
                        )
                }
                3 -> {
                    contactUsLink =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "contactUsLink",
                            "contactUsLink",
                            reader,
                        )
                }
                // There is no null check here, so a null bannerErrorText and an absent one both
                // leave the field null.
                4 -> {
                    bannerErrorText =
                        nullableStringAdapter.fromJson(reader)
                }

                -1 -> { // Unknown name, skip it.
                    // Both the name and its value must be skipped, so that the reader stays
                    // positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // The object is closed before the required fields are checked, so a missing field is
        // reported only after the whole object has been consumed.
        reader.endObject()
        // Each of the four non-null properties throws missingProperty, naming both the Kotlin
        // property and its JSON key, if that key was never seen.
        return DirectDebitB2BBillingInfo(
            companyRegistrationNumber = companyRegistrationNumber ?: throw Util.missingProperty(
                "companyRegistrationNumber",
                "registrationNumber",
                reader,
            ),
            companyName = companyName ?: throw Util.missingProperty(
                "companyName",
                "name",
                reader,
            ),
            isValid = valid ?: throw Util.missingProperty(
                "isValid",
                "isValid",
                reader,
            ),
            contactUsLink = contactUsLink ?: throw Util.missingProperty(
                "contactUsLink",
                "contactUsLink",
                reader,
            ),
            bannerErrorText = bannerErrorText,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: DirectDebitB2BBillingInfo?,
    ) {
        // Null is rejected rather than written as JSON null. Callers that need null output must
        // wrap this adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // The keys use the same JSON names that fromJson reads, so the output parses back into an
        // equal object.
        writer.beginObject()
        writer.name("registrationNumber")
        stringAdapter.toJson(writer, value.companyRegistrationNumber)
        writer.name("name")
        stringAdapter.toJson(writer, value.companyName)
        writer.name("isValid")
        booleanAdapter.toJson(writer, value.isValid)
        writer.name("contactUsLink")
        stringAdapter.toJson(writer, value.contactUsLink)
        writer.name("bannerErrorText")
        nullableStringAdapter.toJson(writer, value.bannerErrorText)
        writer.endObject()
    }

    /**
     * Label shown when the adapter is printed. It does not affect reading or writing.
     */
    override fun toString(): String =
        "GeneratedJsonAdapter(DirectDebitB2BBillingInfo)".toString()
}

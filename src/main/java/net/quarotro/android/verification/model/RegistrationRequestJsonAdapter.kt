/*
 * Converts RegistrationRequest to and from a JSON object with twelve named keys, using Moshi's
 * streaming reader and writer. fromJson matches each key against the options table and stores its
 * value in a local variable chosen by the key's index. It then checks that the four required
 * properties were seen before it builds the object. toJson writes every key back in the same order
 * as the table. The three delegate adapters are fetched once from the Moshi instance given at
 * construction and reused on every call.
 */
package net.quarotro.android.verification.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

/**
 * Moshi JSON adapter for [RegistrationRequest].
 */
class RegistrationRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RegistrationRequest>() {
    /**
     * Order matters: selectName returns a key's position in this list, and the when branches in
     * fromJson are numbered to match. Inserting a key shifts every later index, so the list and
     * the branches must change together.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "marketCountry",
        "initialRegistrationMethod",
        "emailAddress",
        "emailVerificationId",
        "phoneNumber",
        "phoneVerificationId",
        "externalId",
        "marketingConsent",
        "referralId",
        "secureInstallId",
        "accessToken",
        "identityToken"
    )
    /**
     * Used for the required properties marketCountry, initialRegistrationMethod and
     * secureInstallId; fromJson checks for null after each read through it.
     */
    val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "marketCountry")
    /**
     * Requested the same way as stringAdapter but declared nullable; used for the eight optional
     * properties, whose null is kept as is.
     */
    val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "emailAddress")
    /**
     * Reads and writes the primitive boolean for marketingConsent, which has no default here and
     * so must be present in the input.
     */
    val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(java.lang.Boolean.TYPE, emptySet(), "marketingConsent")

    /**
     * A key that appears twice overwrites its earlier value. The object is built only after
     * endObject, so a missing required key is reported only once the whole object has been
     * consumed.
     */
    override fun fromJson(reader: JsonReader): RegistrationRequest {
        reader.beginObject()
        // Every property starts as null to mean "not seen yet", which lets the checks after the
        // loop tell absent required keys from ones that were read.
        var marketCountry: String? = null
        var initialRegistrationMethod: String? = null
        var emailAddress: String? = null
        var emailVerificationId: String? = null
        var phoneNumber: String? = null
        var phoneVerificationId: String? = null
        var externalId: String? = null
        var marketingConsent: Boolean? = null
        var referralId: String? = null
        var secureInstallId: String? = null
        var accessToken: String? = null
        var identityToken: String? = null
        while (reader.hasNext()) {
            // Gives the key's index in options, or -1 for an unknown key, which the last branch
            // skips.
            val position = reader.selectName(options)
            when (position) {
                0 -> {
                    marketCountry = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a required key fails here with unexpectedNull,
                    // while an absent key fails later with missingProperty.
                    if (marketCountry == null) {
                        throw Util.unexpectedNull(
                            "marketCountry",
                            "marketCountry",
                            reader
                        )
                    }
                }

                1 -> {
                    initialRegistrationMethod = stringAdapter.fromJson(reader)
                    if (initialRegistrationMethod == null) {
                        throw Util.unexpectedNull(
                            "initialRegistrationMethod",
                            "initialRegistrationMethod",
                            reader
                        )
                    }
                }

                // For optional keys, an absent key and an explicit null both leave the value null.
                2 -> emailAddress = nullableStringAdapter.fromJson(reader)
                3 -> emailVerificationId = nullableStringAdapter.fromJson(reader)
                4 -> phoneNumber = nullableStringAdapter.fromJson(reader)
                5 -> phoneVerificationId = nullableStringAdapter.fromJson(reader)
                6 -> externalId = nullableStringAdapter.fromJson(reader)
                7 -> {
                    marketingConsent = booleanAdapter.fromJson(reader)
                    if (marketingConsent == null) {
                        throw Util.unexpectedNull(
                            "marketingConsent",
                            "marketingConsent",
                            reader
                        )
                    }
                }

                8 -> referralId = nullableStringAdapter.fromJson(reader)
                9 -> {
                    secureInstallId = stringAdapter.fromJson(reader)
                    if (secureInstallId == null) {
                        throw Util.unexpectedNull(
                            "secureInstallId",
                            "secureInstallId",
                            reader
                        )
                    }
                }

                10 -> accessToken = nullableStringAdapter.fromJson(reader)
                11 -> identityToken = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName does not consume a name it fails to match, so skipName must run
                    // before skipValue to keep the reader in step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The first failing check throws. Example: {"marketCountry":"X"} passes this check, but
        // initialRegistrationMethod is still null, so the next check throws missingProperty for
        // it.
        if (marketCountry == null) {
            throw Util.missingProperty(
                "marketCountry",
                "marketCountry",
                reader
            )
        }
        if (initialRegistrationMethod == null) {
            throw Util.missingProperty(
                "initialRegistrationMethod",
                "initialRegistrationMethod",
                reader
            )
        }
        if (marketingConsent == null) {
            throw Util.missingProperty(
                "marketingConsent",
                "marketingConsent",
                reader
            )
        }
        // The null check above lets the Boolean? be assigned to a plain Boolean for the
        // constructor.
        val marketingConsentUnboxed: Boolean = marketingConsent
        if (secureInstallId == null) {
            throw Util.missingProperty(
                "secureInstallId",
                "secureInstallId",
                reader
            )
        }
        return RegistrationRequest(
            marketCountry,
            initialRegistrationMethod,
            emailAddress,
            emailVerificationId,
            phoneNumber,
            phoneVerificationId,
            externalId,
            marketingConsent = marketingConsentUnboxed,
            referralId = referralId,
            secureInstallId = secureInstallId,
            accessToken = accessToken,
            identityToken = identityToken
        )
    }

    /**
     * Writes all twelve keys in options order. For nullable values, whether a null and its key
     * appear in the output follows the writer's serializeNulls setting. A null argument throws, so
     * callers that may pass null need nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: RegistrationRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("marketCountry")
        stringAdapter.toJson(writer, value_.marketCountry)
        writer.name("initialRegistrationMethod")
        stringAdapter.toJson(writer, value_.initialRegistrationMethod)
        writer.name("emailAddress")
        nullableStringAdapter.toJson(writer, value_.emailAddress)
        writer.name("emailVerificationId")
        nullableStringAdapter.toJson(writer, value_.emailVerificationId)
        writer.name("phoneNumber")
        nullableStringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("phoneVerificationId")
        nullableStringAdapter.toJson(writer, value_.phoneVerificationId)
        writer.name("externalId")
        nullableStringAdapter.toJson(writer, value_.externalId)
        writer.name("marketingConsent")
        booleanAdapter.toJson(writer, value_.marketingConsent)
        writer.name("referralId")
        nullableStringAdapter.toJson(writer, value_.referralId)
        writer.name("secureInstallId")
        stringAdapter.toJson(writer, value_.secureInstallId)
        writer.name("accessToken")
        nullableStringAdapter.toJson(writer, value_.accessToken)
        writer.name("identityToken")
        nullableStringAdapter.toJson(writer, value_.identityToken)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RegistrationRequest)"
    }
}

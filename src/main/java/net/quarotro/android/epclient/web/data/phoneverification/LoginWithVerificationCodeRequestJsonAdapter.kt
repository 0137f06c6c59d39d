/*
 * Reads and writes LoginWithVerificationCodeRequest as a flat JSON object of six keys. Five of the
 * values are strings that share one adapter, and otpMethodType goes through an adapter resolved
 * from Moshi. fromJson collects each key into a nullable local and rejects a JSON null value as
 * soon as it is read. Once the object closes, it rejects any key that never appeared, so the
 * constructor is only reached with all six values. Unknown keys are skipped, and a repeated key
 * keeps its last value.
 */
package net.quarotro.android.epclient.web.data.phoneverification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter

class LoginWithVerificationCodeRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoginWithVerificationCodeRequest>() {

    /**
     * The position of each name is the index selectName returns, so reordering this list requires
     * renumbering the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "phoneNumber",
        "verificationCode",
        "countryCode",
        "secureInstallId",
        "referralId",
        "otpMethodType"
    )
    /**
     * A single adapter serves all five string fields. The "phoneNumber" name only labels the
     * lookup.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "phoneNumber")
    /**
     * Looked up from the Moshi instance, since OtpMethodType is marked generateAdapter = false and
     * gets no generated adapter of its own.
     */
    private val otpMethodTypeAdapter: JsonAdapter<OtpMethodType> =
        moshi.adapter(OtpMethodType::class.java, emptySet(), "otpMethodType")

    override fun fromJson(reader: JsonReader): LoginWithVerificationCodeRequest {
        var phoneNumber: String? = null
        var verificationCode: String? = null
        var countryCode: String? = null
        var secureInstallId: String? = null
        var referralId: String? = null
        var otpMethodType: OtpMethodType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    phoneNumber = stringAdapter.fromJson(reader)
                    // A key that is present with a JSON null value fails here, with the field name
                    // and reader path, rather than in the absence checks below.
                    if (phoneNumber == null) {
                        throw unexpectedNull("phoneNumber", "phoneNumber", reader)
                    }
                }

                1 -> {
                    verificationCode = stringAdapter.fromJson(reader)
                    if (verificationCode == null) {
                        throw unexpectedNull(
                            "verificationCode",
                            "verificationCode",
                            reader
                        )
                    }
                }

                2 -> {
                    countryCode = stringAdapter.fromJson(reader)
                    if (countryCode == null) {
                        throw unexpectedNull("countryCode", "countryCode", reader)
                    }
                }

                3 -> {
                    secureInstallId = stringAdapter.fromJson(reader)
                    if (secureInstallId == null) {
                        throw unexpectedNull("secureInstallId", "secureInstallId", reader)
                    }
                }

                4 -> {
                    referralId = stringAdapter.fromJson(reader)
                    if (referralId == null) {
                        throw unexpectedNull("referralId", "referralId", reader)
                    }
                }

                5 -> {
                    otpMethodType = otpMethodTypeAdapter.fromJson(reader)
                    if (otpMethodType == null) {
                        throw unexpectedNull("otpMethodType", "otpMethodType", reader)
                    }
                }
            }
        }
        // Absence can only be judged after the whole object is read, because keys may arrive in
        // any order.
        reader.endObject()
        // For example, an object holding only verificationCode fails here on phoneNumber, because
        // it is checked first.
        if (phoneNumber == null) throw missingProperty("phoneNumber", "phoneNumber", reader)
        if (verificationCode == null) throw missingProperty(
            "verificationCode",
            "verificationCode",
            reader
        )
        if (countryCode == null) throw missingProperty("countryCode", "countryCode", reader)
        if (secureInstallId == null) throw missingProperty("secureInstallId", "secureInstallId", reader)
        if (referralId == null) throw missingProperty("referralId", "referralId", reader)
        if (otpMethodType == null) throw missingProperty("otpMethodType", "otpMethodType", reader)
        // After the checks above, every local is smart-cast to non-null.
        return LoginWithVerificationCodeRequest(
            phoneNumber,
            verificationCode,
            countryCode,
            secureInstallId,
            referralId,
            otpMethodType,
        )
    }

    override fun toJson(writer: JsonWriter, value: LoginWithVerificationCodeRequest?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Keys are written in the same order as options, and each value goes through the same
        // adapter that reads it.
        writer.beginObject()
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value.phoneNumber)
        writer.name("verificationCode")
        stringAdapter.toJson(writer, value.verificationCode)
        writer.name("countryCode")
        stringAdapter.toJson(writer, value.countryCode)
        writer.name("secureInstallId")
        stringAdapter.toJson(writer, value.secureInstallId)
        writer.name("referralId")
        stringAdapter.toJson(writer, value.referralId)
        writer.name("otpMethodType")
        otpMethodTypeAdapter.toJson(writer, value.otpMethodType)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LoginWithVerificationCodeRequest)"
}

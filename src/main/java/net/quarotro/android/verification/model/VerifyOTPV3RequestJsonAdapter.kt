/*
 * Converts VerifyOTPV3Request to and from a JSON object with four keys. fromJson reads keys in any
 * order by their index in options and skips unknown ones. It then requires recipient,
 * verificationCode and secureInstallId before building the object, while verificationId alone may
 * be absent or null. toJson writes the four keys back in a fixed order.
 */
package net.quarotro.android.verification.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

/**
 * Moshi JSON adapter for [VerifyOTPV3Request].
 */
class VerifyOTPV3RequestJsonAdapter(moshi: Moshi) : JsonAdapter<VerifyOTPV3Request>() {
    /**
     * Indexes here match the when branches in fromJson: 0 recipient, 1 verificationId, 2
     * verificationCode, 3 secureInstallId.
     */
    val options: JsonReader.Options = JsonReader.Options.of("recipient", "verificationId", "verificationCode", "secureInstallId")
    /**
     * Shared by the three required properties; fromJson rejects a null result from each read.
     */
    val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "recipient")
    val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "verificationId")

    override fun fromJson(reader: JsonReader): VerifyOTPV3Request {
        reader.beginObject()
        var recipient: String? = null
        var verificationId: String? = null
        var verificationCode: String? = null
        var secureInstallId: String? = null
        // Repeated keys overwrite earlier values, so the last occurrence of each key wins.
        while (reader.hasNext()) {
            val position = reader.selectName(options)
            when (position) {
                0 -> {
                    recipient = stringAdapter.fromJson(reader)
                    // Rejects an explicit JSON null right away; an absent key is caught only after
                    // endObject, by missingProperty.
                    if (recipient == null) {
                        throw Util.unexpectedNull(
                            "recipient",
                            "recipient",
                            reader
                        )
                    }
                }
                // Absent and null are treated alike, and both leave verificationId null.
                1 -> verificationId = nullableStringAdapter.fromJson(reader)
                2 -> {
                    verificationCode = stringAdapter.fromJson(reader)
                    if (verificationCode == null) {
                        throw Util.unexpectedNull(
                            "verificationCode",
                            "verificationCode",
                            reader
                        )
                    }
                }
                3 -> {
                    secureInstallId = stringAdapter.fromJson(reader)
                    if (secureInstallId == null) {
                        throw Util.unexpectedNull(
                            "secureInstallId",
                            "secureInstallId",
                            reader
                        )
                    }
                }
                -1 -> {
                    // selectName does not consume an unmatched name, so the name is skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in a fixed order and the first failure throws. So {"verificationId":null}
        // reports recipient, even though verificationCode and secureInstallId are missing too.
        if (recipient == null) {
            throw Util.missingProperty(
                "recipient",
                "recipient",
                reader
            )
        }
        if (verificationCode == null) {
            throw Util.missingProperty(
                "verificationCode",
                "verificationCode",
                reader
            )
        }
        if (secureInstallId == null) {
            throw Util.missingProperty(
                "secureInstallId",
                "secureInstallId",
                reader
            )
        }
        // The positional arguments follow the constructor's parameter order as declared in
        // VerifyOTPV3Request.
        return VerifyOTPV3Request(
            recipient,
            verificationId,
            verificationCode,
            secureInstallId
        )
    }

    /**
     * A null argument throws instead of writing a JSON null. A null verificationId goes to
     * nullableStringAdapter, and whether it appears in the output follows the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: VerifyOTPV3Request?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recipient")
        stringAdapter.toJson(writer, value_.recipient)
        writer.name("verificationId")
        nullableStringAdapter.toJson(writer, value_.verificationId)
        writer.name("verificationCode")
        stringAdapter.toJson(writer, value_.verificationCode)
        writer.name("secureInstallId")
        stringAdapter.toJson(writer, value_.secureInstallId)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(VerifyOTPV3Request)"
    }
}

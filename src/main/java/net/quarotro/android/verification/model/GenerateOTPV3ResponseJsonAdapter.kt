/*
 * Moshi adapter that converts JSON to and from GenerateOTPV3Response. fromJson scans keys once,
 * and each index from selectName picks the adapter for that field, with unknown keys skipped. Both
 * fields are required. A JSON null throws unexpectedNull during the loop, and an absent key throws
 * missingProperty when the object is built. For example, {"verificationId":"a"} fails with
 * missingProperty naming otpMethod. toJson writes verificationId then otpMethod.
 */
package net.quarotro.android.verification.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.io.IOException

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class GenerateOTPV3ResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GenerateOTPV3Response>() {
    private val options: JsonReader.Options = JsonReader.Options.of("verificationId", "otpMethod")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "verificationId")

    /**
     * Moshi decodes otpMethod with whatever adapter it resolves for OtpMethodType.
     */
    private val otpMethodAdapter: JsonAdapter<OtpMethodType> =
        moshi.adapter(OtpMethodType::class.java, emptySet(), "otpMethod")

    override fun toString(): String =
        buildString(43) { append("GeneratedJsonAdapter(GenerateOTPV3Response)") }

    override fun fromJson(reader: JsonReader): GenerateOTPV3Response {
        reader.beginObject()

        var verificationId: String? = null
        var otpMethod: OtpMethodType? = null

        while (reader.hasNext()) {
            // The index follows the order given to Options.of, so 0 is verificationId and 1 is
            // otpMethod.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    verificationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "verificationId",
                        "verificationId",
                        reader
                    )
                }

                1 -> {
                    otpMethod = otpMethodAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "otpMethod",
                        "otpMethod",
                        reader
                    )
                }
            }
        }
        reader.endObject()

        return GenerateOTPV3Response(
            verificationId = verificationId ?: throw Util.missingProperty(
                "verificationId",
                "verificationId",
                reader
            ),
            otpMethod = otpMethod ?: throw Util.missingProperty("otpMethod", "otpMethod", reader),
        )
    }

    @Throws(IOException::class)
    override fun toJson(
        writer: JsonWriter,
        response: GenerateOTPV3Response?,
    ) {
        // A null response is rejected before any output starts, so no partial object is written.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("verificationId")
        stringAdapter.toJson(writer, response.verificationId)
        writer.name("otpMethod")
        otpMethodAdapter.toJson(writer, response.otpMethod)
        writer.endObject()
    }
}

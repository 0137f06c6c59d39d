/*
 * Converts VerifyLicenseResponse to and from JSON with Moshi, handing each field's value to a
 * delegate adapter resolved once from the Moshi instance. Reading matches each key to an index in
 * a fixed name table, collects values into local nullable variables, and builds the response once
 * the object closes. Writing emits the fields in a fixed order through the same delegates. sso,
 * status and action may be null or absent, but validated, message, retriesLeft and
 * cooldownInMinutes must each appear with a non-null value, or reading throws.
 */
package net.quarotro.android.mfv.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import net.quarotro.android.epclient.web.data.ProfileStatus
import net.quarotro.android.epclient.web.data.TokenResponse
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.ListContainsTrueMapper
import unnamed.LongJsonWriter
import unnamed.JsonBooleanWriter

public class VerifyLicenseResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VerifyLicenseResponse>() {
    /**
     * selectName returns a position in this table, so the when branches in fromJson depend on this
     * order: 0 is "sso" and 6 is "cooldownInMinutes". Reordering the names without the branches
     * would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "sso", "status", "action", "validated", "message", "retriesLeft",
            "cooldownInMinutes")

    /**
     * The last argument is the field name Moshi uses when it reports errors from this delegate.
     */
    private val nullableTokenResponseAdapter: JsonAdapter<TokenResponse?> =
            moshi.adapter<TokenResponse?>(TokenResponse::class.java, emptySet(), "sso")

    private val nullableProfileStatusAdapter: JsonAdapter<ProfileStatus?> =
            moshi.adapter<ProfileStatus?>(ProfileStatus::class.java, emptySet(), "status")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "action")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "validated")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "message")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "retriesLeft")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
            "cooldownInMinutes")

    override fun fromJson(reader: JsonReader): VerifyLicenseResponse {
        reader.beginObject()
        // Every local starts as null, so after the loop a null required value means its key never
        // appeared. A key that appears twice overwrites the earlier value.
        var sso: TokenResponse? = null
        var status: ProfileStatus? = null
        var action: String? = null
        var validated: Boolean? = null
        var message: String? = null
        var retriesLeft: Int? = null
        var cooldownInMinutes: Long? = null
        while (reader.hasNext()) {
            // Returns -1 for any key not in options. For example, {"retriesLeft":3,"extra":1}
            // yields 5 and then -1.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also consumes a nested object or array under the ignored key.
                    reader.skipValue()
                }

                0 -> sso = this.nullableTokenResponseAdapter.fromJson(reader)
                1 -> status = this.nullableProfileStatusAdapter.fromJson(reader)
                2 -> action = this.nullableStringAdapter.fromJson(reader)
                3 -> {
                    validated = this.booleanAdapter.fromJson(reader)
                    // An explicit JSON null for a required field fails at once with
                    // unexpectedNull. This is a different error from missingProperty, which is
                    // raised after the loop when the key is absent.
                    if (validated == null)
                            throw Util.unexpectedNull("validated", "validated", reader)
                }

                4 -> {
                    message = this.stringAdapter.fromJson(reader)
                    if (message == null) throw Util.unexpectedNull("message", "message", reader)
                }

                5 -> {
                    retriesLeft = this.intAdapter.fromJson(reader)
                    if (retriesLeft == null)
                            throw Util.unexpectedNull("retriesLeft", "retriesLeft", reader)
                }

                6 -> {
                    cooldownInMinutes = this.longAdapter.fromJson(reader)
                    if (cooldownInMinutes == null)
                            throw Util.unexpectedNull("cooldownInMinutes", "cooldownInMinutes",
                                    reader)
                }
            }
        }
        reader.endObject()
        
        // The elvis checks run in argument order, so the error names the first absent field among
        // validated, message, retriesLeft and cooldownInMinutes. For example, a body holding only
        // sso and status fails on validated.
        return VerifyLicenseResponse(sso = sso, status = status, action = action, validated =
                validated ?: throw Util.missingProperty("validated", "validated", reader),
                message = message ?: throw Util.missingProperty("message", "message", reader),
                retriesLeft = retriesLeft ?: throw Util.missingProperty("retriesLeft",
                        "retriesLeft", reader), cooldownInMinutes = cooldownInMinutes ?:
                        throw Util.missingProperty("cooldownInMinutes", "cooldownInMinutes",
                        reader))
    }

    override fun toJson(writer: JsonWriter, value: VerifyLicenseResponse?) {
        // A null response is refused here; callers that may hold null must wrap the adapter as the
        // message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // sso, status and action go through nullable adapters, so their null values are handed to
        // the writer instead of being skipped here.
        writer.beginObject()
        writer.name("sso")
        this.nullableTokenResponseAdapter.toJson(writer, value.sso)
        writer.name("status")
        this.nullableProfileStatusAdapter.toJson(writer, value.status)
        writer.name("action")
        this.nullableStringAdapter.toJson(writer, value.action)
        writer.name("validated")
        JsonBooleanWriter.writeBooleanJson(value.validated, this.booleanAdapter, writer, "message")
        this.stringAdapter.toJson(writer, value.message)
        writer.name("retriesLeft")
        this.intAdapter.toJson(writer, value.retriesLeft)
        writer.name("cooldownInMinutes")
        LongJsonWriter.write(value.cooldownInMinutes, this.longAdapter, writer)
    }

    override fun toString(): String {
        return ListContainsTrueMapper.concatWithCapacity(43,
                "GeneratedJsonAdapter(VerifyLicenseResponse)")
    }
}

/*
 * Converts VerificationCodeRequest to and from JSON objects with Moshi, delegating each field to a
 * per-type adapter obtained once at construction. fromJson matches names against a fixed option
 * table, collects values into locals and uses a bit mask to track whether loginId was read. It
 * then builds the object either through the plain constructor or through a cached reflective
 * constructor that lets Kotlin fill the loginId default. toJson writes all four fields in a fixed
 * order.
 */
package net.quarotro.android.epclient.web.data.phoneverification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.io.IOException
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.ListContainsTrueMapper

internal class VerificationCodeRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VerificationCodeRequest>() {
    /**
     * Indices here are what selectName returns below, so the order must match the when branches 0
     * to 3.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("phoneNumber", "loginId", "isKnownUser", "otpMethodType")

    /**
     * Serves both phoneNumber and loginId.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "phoneNumber")

    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "isKnownUser")

    private val otpMethodTypeAdapter = moshi.adapter<OtpMethodType>(OtpMethodType::class.java, emptySet(), "otpMethodType")

    /**
     * Defaults constructor, looked up on first need and then cached; a race between threads only
     * repeats the lookup.
     */
    @Volatile private var constructorRef: Constructor<VerificationCodeRequest>? = null

    override fun toString(): String = ListContainsTrueMapper.concatWithCapacity(45, "GeneratedJsonAdapter(VerificationCodeRequest)")

    override fun fromJson(reader: JsonReader): VerificationCodeRequest {
        reader.beginObject()

        var phoneNumberNonNull: String? = null

        var loginIdNonNull: String? = null

        var isKnownUserNonNull: Boolean? = null

        var otpMethodTypeNonNull: OtpMethodType? = null

        // All bits set means every defaultable parameter takes its default; bit 1 stands for
        // loginId, the second constructor parameter, and is cleared once loginId is read.
        var mask0 = -1

        while (reader.hasNext()) {
            // A repeated name overwrites the earlier value; an explicit JSON null for any field
            // throws unexpectedNull instead of being stored.
            when (reader.selectName(options)) {
                0 ->
                    phoneNumberNonNull = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "phoneNumber",
                            "phoneNumber",
                            reader,
                        )

                1 -> {
                    loginIdNonNull = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("loginId", "loginId", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 ->
                    isKnownUserNonNull = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isKnownUser",
                            "isKnownUser",
                            reader,
                        )

                3 ->
                    otpMethodTypeNonNull = otpMethodTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "otpMethodType",
                            "otpMethodType",
                            reader,
                        )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with loginId present, mask0 becomes -1 and 0xfffffffd, which equals 0xfffffffd,
        // so the plain constructor is used and the cast below holds; without it mask0 stays -1 and
        // the reflective path runs.
        if (mask0 == 0xfffffffd.toInt()) {
            // Absent required fields are detected only here, after the whole object has been
            // consumed.
            return VerificationCodeRequest(
                phoneNumber = phoneNumberNonNull ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader),
                loginId = loginIdNonNull as String,
                isKnownUser = isKnownUserNonNull ?: throw Util.missingProperty("isKnownUser", "isKnownUser", reader),
                otpMethodType = otpMethodTypeNonNull ?: throw Util.missingProperty("otpMethodType", "otpMethodType", reader),
            )
        } else {
            // Parameters are the four fields, then the mask and the marker type that the Kotlin
            // defaults constructor expects.
            val localConstructor: Constructor<VerificationCodeRequest> =
                this.constructorRef ?: VerificationCodeRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    OtpMethodType::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    this.constructorRef = it
                }
            // loginId is passed as null; its set mask bit makes the constructor substitute the
            // default.
            return localConstructor.newInstance(
                phoneNumberNonNull ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader),
                loginIdNonNull,
                isKnownUserNonNull ?: throw Util.missingProperty("isKnownUser", "isKnownUser", reader),
                otpMethodTypeNonNull ?: throw Util.missingProperty("otpMethodType", "otpMethodType", reader),
                mask0,
                null,
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: VerificationCodeRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("loginId")
        stringAdapter.toJson(writer, value_.loginId)
        writer.name("isKnownUser")
        booleanAdapter.toJson(writer, value_.isKnownUser)
        writer.name("otpMethodType")
        otpMethodTypeAdapter.toJson(writer, value_.otpMethodType)
        writer.endObject()
    }
}

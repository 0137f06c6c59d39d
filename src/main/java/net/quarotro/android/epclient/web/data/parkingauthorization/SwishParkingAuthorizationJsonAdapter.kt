/*
 * Converts SwishParkingAuthorization to and from JSON with billingAccountId and
 * authorizationMethod keys. Reading tracks in a one-bit mask whether billingAccountId appeared and
 * builds the object through the plain or the reflected default-arguments constructor. It then
 * applies any authorizationMethod found. Writing emits both keys.
 */
package net.quarotro.android.epclient.web.data.parkingauthorization

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class SwishParkingAuthorizationJsonAdapter(moshi: Moshi) : JsonAdapter<SwishParkingAuthorization>() {
    /**
     * Index 0 is billingAccountId and index 1 is authorizationMethod, matching the branches in
     * fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("billingAccountId", "authorizationMethod")
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "billingAccountId")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "authorizationMethod")

    /**
     * Cached after the first reflective lookup; volatile publishes it to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<SwishParkingAuthorization>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SwishParkingAuthorization)"
    override fun fromJson(reader: JsonReader): SwishParkingAuthorization {
        var billingAccountId: Long? = 0L
        reader.beginObject()
        var authorizationMethod: String? = null
        // Bit 0 stays set until billingAccountId is read; no other bit is used.
        var maskUnsetFields = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped rather than failing the read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    billingAccountId = longAdapter.fromJson(reader)
                    if (billingAccountId == null) {
                        throw Util.unexpectedNull("billingAccountId", "billingAccountId", reader)
                    }
                    maskUnsetFields = maskUnsetFields and 0x00000001.inv()
                }
                1 -> {
                    authorizationMethod = stringAdapter.fromJson(reader)
                    if (authorizationMethod == null) {
                        throw Util.unexpectedNull("authorizationMethod", "authorizationMethod", reader)
                    }
                }
            }
        }
        reader.endObject()
        // A mask of 0xfffffffe means billingAccountId was read and passed its null check, so the
        // plain constructor gets it directly.
        val result = if (maskUnsetFields == 0xfffffffe.toInt()) {
            SwishParkingAuthorization(billingAccountId!!)
        } else {
            val localConstructor: Constructor<SwishParkingAuthorization> = this.constructorRef
                ?: SwishParkingAuthorization::class.java.getDeclaredConstructor(Long::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // If the key is absent, the mask stays -1, the 0L passed is ignored and the
            // parameter's own default is applied.
            localConstructor.newInstance(billingAccountId, maskUnsetFields, /* DefaultConstructorMarker */null)
        }
        result.apply {
            // Keeps the constructor's SWISH unless the JSON had a value, which overwrites it.
            this.authorizationMethod = authorizationMethod ?: this.authorizationMethod
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: SwishParkingAuthorization?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("billingAccountId")
        longAdapter.toJson(writer, value_.billingAccountId)
        writer.name("authorizationMethod")
        stringAdapter.toJson(writer, value_.authorizationMethod)
        writer.endObject()
    }
}

/*
 * Converts MobilePayParkingAuthorization to and from JSON objects with three keys, handing each
 * value to a Moshi Long or String adapter. Reading records in a bit mask which constructor
 * parameters appeared, then builds the object through either the plain constructor or the
 * reflected default-arguments one. It then copies any authorizationMethod found onto the result.
 * Writing emits all three keys in a fixed order.
 */
package net.quarotro.android.epclient.web.data.parkingauthorization

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class MobilePayParkingAuthorizationJsonAdapter(moshi: Moshi) : JsonAdapter<MobilePayParkingAuthorization>() {
    /**
     * The key order here fixes the indexes 0, 1 and 2 that selectName returns in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("billingAccountId", "authorizationReference", "authorizationMethod")
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "billingAccountId")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "authorizationReference")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "authorizationMethod")

    /**
     * The reflected constructor is looked up once and cached; volatile makes the cached value
     * visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<MobilePayParkingAuthorization>? = null

    override fun toString(): String = "GeneratedJsonAdapter(MobilePayParkingAuthorization)"
    override fun fromJson(reader: JsonReader): MobilePayParkingAuthorization {
        var billingAccountId: Long? = 0L
        reader.beginObject()
        var authorizationReference: String? = null
        var authorizationMethod: String? = null
        // Each set bit marks a constructor parameter not yet found: bit 0 for billingAccountId,
        // bit 1 for authorizationReference.
        var maskUnsetFields = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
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
                    authorizationReference = nullableStringAdapter.fromJson(reader)
                    maskUnsetFields = maskUnsetFields and 0x00000002.inv()
                }
                2 -> {
                    // authorizationMethod leaves the mask alone because it is not a constructor
                    // parameter; it is applied after construction.
                    authorizationMethod = stringAdapter.fromJson(reader)
                    if (authorizationMethod == null) {
                        throw Util.unexpectedNull("authorizationMethod", "authorizationMethod", reader)
                    }
                }
            }
        }
        reader.endObject()
        // -1 with bits 0 and 1 cleared is 0xfffffffc, so both keys were present and the plain
        // constructor runs; billingAccountId is non-null here because bit 0 clears only after its
        // null check.
        val result = if (maskUnsetFields == 0xfffffffc.toInt()) {
            MobilePayParkingAuthorization(billingAccountId!!, authorizationReference)
        } else {
            val localConstructor: Constructor<MobilePayParkingAuthorization> = this.constructorRef
                ?: MobilePayParkingAuthorization::class.java.getDeclaredConstructor(Long::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // If only billingAccountId was present, the mask is 0xfffffffe, so
            // authorizationReference takes its default null; an unread 0L is ignored while bit 0
            // is set.
            localConstructor.newInstance(billingAccountId, authorizationReference, maskUnsetFields, /* DefaultConstructorMarker */null)
        }
        result.apply {
            // Without the key, the constructor's MOBILE_PAY stays; a JSON value, even another
            // method name, overwrites it.
            this.authorizationMethod = authorizationMethod ?: this.authorizationMethod
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: MobilePayParkingAuthorization?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("billingAccountId")
        longAdapter.toJson(writer, value_.billingAccountId)
        writer.name("authorizationReference")
        nullableStringAdapter.toJson(writer, value_.authorizationReference)
        writer.name("authorizationMethod")
        stringAdapter.toJson(writer, value_.authorizationMethod)
        writer.endObject()
    }
}

/*
 * Converts TelcoBillingAuthorization to and from a JSON object with the keys billingAccountId and
 * authorizationMethod, passing each value to an adapter taken from the given Moshi instance.
 * fromJson records in a bit mask which constructor argument appeared and builds the object with
 * either the one-argument constructor or a reflected defaults constructor. It then assigns
 * authorizationMethod as a property afterwards. toJson always writes both keys in this fixed
 * order.
 */
package net.quarotro.android.epclient.web.data.parkingauthorization

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter

class TelcoBillingAuthorizationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TelcoBillingAuthorization>() {

    /**
     * The index of each name here is what selectName returns, and it must match the when branches
     * in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("billingAccountId", "authorizationMethod")
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "billingAccountId")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "authorizationMethod")

    /**
     * Caches the reflected constructor across calls. Two threads racing here only repeat the same
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<TelcoBillingAuthorization>? = null

    override fun fromJson(reader: JsonReader): TelcoBillingAuthorization {
        var billingAccountId: Long = 0L
        var authorizationMethod: String? = null
        reader.beginObject()
        // All bits set means that every defaultable constructor parameter is missing. Bit 0 stands
        // for billingAccountId.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    billingAccountId = longAdapter.fromJson(reader)
                        ?: throw unexpectedNull("billingAccountId", "billingAccountId", reader)
                    // Clears bit 0: -1 and -2 gives -2, which marks billingAccountId as supplied.
                    mask = mask and -2
                }

                1 -> {
                    authorizationMethod = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "authorizationMethod",
                            "authorizationMethod",
                            reader
                        )
                }
            }
        }
        reader.endObject()
        // With -2 the key was present, so the plain constructor is enough. If the key was absent,
        // the mask stays -1 and the Kotlin defaults constructor gets the 0L placeholder plus the
        // mask, so it uses the declared default instead.
        val result: TelcoBillingAuthorization = if (mask == -2) {
            TelcoBillingAuthorization(billingAccountId)
        } else {
            val localConstructor: Constructor<TelcoBillingAuthorization> =
                constructorRef ?: TelcoBillingAuthorization::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!,
                    DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }

            localConstructor.newInstance(billingAccountId, mask, null)
        }
        // When the key was absent, this keeps whatever value construction set instead of
        // overwriting it.
        result.authorizationMethod = authorizationMethod ?: result.authorizationMethod
        return result
    }

    override fun toJson(writer: JsonWriter, value: TelcoBillingAuthorization?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("billingAccountId")
        longAdapter.toJson(writer, value.billingAccountId)
        writer.name("authorizationMethod")
        stringAdapter.toJson(writer, value.authorizationMethod)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TelcoBillingAuthorization)"
}

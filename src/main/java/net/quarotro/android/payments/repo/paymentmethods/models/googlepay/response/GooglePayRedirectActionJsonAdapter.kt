/*
 * Converts GooglePayRedirectAction to and from a JSON object with five optional string keys, using
 * one shared String adapter for all of them. While reading, fromJson records in an Int mask which
 * keys it has seen, then picks how to build the object. If all five keys appeared, it calls the
 * plain constructor. Otherwise it uses a reflectively found constructor that takes the mask and
 * applies the declared defaults. That constructor is looked up once and kept in cachedConstructor.
 */
package net.quarotro.android.payments.repo.paymentmethods.models.googlepay.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.ListContainsTrueMapper

class GooglePayRedirectActionJsonAdapter(moshi: Moshi) :
    JsonAdapter<GooglePayRedirectAction>() {
    /**
     * The index order here must match the when branches and the mask bit positions, from type at
     * bit 0 to url at bit 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "paymentData",
        "paymentMethodType",
        "method",
        "url"
    )

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * Volatile, so a constructor cached by one thread is seen by the others. Two threads racing
     * may each do the lookup, which only repeats the same work.
     */
    @Volatile
    private var cachedConstructor: Constructor<GooglePayRedirectAction>? = null

    override fun fromJson(reader: JsonReader): GooglePayRedirectAction {
        // All bits start set, and reading a key clears its own bit. A bit still set among the low
        // five marks a parameter that needs its default. A key present with a JSON null still
        // clears its bit.
        var mask: Int = -1
        var type: String? = null
        var paymentData: String? = null
        var paymentMethodType: String? = null
        var method: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = stringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    paymentData = stringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    paymentMethodType = stringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    method = stringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    url = stringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -32 is -1 with the low five bits cleared, meaning every key appeared. With only type and
        // url present, the mask is -1 - 1 - 16 = -18, so the reflective path runs with bits 1 to 3
        // still set.
        return if (mask == -32) {
            // All parameters with defaults are set, invoke the constructor directly
            GooglePayRedirectAction(
                type = type,
                paymentData = paymentData,
                paymentMethodType = paymentMethodType,
                method = method,
                url = url
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor = this.cachedConstructor
                ?: GooglePayRedirectAction::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.cachedConstructor = it }
            // The mask is passed as the trailing Int, and the marker argument is passed as null.
            localConstructor.newInstance(
                /* p0 = */
                type,
                /* p1 = */
                paymentData,
                /* p2 = */
                paymentMethodType,
                /* p3 = */
                method,
                /* p4 = */
                url,
                /* p5 = */
                mask,
                /* p6 = */
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: GooglePayRedirectAction?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written, even for null fields, whose values go to the shared adapter
        // unchanged.
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("paymentData")
        stringAdapter.toJson(writer, value.paymentData)
        writer.name("paymentMethodType")
        stringAdapter.toJson(writer, value.paymentMethodType)
        writer.name("method")
        stringAdapter.toJson(writer, value.method)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString(): String {
        return ListContainsTrueMapper.concatWithCapacity(
            45,
            "GeneratedJsonAdapter(GooglePayRedirectAction)"
        )
    }
}

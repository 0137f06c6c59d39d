/*
 * Reads and writes CommonDeviceParams as a JSON object with Moshi, one field at a time. fromJson
 * matches keys through options and decodes them with the two shared value adapters. It records in
 * mask which of the six properties appeared. When all six appeared it calls the plain constructor;
 * otherwise it calls the default-argument constructor, cached in constructorRef, so absent
 * properties get the data class defaults. toJson writes all six names in declaration order.
 */
package net.quarotro.android.payments.repo.paymentprofiles.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor

class CommonDeviceParamsJsonAdapter(moshi: Moshi) : JsonAdapter<CommonDeviceParams>() {
    /**
     * Key order here fixes the indices selectName returns, and both the when branches in fromJson
     * and the mask bits depend on them; reordering one without the others maps values to the wrong
     * fields.
     */
    private val options: Options =
        Options.of(
            "paymentProfileId",
            "paymentProfileDeviceId",
            "anprCompatible",
            "selectedForAnpr",
            "selectedForSubscriptions",
            "mitEnabled",
        )

    /**
     * Shared by both nullable string properties; a JSON null comes back as null and is kept.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "paymentProfileId",
        )

    /**
     * Uses the primitive boolean type and serves all four flag properties.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType,
            emptySet(),
            "anprCompatible",
        )

    /**
     * Looked up on the first object that lacks some property, then reused; Volatile makes the
     * write visible to other threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CommonDeviceParams>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CommonDeviceParams)"

    override fun fromJson(reader: JsonReader): CommonDeviceParams {
        var paymentProfileId: String? = null
        var paymentProfileDeviceId: String? = null
        // These false values are only placeholders: when a key is absent its mask bit stays set
        // and the constructor uses the declared default, so anprCompatible still ends up true.
        var anprCompatible: Boolean? = false
        var selectedForAnpr: Boolean? = false
        var selectedForSubscriptions: Boolean? = false
        var mitEnabled: Boolean? = false
        // Bit i stays set while property i has not been read; -1 starts with every bit set.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Keys not in options are skipped together with their values, so extra fields
                    // are ignored; a repeated known key overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    paymentProfileId = this.stringAdapter.fromJson(reader)
                    // The bit is cleared even when the value was null, so an explicit null is kept
                    // rather than replaced by the default.
                    mask = mask and 1.inv()
                }
                1 -> {
                    paymentProfileDeviceId = this.stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    // A null boolean is rejected with unexpectedNull instead of falling back to
                    // the default.
                    anprCompatible = this.booleanAdapter.fromJson(
                        reader,
                    ) ?: throw Util.unexpectedNull(
                        "anprCompatible",
                        "anprCompatible",
                        reader,
                    )
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    selectedForAnpr = this.booleanAdapter.fromJson(
                        reader,
                    ) ?: throw Util.unexpectedNull(
                        "selectedForAnpr",
                        "selectedForAnpr",
                        reader,
                    )
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    selectedForSubscriptions = this.booleanAdapter.fromJson(
                        reader,
                    ) ?: throw Util.unexpectedNull(
                        "selectedForSubscriptions",
                        "selectedForSubscriptions",
                        reader,
                    )
                    mask = mask and (1 shl 4).inv()
                }
                5 -> {
                    mitEnabled = this.booleanAdapter.fromJson(
                        reader,
                    ) ?: throw Util.unexpectedNull(
                        "mitEnabled",
                        "mitEnabled",
                        reader,
                    )
                    mask = mask and (1 shl 5).inv()
                }
            }
        }
        reader.endObject()
        // All six properties were present, so no defaults are needed
        if (mask == 0xffffffc0.toInt()) {
            return CommonDeviceParams(
                paymentProfileId = paymentProfileId,
                paymentProfileDeviceId = paymentProfileDeviceId,
                anprCompatible = anprCompatible!!,
                selectedForAnpr = selectedForAnpr!!,
                selectedForSubscriptions = selectedForSubscriptions!!,
                mitEnabled = mitEnabled!!,
            )
        } else {
            // The signature is the six property types, then the Int mask, then the marker class
            // that Kotlin adds to its default-argument constructor.
            val localConstructorRef = this.constructorRef
                ?: CommonDeviceParams::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // With mask 0xffffffdf, bits 0 to 4 are set, so those five properties take their
            // defaults and only mitEnabled comes from the JSON; the trailing null fills the marker
            // parameter.
            val localInstance = localConstructorRef.newInstance(
                paymentProfileId,
                paymentProfileDeviceId,
                anprCompatible,
                selectedForAnpr,
                selectedForSubscriptions,
                mitEnabled,
                mask,
                null,
            )
            return localInstance
        }
    }

    /**
     * Null input throws, so a caller that needs to write null must use nullSafe(); property names
     * are written literally and match the keys in options.
     */
    override fun toJson(writer: JsonWriter, `value_`: CommonDeviceParams?) {
        if (`value_` == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("paymentProfileId")
        this.stringAdapter.toJson(writer, `value_`.paymentProfileId)
        writer.name("paymentProfileDeviceId")
        this.stringAdapter.toJson(writer, `value_`.paymentProfileDeviceId)
        writer.name("anprCompatible")
        this.booleanAdapter.toJson(writer, `value_`.anprCompatible)
        writer.name("selectedForAnpr")
        this.booleanAdapter.toJson(writer, `value_`.selectedForAnpr)
        writer.name("selectedForSubscriptions")
        this.booleanAdapter.toJson(writer, `value_`.selectedForSubscriptions)
        writer.name("mitEnabled")
        this.booleanAdapter.toJson(writer, `value_`.mitEnabled)
        writer.endObject()
    }
}

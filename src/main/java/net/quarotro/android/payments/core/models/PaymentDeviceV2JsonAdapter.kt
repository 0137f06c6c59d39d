/*
 * Converts PaymentDeviceV2 to and from JSON using one Moshi adapter per property. fromJson records
 * in a bit mask which properties that have defaults appeared in the input. It then calls either
 * the primary constructor or a reflected constructor that fills in defaults for the missing ones.
 * toJson writes all four keys on every call.
 */
package net.quarotro.android.payments.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

class PaymentDeviceV2JsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentDeviceV2>() {

    /**
     * selectName returns an index into this list, so the numbered when branches in fromJson depend
     * on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "data", "anprCompatible")

    private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val typeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    private val dataAdapter: JsonAdapter<Map<String, Any>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "data")

    private val anprCompatibleAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "anprCompatible")

    /**
     * Looked up on first need; concurrent first calls may each do the lookup and store an
     * equivalent constructor.
     */
    @Volatile
    private var constructorCache: Constructor<PaymentDeviceV2>? = null

    override fun fromJson(reader: JsonReader): PaymentDeviceV2? {
        // The placeholders for id and anprCompatible are ignored by the defaulting constructor
        // while their mask bit stays set.
        var id: Long? = 0
        var type: String? = null
        var data: Map<String, Any>? = null
        var anprCompatible: Boolean? = false
        // All bits start set; reading id, data or anprCompatible clears bits 0, 2 and 3, while
        // type has no bit because it has no default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for id, type or anprCompatible throws, whereas data accepts
                    // null.
                    id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                2 -> {
                    data = dataAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    anprCompatible = anprCompatibleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("anprCompatible", "anprCompatible", reader)
                    mask0 = mask0 and 8.inv()
                }
            }
        }
        reader.endObject()
        // Every property with a default value was read, so the primary constructor can be used
        if (mask0 == -14) {
            if (type == null) {
                throw Util.missingProperty("type", "type", reader)
            }
            return PaymentDeviceV2(id!!, type!!, data, anprCompatible!!)
        } else {
            // The trailing Int and marker parameters select the constructor that takes the mask
            // and substitutes defaults.
            val localConstructor = constructorCache
                ?: (PaymentDeviceV2::class.java.getDeclaredConstructor(Long::class.java, String::class.java, Map::class.java, Boolean::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorCache = it })
            if (type == null) {
                throw Util.missingProperty("type", "type", reader)
            }
            // With a mask of -6, only anprCompatible falls back to its default of true, and the
            // false placeholder is discarded.
            return localConstructor.newInstance(id, type, data, anprCompatible, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: PaymentDeviceV2?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        // The data key is written on every call, whatever its value.
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.name("anprCompatible")
        anprCompatibleAdapter.toJson(writer, value_.anprCompatible)
        writer.endObject()
    }

    override fun toString(): String =
        StringBuilder(37).append("GeneratedJsonAdapter(").append("PaymentDeviceV2").append(')').toString()
}

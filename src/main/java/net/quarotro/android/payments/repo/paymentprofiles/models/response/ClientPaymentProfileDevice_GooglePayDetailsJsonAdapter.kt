/*
 * Converts between JSON objects and ClientPaymentProfileDevice.GooglePayDetails values using
 * Moshi. fromJson matches each key against options, reads the two ids with stringAdapter and the
 * four flags with booleanAdapter, and clears a bit in a mask for each flag it reads. toJson writes
 * all six properties back in a fixed order. If every flag was read, the primary constructor is
 * called directly. Otherwise a constructor that also takes the mask is looked up once, stored in
 * cachedConstructor and reused on later calls.
 */
package net.quarotro.android.payments.repo.paymentprofiles.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.ListContainsTrueMapper

public class ClientPaymentProfileDevice_GooglePayDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<ClientPaymentProfileDevice.GooglePayDetails>() {
    /**
     * The order of these names fixes the indexes selectName returns: 0 is paymentProfileId and 5
     * is mitEnabled. Reordering them means renumbering the when branches and the mask bits.
     */
    public val options: JsonReader.Options
    
    public val stringAdapter: JsonAdapter<String>
    
    public val booleanAdapter: JsonAdapter<Boolean>
    
    @Volatile
    public var cachedConstructor: Constructor<ClientPaymentProfileDevice.GooglePayDetails>? = null

    init {
        options = JsonReader.Options.of("paymentProfileId", "paymentProfileDeviceId", "anprCompatible", "selectedForAnpr", "selectedForSubscriptions", "mitEnabled")
        stringAdapter = moshi.adapter(String::class.java, emptySet(), "paymentProfileId")
        booleanAdapter = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "anprCompatible")
    }
    
    @Override
    public override fun fromJson(reader: JsonReader): ClientPaymentProfileDevice.GooglePayDetails {
        // Each cleared bit marks a defaulted property that was present in the JSON
        var mask = -1
        // These false values are placeholders. An absent flag keeps its mask bit set, and the
        // defaults-aware constructor then uses the declared default instead of this value.
        var mitEnabled: Boolean? = false
        var selectedForSubscriptions: Boolean? = false
        var selectedForAnpr: Boolean? = false
        var anprCompatible: Boolean? = false
        // Both ids are nullable. A missing key leaves null, and a JSON null is kept as read with
        // no check.
        var paymentProfileId: String? = null
        var paymentProfileDeviceId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            when (index) {
                -1 -> {
                    // A key not in options gives -1. Skipping both the name and its value leaves
                    // the reader on the next property.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    paymentProfileId = stringAdapter.fromJson(reader)
                }
                1 -> {
                    paymentProfileDeviceId = stringAdapter.fromJson(reader)
                }
                2 -> {
                    anprCompatible = booleanAdapter.fromJson(reader)
                    if (anprCompatible == null) {
                        throw Util.unexpectedNull("anprCompatible", "anprCompatible", reader)
                    } else {
                        // Bit 2 matches constructor parameter index 2. The other flags clear bits
                        // 3, 4 and 5 in the same way.
                        mask = mask and 4.inv()
                    }
                }
                3 -> {
                    selectedForAnpr = booleanAdapter.fromJson(reader)
                    if (selectedForAnpr == null) {
                        throw Util.unexpectedNull("selectedForAnpr", "selectedForAnpr", reader)
                    } else {
                        mask = mask and 8.inv()
                    }
                }
                4 -> {
                    selectedForSubscriptions = booleanAdapter.fromJson(reader)
                    if (selectedForSubscriptions == null) {
                        throw Util.unexpectedNull("selectedForSubscriptions", "selectedForSubscriptions", reader)
                    } else {
                        mask = mask and 0x10.inv()
                    }
                }
                5 -> {
                    mitEnabled = booleanAdapter.fromJson(reader)
                    if (mitEnabled == null) {
                        throw Util.unexpectedNull("mitEnabled", "mitEnabled", reader)
                    } else {
                        mask = mask and 0x20.inv()
                    }
                }
            }
        }
        reader.endObject()
        // -61 is -1 with bits 2 to 5 cleared (4 + 8 + 16 + 32 = 60), so this holds only when all
        // four flags were read. The !! cannot fail, because each flag starts as false and a null
        // read throws.
        if (mask == -61) {
            return ClientPaymentProfileDevice.GooglePayDetails(paymentProfileId, paymentProfileDeviceId, anprCompatible!!, selectedForAnpr!!, selectedForSubscriptions!!, mitEnabled!!)
        } else {
            // Example: JSON with only anprCompatible and mitEnabled gives -1 & ~4 & ~32 = -37.
            // That leads here, and selectedForAnpr and selectedForSubscriptions get their declared
            // defaults.
            var localConstructor = cachedConstructor
            if (localConstructor == null) {
                val parameterTypes = arrayOfNulls<Class<*>>(8)
                parameterTypes[0] = String::class.java
                parameterTypes[1] = String::class.java
                parameterTypes[2] = Boolean::class.javaPrimitiveType!!
                parameterTypes[3] = Boolean::class.javaPrimitiveType!!
                parameterTypes[4] = Boolean::class.javaPrimitiveType!!
                parameterTypes[5] = Boolean::class.javaPrimitiveType!!
                // The defaults-aware constructor takes the six properties, then the Int mask, then
                // a marker type. This list must match it exactly, or getDeclaredConstructor throws
                // NoSuchMethodException.
                parameterTypes[6] = Int::class.javaPrimitiveType!!
                parameterTypes[7] = Util.DEFAULT_CONSTRUCTOR_MARKER
                localConstructor = ClientPaymentProfileDevice.GooglePayDetails::class.java.getDeclaredConstructor(*parameterTypes)
                cachedConstructor = localConstructor
            }
            // The trailing null fills the marker parameter.
            return localConstructor!!.newInstance(paymentProfileId, paymentProfileDeviceId, anprCompatible, selectedForAnpr, selectedForSubscriptions, mitEnabled, mask, null)
        }
    }
    
    @Override
    public override fun toJson(writer: JsonWriter, value__: ClientPaymentProfileDevice.GooglePayDetails?) {
        if (value__ == null) {
            // A null value throws. Callers that need null output wrap this adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("paymentProfileId")
            // componentN follows declaration order: 1 and 2 are the ids and 3 to 6 are the flags.
            // Each flag is boxed with Boolean.valueOf for the generic adapter.
            stringAdapter.toJson(writer, value__.component1())
            writer.name("paymentProfileDeviceId")
            stringAdapter.toJson(writer, value__.component2())
            writer.name("anprCompatible")
            booleanAdapter.toJson(writer, java.lang.Boolean.valueOf(value__.component3()))
            writer.name("selectedForAnpr")
            booleanAdapter.toJson(writer, java.lang.Boolean.valueOf(value__.component4()))
            writer.name("selectedForSubscriptions")
            booleanAdapter.toJson(writer, java.lang.Boolean.valueOf(value__.component5()))
            writer.name("mitEnabled")
            booleanAdapter.toJson(writer, java.lang.Boolean.valueOf(value__.component6()))
            writer.endObject()
        }
    }
    
    @Override
    public override fun toString(): String {
        return ListContainsTrueMapper.concatWithCapacity(65, "GeneratedJsonAdapter(ClientPaymentProfileDevice.GooglePayDetails)")
    }
}

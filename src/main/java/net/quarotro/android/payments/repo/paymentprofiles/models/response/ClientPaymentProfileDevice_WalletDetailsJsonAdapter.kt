/*
 * Converts between JSON objects and ClientPaymentProfileDevice.WalletDetails values using Moshi.
 * fromJson hands the nested data object to dataAdapter, reads the two ids and four flags, and
 * clears a mask bit for each flag it reads. It then requires data and paymentProfileDeviceId
 * before building the value. The primary constructor is used when all four flags appeared;
 * otherwise a cached defaults-aware constructor receives the mask. toJson writes all seven
 * properties in declaration order.
 */
package net.quarotro.android.payments.repo.paymentprofiles.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.ListContainsTrueMapper

public class ClientPaymentProfileDevice_WalletDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<ClientPaymentProfileDevice.WalletDetails>() {
    public val options: JsonReader.Options
    
    /**
     * Delegates the nested data object to whatever adapter Moshi resolves for WalletDetails.Data.
     */
    public val dataAdapter: JsonAdapter<ClientPaymentProfileDevice.WalletDetails.Data>
    
    public val paymentProfileIdAdapter: JsonAdapter<String>
    
    public val paymentProfileDeviceIdAdapter: JsonAdapter<String>
    
    public val booleanAdapter: JsonAdapter<Boolean>
    
    /**
     * Looked up lazily and shared by all later fromJson calls that have a flag missing. Two
     * threads may both do the lookup and store equivalent values.
     */
    @Volatile
    public var cachedConstructor: Constructor<ClientPaymentProfileDevice.WalletDetails>? = null

    init {
        // Indexes 0 to 6 follow this order. The flags sit at 3 to 6 and use the mask bit with the
        // same number, so the bits run one position higher than in the GooglePayDetails adapter.
        options = JsonReader.Options.of("data", "paymentProfileId", "paymentProfileDeviceId", "anprCompatible", "selectedForAnpr", "selectedForSubscriptions", "mitEnabled")
        dataAdapter = moshi.adapter(ClientPaymentProfileDevice.WalletDetails.Data::class.java, emptySet(), "data")
        paymentProfileIdAdapter = moshi.adapter(String::class.java, emptySet(), "paymentProfileId")
        paymentProfileDeviceIdAdapter = moshi.adapter(String::class.java, emptySet(), "paymentProfileDeviceId")
        booleanAdapter = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "anprCompatible")
    }
    
    @Override
    public override fun fromJson(reader: JsonReader): ClientPaymentProfileDevice.WalletDetails {
        // Each cleared bit marks a defaulted property that was present in the JSON
        var mask = -1
        // These are placeholder values. A flag left at its placeholder is replaced by its declared
        // default whenever its bit is still set.
        var mitEnabled: Boolean? = false
        var selectedForSubscriptions: Boolean? = false
        var selectedForAnpr: Boolean? = false
        var anprCompatible: Boolean? = false
        // data and paymentProfileDeviceId are required and are checked after the object ends.
        // paymentProfileId is nullable and is never checked.
        var data: ClientPaymentProfileDevice.WalletDetails.Data? = null
        var paymentProfileId: String? = null
        var paymentProfileDeviceId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            when (index) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data = dataAdapter.fromJson(reader)
                    if (data == null) {
                        // A JSON null for data fails at once. The error names the property data_
                        // and the key data.
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                }
                1 -> {
                    paymentProfileId = paymentProfileIdAdapter.fromJson(reader)
                }
                2 -> {
                    paymentProfileDeviceId = paymentProfileDeviceIdAdapter.fromJson(reader)
                    // An explicit null fails here with unexpectedNull. A missing key is only
                    // detected later, through missingProperty.
                    if (paymentProfileDeviceId == null) {
                        throw Util.unexpectedNull("paymentProfileDeviceId", "paymentProfileDeviceId", reader)
                    }
                }
                3 -> {
                    anprCompatible = booleanAdapter.fromJson(reader)
                    if (anprCompatible == null) {
                        throw Util.unexpectedNull("anprCompatible", "anprCompatible", reader)
                    } else {
                        // Bit 3 matches constructor parameter index 3, anprCompatible.
                        mask = mask and 8.inv()
                    }
                }
                4 -> {
                    selectedForAnpr = booleanAdapter.fromJson(reader)
                    if (selectedForAnpr == null) {
                        throw Util.unexpectedNull("selectedForAnpr", "selectedForAnpr", reader)
                    } else {
                        mask = mask and 0x10.inv()
                    }
                }
                5 -> {
                    selectedForSubscriptions = booleanAdapter.fromJson(reader)
                    if (selectedForSubscriptions == null) {
                        throw Util.unexpectedNull("selectedForSubscriptions", "selectedForSubscriptions", reader)
                    } else {
                        mask = mask and 0x20.inv()
                    }
                }
                6 -> {
                    mitEnabled = booleanAdapter.fromJson(reader)
                    if (mitEnabled == null) {
                        throw Util.unexpectedNull("mitEnabled", "mitEnabled", reader)
                    } else {
                        mask = mask and 0x40.inv()
                    }
                }
            }
        }
        reader.endObject()
        // -121 is -1 with bits 3 to 6 cleared (8 + 16 + 32 + 64 = 120). This means all four flags
        // were present.
        if (mask == -121) {
            // The whole object has already been consumed, so the error reports the reader's
            // position after the object.
            if (data == null) {
                throw Util.missingProperty("data_", "data", reader)
            } else {
                if (paymentProfileDeviceId == null) {
                    throw Util.missingProperty("paymentProfileDeviceId", "paymentProfileDeviceId", reader)
                } else {
                    return ClientPaymentProfileDevice.WalletDetails(data, paymentProfileId, paymentProfileDeviceId, anprCompatible!!, selectedForAnpr!!, selectedForSubscriptions!!, mitEnabled!!)
                }
            }
        } else {
            var localConstructor = cachedConstructor
            // Example: if only mitEnabled is missing, the mask is -1 & ~8 & ~16 & ~32 = -57. Bit 6
            // stays set, so mitEnabled gets its default.
            if (localConstructor == null) {
                // There are nine slots: seven properties, the Int mask and the marker type. They
                // must match the constructor exactly.
                val parameterTypes = arrayOfNulls<Class<*>>(9)
                parameterTypes[0] = ClientPaymentProfileDevice.WalletDetails.Data::class.java
                parameterTypes[1] = String::class.java
                parameterTypes[2] = String::class.java
                parameterTypes[3] = Boolean::class.javaPrimitiveType!!
                parameterTypes[4] = Boolean::class.javaPrimitiveType!!
                parameterTypes[5] = Boolean::class.javaPrimitiveType!!
                parameterTypes[6] = Boolean::class.javaPrimitiveType!!
                parameterTypes[7] = Int::class.javaPrimitiveType!!
                parameterTypes[8] = Util.DEFAULT_CONSTRUCTOR_MARKER
                localConstructor = ClientPaymentProfileDevice.WalletDetails::class.java.getDeclaredConstructor(*parameterTypes)
                cachedConstructor = localConstructor
            }
            // The required-property checks come after the lookup. A missing data key therefore
            // still fills cachedConstructor before it throws.
            if (data == null) {
                throw Util.missingProperty("data_", "data", reader)
            } else {
                if (paymentProfileDeviceId == null) {
                    throw Util.missingProperty("paymentProfileDeviceId", "paymentProfileDeviceId", reader)
                } else {
                    // The mask selects which placeholder flags the constructor replaces with
                    // defaults. The trailing null fills the marker slot.
                    return localConstructor!!.newInstance(data, paymentProfileId, paymentProfileDeviceId, anprCompatible, selectedForAnpr, selectedForSubscriptions, mitEnabled, mask, null)
                }
            }
        }
    }
    
    @Override
    public override fun toJson(writer: JsonWriter, value__: ClientPaymentProfileDevice.WalletDetails?) {
        if (value__ == null) {
            // A null value throws. Use nullSafe() to allow null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("data")
            dataAdapter.toJson(writer, value__.component1())
            writer.name("paymentProfileId")
            paymentProfileIdAdapter.toJson(writer, value__.component2())
            writer.name("paymentProfileDeviceId")
            paymentProfileDeviceIdAdapter.toJson(writer, value__.component3())
            writer.name("anprCompatible")
            // Primitive flags are boxed with Boolean.valueOf so they can be passed to the generic
            // boolean adapter.
            booleanAdapter.toJson(writer, java.lang.Boolean.valueOf(value__.component4()))
            writer.name("selectedForAnpr")
            booleanAdapter.toJson(writer, java.lang.Boolean.valueOf(value__.component5()))
            writer.name("selectedForSubscriptions")
            booleanAdapter.toJson(writer, java.lang.Boolean.valueOf(value__.component6()))
            writer.name("mitEnabled")
            booleanAdapter.toJson(writer, java.lang.Boolean.valueOf(value__.component7()))
            writer.endObject()
        }
    }
    
    @Override
    public override fun toString(): String {
        // Returns a fixed label naming the adapted type, built with
        // ListContainsTrueMapper.concatWithCapacity.
        return ListContainsTrueMapper.concatWithCapacity(62, "GeneratedJsonAdapter(ClientPaymentProfileDevice.WalletDetails)")
    }
}

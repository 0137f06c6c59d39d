/*
 * Converts ModifyParkingRequest to and from JSON with Moshi, using per-type adapters built once in
 * the constructor. Reading fills local variables and clears one mask bit per field found. A
 * complete object goes through the primary constructor, and a partial one goes through Kotlin's
 * defaults constructor, cached in cachedConstructor. Writing emits all six names in declaration
 * order.
 */
package net.quarotro.android.parkingrepo.set.modify

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import unnamed.JsonLongWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.ListContainsTrueMapper

class ModifyParkingRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ModifyParkingRequest>() {
    /**
     * Each name's position here is the index selectName returns, matched by the branches in
     * fromJson; an unknown name gives -1.
     */
    val options: JsonReader.Options = JsonReader.Options.of("id", "endDate", "paymentMethod", "billingAccountId", "useSwishAppFlow", "payPalClientMetadataId")
    /**
     * Shared by id and endDate; a JSON null for either throws instead of becoming 0.
     */
    val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")
    /**
     * Also reads and writes payPalClientMetadataId, since both are nullable strings.
     */
    val paymentMethodAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "paymentMethod")
    val billingAccountIdAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "billingAccountId")
    val useSwishAppFlowAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "useSwishAppFlow")
    /**
     * Volatile so a constructor found by one thread is seen by the others; two threads may both
     * look it up, and either result can be used.
     */
    @Volatile
    var cachedConstructor: Constructor<ModifyParkingRequest>? = null

    override fun fromJson(reader: JsonReader): ModifyParkingRequest {
        var id: Long = 0; var endDate: Long = 0; var paymentMethod: String? = null
        var billingAccountId: Long? = null; var useSwishAppFlow: Boolean? = null; var payPalClientMetadataId: String? = null
        // A bit stays set for every field missing from the JSON, so its default value gets used
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader); mask = mask and 0x01.inv() }
                1 -> { endDate = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDate", "endDate", reader); mask = mask and 0x02.inv() }
                2 -> { paymentMethod = paymentMethodAdapter.fromJson(reader); mask = mask and 0x04.inv() }
                3 -> { billingAccountId = billingAccountIdAdapter.fromJson(reader); mask = mask and 0x08.inv() }
                4 -> { useSwishAppFlow = useSwishAppFlowAdapter.fromJson(reader); mask = mask and 0x10.inv() }
                5 -> { payPalClientMetadataId = paymentMethodAdapter.fromJson(reader); mask = mask and 0x20.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // 0xFFFFFFC0 is -1 with the low six bits cleared, so this holds only when all six fields
        // were present and no default is needed.
        if (mask == 0xFFFFFFC0.toInt()) {
            return ModifyParkingRequest(id, endDate, paymentMethod, billingAccountId, useSwishAppFlow, payPalClientMetadataId)
        }
        var constructor = cachedConstructor
        if (constructor == null) {
            // Kotlin's synthetic constructor takes the six values, then an Int bit mask and a
            // marker; each set bit makes it use that parameter's default.
            constructor = ModifyParkingRequest::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, String::class.java, Long::class.javaObjectType, Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            cachedConstructor = constructor
        }
        // For {"id":5} the mask is 0xFFFFFFFE, so endDate becomes 0 and the four nullable fields
        // become null.
        return constructor.newInstance(id, endDate, paymentMethod, billingAccountId, useSwishAppFlow, payPalClientMetadataId, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: ModifyParkingRequest?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        // Writes the value, then the name of the next field
        JsonLongWriter.writeLongField(value.id, idAdapter, writer, "endDate")
        // Leaves the name paymentMethod open, so the next line writes its value under that name.
        JsonLongWriter.writeLongField(value.endDate, idAdapter, writer, "paymentMethod")
        paymentMethodAdapter.toJson(writer, value.paymentMethod)
        writer.name("billingAccountId"); billingAccountIdAdapter.toJson(writer, value.billingAccountId)
        writer.name("useSwishAppFlow"); useSwishAppFlowAdapter.toJson(writer, value.useSwishAppFlow)
        writer.name("payPalClientMetadataId"); paymentMethodAdapter.toJson(writer, value.payPalClientMetadataId)
        writer.endObject()
    }

    override fun toString(): String = ListContainsTrueMapper.concatWithCapacity(42, "GeneratedJsonAdapter(ModifyParkingRequest)")
}

/*
 * Reads and writes PaymentMethodInfo as a JSON object for Moshi, requiring both profile ids and
 * treating "pmZoneGroupId" as optional. fromJson records in a bit mask whether the optional name
 * appeared. If it did, fromJson calls the plain constructor; if not, it uses a default-arguments
 * constructor found by reflection and cached after the first lookup. Unknown names are skipped,
 * and a repeated name keeps its last value.
 */
package net.quarotro.android.tickettakeoverrepo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class PaymentMethodInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaymentMethodInfo?>() {
    private val options: JsonReader.Options = JsonReader.Options.of("paymentProfileId", "paymentProfileDeviceId", "pmZoneGroupId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "paymentProfileId")
    /**
     * Boxed Long so a JSON null or an absent value can be held as null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "pmZoneGroupId")
    @Volatile
    private var constructorRef: Constructor<PaymentMethodInfo>? = null
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("PaymentMethodInfo").append(')')
    }
    override fun fromJson(reader: JsonReader): PaymentMethodInfo? {
        var paymentProfileId: String? = null
        var paymentProfileDeviceId: String? = null
        var pmZoneGroupId: Long? = null
        // Only bit 2, for pmZoneGroupId, is ever cleared; the two required ids keep their bits.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws at once rather than waiting for the missing-property
                    // check after the loop.
                    paymentProfileId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("paymentProfileId", "paymentProfileId", reader)
                }
                1 -> {
                    paymentProfileDeviceId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("paymentProfileDeviceId", "paymentProfileDeviceId", reader)
                }
                2 -> {
                    pmZoneGroupId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bit 2 cleared is -5, so this branch runs only when pmZoneGroupId was present,
        // even as null.
        return if (mask0 == -5) {
            @Suppress("UNCHECKED_CAST")
            PaymentMethodInfo(
                paymentProfileId = paymentProfileId ?: throw Util.missingProperty("paymentProfileId", "paymentProfileId", reader),
                paymentProfileDeviceId = paymentProfileDeviceId ?: throw Util.missingProperty("paymentProfileDeviceId", "paymentProfileDeviceId", reader),
                pmZoneGroupId = pmZoneGroupId,
            )
        } else {
            val localConstructor = constructorRef ?:
            PaymentMethodInfo::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Long::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
                .also { this.constructorRef = it }
            // If a required id never appeared, missingProperty throws before the constructor runs.
            localConstructor.newInstance(
                paymentProfileId ?: throw Util.missingProperty("paymentProfileId", "paymentProfileId", reader),
                paymentProfileDeviceId ?: throw Util.missingProperty("paymentProfileDeviceId", "paymentProfileDeviceId", reader),
                pmZoneGroupId,
                mask0,
                null,
            )
        }
    }
    /**
     * Writes all three names in order; a null pmZoneGroupId is dropped unless the writer
     * serializes nulls.
     */
    override fun toJson(writer: JsonWriter, value: PaymentMethodInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("paymentProfileId")
        stringAdapter.toJson(writer, value.paymentProfileId)
        writer.name("paymentProfileDeviceId")
        stringAdapter.toJson(writer, value.paymentProfileDeviceId)
        writer.name("pmZoneGroupId")
        nullableLongAdapter.toJson(writer, value.pmZoneGroupId)
        writer.endObject()
    }
}

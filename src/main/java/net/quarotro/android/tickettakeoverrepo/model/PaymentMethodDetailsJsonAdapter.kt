/*
 * Reads and writes PaymentMethodDetails as a JSON object for Moshi, with "type" required and the
 * four other string properties optional. fromJson walks the object's names and records in a bit
 * mask which optional names appeared. It then builds the instance through the normal constructor
 * when all four appeared. Otherwise it uses Kotlin's default-arguments constructor, which it looks
 * up by reflection once and caches. toJson writes all five names in a fixed order.
 */
package net.quarotro.android.tickettakeoverrepo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class PaymentMethodDetailsJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaymentMethodDetails?>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "cardType", "encryptedData", "source", "zipCode")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")
    /**
     * One adapter serves all four optional strings; a JSON null decodes to null instead of
     * failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "cardType")
    @Volatile
    private var constructorRef: Constructor<PaymentMethodDetails>? = null
    /**
     * Capacity 42 is the exact text length: 21 + 20 + 1 characters.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("PaymentMethodDetails").append(')')
    }
    override fun fromJson(reader: JsonReader): PaymentMethodDetails? {
        var type: String? = null
        var cardType: String? = null
        var encryptedData: String? = null
        var source: String? = null
        var zipCode: String? = null
        // Every bit starts set; bits 1 to 4 are cleared when cardType, encryptedData, source or
        // zipCode is read, even as an explicit null, so the mask tracks presence, not value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
                1 -> {
                    cardType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    encryptedData = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    source = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    zipCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -31 leaves only bit 0 set, meaning all four optional names appeared; with only type and
        // cardType read, mask0 is -3 and the other branch runs.
        return if (mask0 == -31) {
            @Suppress("UNCHECKED_CAST")
            PaymentMethodDetails(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                cardType = cardType,
                encryptedData = encryptedData,
                source = source,
                zipCode = zipCode,
            )
        } else {
            val localConstructor = constructorRef ?:
            PaymentMethodDetails::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
                .also { this.constructorRef = it }
            // The mask tells the constructor which arguments to replace with their defaults; the
            // trailing null fills the marker parameter.
            localConstructor.newInstance(
                type ?: throw Util.missingProperty("type", "type", reader),
                cardType,
                encryptedData,
                source,
                zipCode,
                mask0,
                null,
            )
        }
    }
    override fun toJson(writer: JsonWriter, value: PaymentMethodDetails?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("cardType")
        nullableStringAdapter.toJson(writer, value.cardType)
        writer.name("encryptedData")
        nullableStringAdapter.toJson(writer, value.encryptedData)
        writer.name("source")
        nullableStringAdapter.toJson(writer, value.source)
        writer.name("zipCode")
        nullableStringAdapter.toJson(writer, value.zipCode)
        writer.endObject()
    }
}

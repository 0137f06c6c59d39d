/*
 * Converts AddressRequestBody to and from a JSON object with Moshi. fromJson reads keys in any
 * order into nullable locals and uses mask to track whether line2 was present. It then builds the
 * object either through the normal constructor or through Kotlin's defaults constructor, which it
 * finds by reflection and caches in constructorRef. Required fields throw when sent as JSON null
 * or when absent. toJson writes all six keys in a fixed order using the same two string adapters.
 */
package net.quarotro.android.payments.repo.wallet.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter
import unnamed.ListContainsTrueMapper

public class AddressRequestBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<AddressRequestBody>() {
    /**
     * Key order here fixes the indexes that selectName returns and that the when in fromJson
     * matches on: 0 for line1 through 5 for postalCode.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("line1", "line2", "city",
        "countryCode", "region", "postalCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "line1")

    /**
     * A separate nullable adapter lets line2 be JSON null, while results from stringAdapter are
     * checked and rejected when null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "line2")

    @Volatile
    private var constructorRef: Constructor<AddressRequestBody>? = null

    override fun toString(): String = ListContainsTrueMapper.concatWithCapacity(40,
        "GeneratedJsonAdapter(AddressRequestBody)")

    override fun fromJson(reader: JsonReader): AddressRequestBody {
        var line1: String? = null
        var line2: String? = null
        var city: String? = null
        var countryCode: String? = null
        var region: String? = null
        var postalCode: String? = null
        // With all bits set, every defaulted parameter uses its default; only line2 (parameter
        // index 1, bit 1) has one.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key present with JSON null throws here via unexpectedNull, whereas an absent
                // key is only caught after the loop by missingProperty.
                0 -> line1 = stringAdapter.fromJson(reader) ?: throw unexpectedNull("line1",
                    "line1", reader)
                1 -> {
                    line2 = nullableStringAdapter.fromJson(reader)
                    // 0xfffffffd is -1 with the 2 bit cleared, recording that line2 was given even
                    // if its value was null.
                    mask = 0xfffffffd.toInt()
                }
                2 -> city = stringAdapter.fromJson(reader) ?: throw unexpectedNull("city",
                    "city", reader)
                3 -> countryCode = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "countryCode", "countryCode", reader)
                4 -> region = stringAdapter.fromJson(reader) ?: throw unexpectedNull("region",
                    "region", reader)
                5 -> postalCode = stringAdapter.fromJson(reader) ?: throw unexpectedNull("postalCode",
                    "postalCode", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: input without a line2 key leaves mask at -1 and takes the reflective branch,
        // where bit 1 makes the constructor default line2 to null; input with "line2": null takes
        // this direct branch with line2 = null.
        if (mask == 0xfffffffd.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return AddressRequestBody(
                line1 = line1 ?: throw missingProperty("line1", "line1", reader),
                city = city ?: throw missingProperty("city", "city", reader),
                countryCode = countryCode ?: throw missingProperty("countryCode", "countryCode", reader),
                region = region ?: throw missingProperty("region", "region", reader),
                postalCode = postalCode ?: throw missingProperty("postalCode", "postalCode", reader),
                line2 = line2
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<AddressRequestBody> =
                this.constructorRef ?:
        AddressRequestBody::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
            this.constructorRef = it
        }
            // Arguments follow the declared parameter order, then mask and the marker the defaults
            // constructor requires; any missing required field throws before the call.
            return localConstructor.newInstance(
                line1 ?: throw missingProperty("line1", "line1", reader),
                line2,
                city ?: throw missingProperty("city", "city", reader),
                countryCode ?: throw missingProperty("countryCode", "countryCode", reader),
                region ?: throw missingProperty("region", "region", reader),
                postalCode ?: throw missingProperty("postalCode", "postalCode", reader),
                mask,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Writes every key even when line2 is null; nullableStringAdapter emits JSON null, and whether
     * that key is kept depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: AddressRequestBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("line1")
        stringAdapter.toJson(writer, value_.line1)
        writer.name("line2")
        nullableStringAdapter.toJson(writer, value_.line2)
        writer.name("city")
        stringAdapter.toJson(writer, value_.city)
        writer.name("countryCode")
        stringAdapter.toJson(writer, value_.countryCode)
        writer.name("region")
    stringAdapter.toJson(writer, value_.region)
    writer.name("postalCode")
    stringAdapter.toJson(writer, value_.postalCode)
        writer.endObject()
    }
}

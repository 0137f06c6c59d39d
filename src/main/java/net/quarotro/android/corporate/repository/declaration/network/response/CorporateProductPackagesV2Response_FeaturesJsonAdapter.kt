/*
 * Converts the Features part of a product-packages response between JSON and objects, reading
 * "header" and "values" and writing both back in that order. While reading, a bit mask records
 * whether "header" appeared. If it did, the regular constructor is called. If it did not, a
 * constructor found by reflection receives the mask, so the class supplies its own default for
 * header.
 */
package net.quarotro.android.corporate.repository.declaration.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.io.IOException
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.ListContainsTrueMapper
import com.squareup.moshi.Types

class CorporateProductPackagesV2Response_FeaturesJsonAdapter(moshi: Moshi) : JsonAdapter<CorporateProductPackagesV2Response.Features>() {
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of("header", "values")

    @JvmField
    val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "header")

    @JvmField
    val valuesAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "values")

    /**
     * Filled on the first read that lacks "header" and reused afterwards, so the reflective lookup
     * is not repeated.
     */
    @Volatile
    @JvmField
    var constructorRef: Constructor<CorporateProductPackagesV2Response.Features>? = null


        override fun fromJson(reader: JsonReader): CorporateProductPackagesV2Response.Features {
        var header: String? = null
        var values: List<String>? = null
        // All bits start set. Bit 0 is cleared once "header" is read, even when its value is JSON
        // null, so -1 and 0xfffffffe gives -2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    header = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> values = valuesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("values", "values", reader)
                -1 -> {
                    // selectName leaves an unknown name unconsumed, so both the name and its value
                    // must be skipped before the loop continues.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == -2) {
            return CorporateProductPackagesV2Response.Features(
                header = header,
                values = values ?: throw Util.missingProperty("values", "values", reader)
            )
        }
        // "header" was absent, so the synthetic constructor applies its default value
        val localConstructor: Constructor<CorporateProductPackagesV2Response.Features> = this.constructorRef
            ?: CorporateProductPackagesV2Response.Features::class.java.getDeclaredConstructor(
                String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Arguments follow the looked-up signature: header (still null on this path), values, the
        // mask still -1 so that bit 0 marks header as absent, and null for the marker parameter.
        return localConstructor.newInstance(
            header,
            values ?: throw Util.missingProperty("values", "values", reader),
            mask0,
            null
        )
    }

    @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, value_: CorporateProductPackagesV2Response.Features?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("header")
        stringAdapter.toJson(writer, value_.header)
        writer.name("values")
        valuesAdapter.toJson(writer, value_.values)
        writer.endObject()
    }

    override fun toString(): String = ListContainsTrueMapper.concatWithCapacity(65, "GeneratedJsonAdapter(CorporateProductPackagesV2Response.Features)")
}

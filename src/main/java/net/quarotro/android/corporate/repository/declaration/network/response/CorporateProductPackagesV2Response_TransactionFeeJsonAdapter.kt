/*
 * Reads and writes the single-field transaction fee object, whose text can fall back to a default
 * in the TransactionFee constructor. fromJson records in a bit mask whether the text key was seen.
 * It then picks either the plain constructor or the reflective defaults constructor, and caches
 * the reflective one in constructorRef for later calls.
 */
package net.quarotro.android.corporate.repository.declaration.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

import java.lang.reflect.Constructor

import unnamed.ListContainsTrueMapper

internal class CorporateProductPackagesV2Response_TransactionFeeJsonAdapter(moshi: Moshi) :
    JsonAdapter<CorporateProductPackagesV2Response.TransactionFee>() {

    private val options: JsonReader.Options = JsonReader.Options.of("text")

    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "text"
    )

    @Volatile
    private var constructorRef: Constructor<CorporateProductPackagesV2Response.TransactionFee>? =
        null

    override fun fromJson(reader: JsonReader): CorporateProductPackagesV2Response.TransactionFee {
        var text: String? = null
        // All bits set means every parameter still takes its default. Reading text clears bit 0,
        // so -1 and -2 gives -2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The result is not null-checked, so whatever the adapter returns, null
                    // included, becomes text.
                    text = stringAdapter.fromJson(reader)
                    mask0 = mask0 and -2
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // mask0 equals -2 only when text was read, and then the plain constructor gets the parsed
        // value. If the key was absent, mask0 stays -1 and the defaults path runs.
        if (mask0 == -2) {
            return CorporateProductPackagesV2Response.TransactionFee(
                text = text
            )
        } else {
            // This constructor takes the field, the mask and a marker argument. Bit 0 set in the
            // mask makes it ignore the passed null text and use the default.
            val localConstructor: Constructor<CorporateProductPackagesV2Response.TransactionFee> =
                this.constructorRef ?: CorporateProductPackagesV2Response.TransactionFee::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                text,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CorporateProductPackagesV2Response.TransactionFee?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }

    override fun toString(): String =
        ListContainsTrueMapper.concatWithCapacity(71, "GeneratedJsonAdapter(CorporateProductPackagesV2Response.TransactionFee)")
}

/*
 * Reads and writes the recurring fee object of the product packages response with Moshi, and all
 * three of its fields are required and non-null. fromJson reads each key once, routes its value
 * through the double or string adapter into a local, and builds the RecurringFee only after
 * endObject, so absent keys can be reported. toJson writes the same three keys in a fixed order
 * and rejects a null value.
 */
package net.quarotro.android.corporate.repository.declaration.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

import unnamed.ListContainsTrueMapper

internal class CorporateProductPackagesV2Response_RecurringFeeJsonAdapter(moshi: Moshi) :
    JsonAdapter<CorporateProductPackagesV2Response.RecurringFee>() {

    /**
     * Key order sets the indexes selectName returns: 0 is price, 1 is text, 2 is frequency, and -1
     * is any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "price",
        "text",
        "frequency"
    )

    private val doubleAdapter = moshi.adapter<Double>(
        Double::class.javaPrimitiveType!!,
        emptySet(),
        "price"
    )

    /**
     * This one adapter is used for both text and frequency.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "text"
    )

    override fun fromJson(reader: JsonReader): CorporateProductPackagesV2Response.RecurringFee {
        var price: Double? = null
        var text: String? = null
        var frequency: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here with unexpectedNull, and a repeated key
                    // simply overwrites the earlier value.
                    price = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("price", "price", reader)
                }

                1 -> {
                    text = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("text", "text", reader)
                }

                2 -> {
                    frequency = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("frequency", "frequency", reader)
                }

                -1 -> {
                    // An unknown key has both its name and its value consumed, so the reader stays
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and fails with missingProperty, so an
        // object with only price and text throws for frequency.
        return CorporateProductPackagesV2Response.RecurringFee(
            price = price ?: throw Util.missingProperty("price", "price", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader),
            frequency = frequency ?: throw Util.missingProperty("frequency", "frequency", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CorporateProductPackagesV2Response.RecurringFee?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("price")
        doubleAdapter.toJson(writer, value_.price)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("frequency")
        stringAdapter.toJson(writer, value_.frequency)
        writer.endObject()
    }

    override fun toString(): String =
        ListContainsTrueMapper.concatWithCapacity(69, "GeneratedJsonAdapter(CorporateProductPackagesV2Response.RecurringFee)")
}

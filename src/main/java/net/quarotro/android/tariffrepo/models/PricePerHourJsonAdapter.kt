/*
 * Converts PricePerHour to and from a JSON object with the keys value and currency. Both
 * properties are required and have no defaults, so fromJson needs no bit mask or synthetic
 * constructor. It rejects an explicit null for each key while reading. After the object ends, it
 * reports any absent key and then calls the primary constructor.
 */
package net.quarotro.android.tariffrepo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.ListContainsTrueMapper

class PricePerHourJsonAdapter(moshi: Moshi) : JsonAdapter<PricePerHour>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value", "currency")

    /**
     * Built for the primitive double type, matching the non-null value property.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "currency")

    override fun fromJson(reader: JsonReader): PricePerHour? {
        var value__: Double? = null
        var currency: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val v= this.doubleAdapter.fromJson(reader)
                    if (v == null) throw Util.unexpectedNull("value__", "value", reader) else value__ = v
                }
                1 -> {
                    var v = this.stringAdapter.fromJson(reader)
                    if(v == null) {
                        throw Util.unexpectedNull("currency", "currency", reader)
                    } else currency = v
                }
            }
        }
        reader.endObject()
        // value is checked before currency, so when both are absent only value is reported.
        value__ = value__ ?: throw Util.missingProperty("value__", "value", reader)
        return currency?.let {
            PricePerHour(value__, it)
        } ?: throw Util.missingProperty("currency", "currency", reader)
    }

    override fun toJson(writer: JsonWriter, value: PricePerHour?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        // Both keys are always written, since neither property can be null.
        this.doubleAdapter.toJson(writer, value.value)
        writer.name("currency")
        this.stringAdapter.toJson(writer, value.currency)
        writer.endObject()
    }

    override fun toString(): String {
        return ListContainsTrueMapper.concatWithCapacity(34, "GeneratedJsonAdapter(PricePerHour)")
    }
}

/*
 * Converts PaymentHelpUrl to and from a JSON object with a single helpUrl key, delegating the
 * value itself to Moshi's nullable String adapter.
 */
package net.quarotro.android.parking.flows.anpr.ongoing.networking.pricing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import unnamed.ListContainsTrueMapper
import com.squareup.moshi.JsonWriter

class PaymentHelpUrlJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentHelpUrl>() {
    private val options: JsonReader.Options = JsonReader.Options.of("helpUrl")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "helpUrl")

    override fun fromJson(reader: JsonReader): PaymentHelpUrl {
        reader.beginObject()
        var str: String? = null
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            // Names not in options give -1 and are skipped along with their values, so extra
            // fields are ignored; if helpUrl never appears, str stays null.
            if (index == -1) {
                reader.skipName()
                reader.skipValue()
            } else if (index == 0) {
                // A repeated helpUrl key overwrites the earlier value, so the last one wins.
                str = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return PaymentHelpUrl(str)
    }

    override fun toJson(writer: JsonWriter, value_: PaymentHelpUrl?) {
        // A null value throws instead of writing JSON null; wrapping the adapter with nullSafe()
        // handles that case.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("helpUrl")
        nullableStringAdapter.toJson(writer, value_.helpUrl)
        writer.endObject()
    }

    override fun toString(): String =
        ListContainsTrueMapper.concatWithCapacity(36, "GeneratedJsonAdapter(PaymentHelpUrl)")
}

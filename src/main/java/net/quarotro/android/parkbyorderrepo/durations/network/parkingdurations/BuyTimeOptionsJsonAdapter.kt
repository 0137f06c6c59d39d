/*
 * Reads and writes BuyTimeOptions as a JSON object with the keys unit, name and amount. fromJson
 * collects the keys in any order into nullable locals and builds the object after endObject. Any
 * absent key there throws missingProperty. An explicit null for a key throws unexpectedNull while
 * reading. toJson always writes the three keys in the same order.
 */
package net.quarotro.android.parkbyorderrepo.durations.network.parkingdurations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter

class BuyTimeOptionsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BuyTimeOptions>() {
    /**
     * The index of each name here is the branch number used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("unit", "name", "amount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "unit"
    )

    /**
     * amount is read through the Int adapter, so the JSON value has to fit an Int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(), "amount"
    )

    @OptIn(ExperimentalStdlibApi::class)
    override fun fromJson(reader: JsonReader): BuyTimeOptions {
        // Null here means the key has not been read yet. A repeated key keeps its last value.
        var unit: String? = null
        var name: String? = null
        var amount: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    unit = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("unit", "unit", reader)
                }

                // name and unit share the one String adapter.
                1 -> name = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "name", "name", reader
                        )


                2 -> amount = intAdapter.fromJson(reader)
                        ?: throw unexpectedNull("amount", "amount", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The check for a missing field follows the argument order. When both unit and amount are
        // absent, only unit is reported.
        return BuyTimeOptions(
            unit = unit ?: throw missingProperty("unit", "unit", reader),
            name = name ?: throw missingProperty("name", "name", reader),
            amount = amount ?: throw missingProperty("amount", "amount", reader),
        )
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun toJson(writer: JsonWriter, value_: BuyTimeOptions?) {
        // The adapter is not null-safe; a nullable value has to go through a null-safe wrapper.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("unit")
        stringAdapter.toJson(writer, value_.unit)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.name("amount")
        intAdapter.toJson(writer, value_.amount)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(BuyTimeOptions)"
    }
}

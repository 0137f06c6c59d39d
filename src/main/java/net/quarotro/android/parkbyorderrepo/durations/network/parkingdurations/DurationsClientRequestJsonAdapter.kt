/*
 * Converts DurationsClientRequest, whose one field is optional, to and from JSON. fromJson never
 * fails for a missing or null tariffCalculatorModule. Both cases simply leave it null, and an
 * empty object gives a request with a null module.
 */
package net.quarotro.android.parkbyorderrepo.durations.network.parkingdurations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class DurationsClientRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DurationsClientRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("tariffCalculatorModule")

    /**
     * Typed String? so a JSON null reads back as null with no error.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "tariffCalculatorModule"
    )

    @OptIn(ExperimentalStdlibApi::class)
    override fun fromJson(reader: JsonReader): DurationsClientRequest {
        var tariffCalculatorModule: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated key keeps its last value.
                    tariffCalculatorModule = stringAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // No missingProperty check is made here, because the field is allowed to be null.
        return DurationsClientRequest(tariffCalculatorModule = tariffCalculatorModule)
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun toJson(writer: JsonWriter, value_: DurationsClientRequest?) {
        // Only the request itself must be non-null; its field may be null.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("tariffCalculatorModule")
        // A null module is passed to the writer as a null value.
        stringAdapter.toJson(writer, value_.tariffCalculatorModule)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(DurationsClientRequest)"
    }
}

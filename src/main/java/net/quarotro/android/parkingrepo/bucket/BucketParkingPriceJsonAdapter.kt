/*
 * Reads and writes BucketParkingPrice as a JSON object with value and currency keys, each parsed
 * by its own Moshi adapter. Keys may arrive in any order, and unknown keys are skipped. Both
 * fields must be present and non-null, or parsing throws after the object is closed.
 */
package net.quarotro.android.parkingrepo.bucket

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

/**
 * JSON Moshi adapter for [BucketParkingPrice].
 */
class BucketParkingPriceJsonAdapter(moshi: Moshi) : JsonAdapter<BucketParkingPrice>() {

    /**
     * Index 0 maps to value and index 1 to currency in the when branches below, so reordering
     * these names means swapping those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("value", "currency")

    /**
     * Requests the primitive double adapter; together with the null check below, a JSON null for
     * value never produces a price.
     */
    private val valueAdapter: JsonAdapter<Double> =
        moshi.adapter<Double>(Double::class.javaPrimitiveType!!, emptySet(), "value")

    private val currencyAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "currency")

    override fun fromJson(reader: JsonReader): BucketParkingPrice {
        var value: Double? = null
        var currency: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> value = valueAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "value__",
                        "value",
                        reader
                    )

                1 -> currency = currencyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "currency",
                        "currency",
                        reader
                    )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both checks run only after endObject, so a missing field is reported even when the other
        // field parsed fine. value is evaluated first, so if both are missing the error names
        // value.
        return BucketParkingPrice(
            value = value
                ?: throw Util.missingProperty("value__", "value", reader),
            currency = currency
                ?: throw Util.missingProperty("currency", "currency", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: BucketParkingPrice?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        valueAdapter.toJson(writer, value.value)
        writer.name("currency")
        currencyAdapter.toJson(writer, value.currency)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "BucketParkingPrice" + ")"
}

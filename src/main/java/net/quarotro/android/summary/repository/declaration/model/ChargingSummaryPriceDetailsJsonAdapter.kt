/*
 * Converts ChargingSummaryPriceDetails to and from JSON with Moshi, using the same scheme as the
 * summary adapter. Fields are read in any order and unknown names are skipped. A mask tracks which
 * defaulted properties appeared, and the result comes from either the direct constructor or a
 * cached reflective defaults constructor. currency is required, while elements and consumption may
 * be missing.
 */
package net.quarotro.android.summary.repository.declaration.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class ChargingSummaryPriceDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<ChargingSummaryPriceDetails>() {
    /**
     * selectName returns indices 0, 1 and 2 for currency, elements and consumption, in that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("currency", "elements", "consumption")

    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "currency"
    )

    private val listOfChargingSummaryPriceElementAdapter
            = moshi.adapter<List<ChargingSummaryPriceElement>>(
        Types.newParameterizedType(
            List::class.java,
            ChargingSummaryPriceElement::class.java
        ),
        emptySet(),
        "elements"
    )

    /**
     * javaObjectType asks for the boxed Double type, so the adapter can yield null for
     * consumption.
     */
    private val doubleAdapter = moshi.adapter<Double?>(
        Double::class.javaObjectType,
        emptySet(),
        "consumption"
    )

    @Volatile
    private var constructorRef: Constructor<ChargingSummaryPriceDetails>? = null

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("ChargingSummaryPriceDetails")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ChargingSummaryPriceDetails {
        var currency: String? = null
        var elements: List<ChargingSummaryPriceElement>? = null
        var consumption: Double? = null
        // Bit 2 marks elements and bit 4 marks consumption; each bit is cleared when its name
        // appears.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // currency has no default and clears no bit; a null value fails here, and a
                    // missing one fails after endObject.
                    currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "currency", "currency",
                        reader)
                }
                1 -> {
                    elements = listOfChargingSummaryPriceElementAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    consumption = doubleAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF9 is -1 with bits 2 and 4 cleared. JSON with currency and elements but no
        // consumption gives 0xFFFFFFFD, so the reflective branch runs and consumption gets its
        // default null.
        if (mask == 0xFFFFFFF9.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ChargingSummaryPriceDetails(
                currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
                elements = elements,
                consumption = consumption
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<ChargingSummaryPriceDetails> = constructorRef ?:
            ChargingSummaryPriceDetails::class.java.getDeclaredConstructor(String::class.java,
                List::class.java, Double::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it
            }
            // Arguments follow the synthetic constructor's signature: the three properties, then
            // the mask, then null for the marker.
            return localConstructor.newInstance(
                currency ?: throw Util.missingProperty("currency", "currency", reader),
                elements,
                consumption,
                mask,
                null
            )
        }
    }

    /**
     * Writes all three names in declaration order; a null value_ throws instead of emitting JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, value_: ChargingSummaryPriceDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.name("elements")
        listOfChargingSummaryPriceElementAdapter.toJson(writer, value_.elements)
        writer.name("consumption")
        doubleAdapter.toJson(writer, value_.consumption)
        writer.endObject()
    }
}

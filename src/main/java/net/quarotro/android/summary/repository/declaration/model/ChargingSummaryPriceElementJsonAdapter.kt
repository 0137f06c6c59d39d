/*
 * Converts ChargingSummaryPriceElement to and from a JSON object with the keys type, description,
 * value and formattedValue. fromJson reads each known key into a local variable and skips unknown
 * keys. It builds the object with a direct constructor call when both description and
 * formattedValue appeared. Otherwise it uses Kotlin's synthetic default-argument constructor,
 * found by reflection and cached in constructorRef. toJson writes all four keys in a fixed order,
 * and one String adapter serves both description and formattedValue.
 */
package net.quarotro.android.summary.repository.declaration.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.io.IOException
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class ChargingSummaryPriceElementJsonAdapter(moshi: Moshi) : JsonAdapter<ChargingSummaryPriceElement>() {
    /**
     * selectName returns the index of the matched key in this order, and the when branches in
     * fromJson rely on it, so reordering these strings would send values to the wrong property.
     */
    private val options = JsonReader.Options.of("type", "description", "value", "formattedValue")
    private val rawTypeAdapter = moshi.adapter<String>(String::class.java, emptySet(), "rawType")
    private val descriptionAdapter = moshi.adapter<String>(String::class.java, emptySet(), "description")
    private val valueAdapter = moshi.adapter<Double>(Double::class.javaObjectType, emptySet(), "value")

    /**
     * Looked up on the first use of the default-argument path; two threads racing on that first
     * call may each look it up and store an equal constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ChargingSummaryPriceElement>? = null

    override fun fromJson(reader: JsonReader): ChargingSummaryPriceElement {
        var rawType: String? = null
        var description: String? = null
        var value: Double? = null
        var formattedValue: String? = null

        reader.beginObject()
        // A cleared bit marks a defaulted property that was present in the JSON
        var mask0 = -1
        // A key repeated in the JSON is read again, so its last value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for type fails here at once, while a missing type key is only caught
                // after the object is closed.
                0 -> rawType = rawTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("rawType", "type", reader)
                1 -> {
                    description = descriptionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    value = valueAdapter.fromJson(reader)
                }
                3 -> {
                    formattedValue = descriptionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff5 is -1 with bits 1 and 3 cleared, so this holds only when both description and
        // formattedValue appeared; if either key is missing, its bit stays set and the reflective
        // path below lets the class supply that default.
        if (mask0 == 0xfffffff5.toInt()) {
            return ChargingSummaryPriceElement(
                rawType = rawType ?: throw Util.missingProperty("rawType", "type", reader),
                description = description,
                value = value,
                formattedValue = formattedValue,
            )
        } else {
            @Suppress("LocalVariableName")
            val localConstructorRef = constructorRef ?: ChargingSummaryPriceElement::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Double::class.javaObjectType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
            // The synthetic constructor takes the four values, then the mask, then a marker
            // parameter that is always passed null.
            return localConstructorRef.newInstance(
                rawType ?: throw Util.missingProperty("rawType", "type", reader),
                description,
                value,
                formattedValue,
                mask0,
                null,
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: ChargingSummaryPriceElement?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        rawTypeAdapter.toJson(writer, value_.rawType)
        writer.name("description")
        descriptionAdapter.toJson(writer, value_.description)
        writer.name("value")
        valueAdapter.toJson(writer, value_.value)
        writer.name("formattedValue")
        descriptionAdapter.toJson(writer, value_.formattedValue)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ChargingSummaryPriceElement)"
}

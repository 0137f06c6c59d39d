/*
 * Converts Price to and from a JSON object, sharing one string adapter for both dates and one
 * double adapter for both bounds. fromJson rejects an explicit null for a required key at once,
 * and an absent required key only after the object ends. Its bit mask tracks only the two optional
 * keys. With both optional keys present it calls the primary constructor; otherwise it calls a
 * cached synthetic default constructor, so the missing bounds take their defaults.
 */
package net.quarotro.android.tariffrepo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.ListContainsTrueMapper

class PriceJsonAdapter(moshi: Moshi) : JsonAdapter<Price>() {

    private val options: JsonReader.Options = JsonReader.Options.of("validFrom", "validTo", "pricePerHour", "maxPrice", "minPrice")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "validFrom")

    private val pricePerHourAdapter: JsonAdapter<PricePerHour> = moshi.adapter(PricePerHour::class.java, emptySet(), "pricePerHour")

    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "maxPrice")

    @Volatile private var cachedConstructor: Constructor<Price>? = null

    override fun fromJson(reader: JsonReader): Price? {

        var validFrom: String? = null
        var validTo: String? = null
        var pricePerHour: PricePerHour? = null
        var maxPrice: Double? = null
        var minPrice: Double? = null

        // Only bits 8 (maxPrice) and 16 (minPrice) are ever cleared; bits 1, 2 and 4 for the
        // required fields stay set.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    validFrom = this.stringAdapter.fromJson(reader)
                    // An explicit null throws here; an absent key is caught only after endObject.
                    if (validFrom == null) {
                        throw Util.unexpectedNull("validFrom", "validFrom", reader)
                    }
                }
                1 -> {
                    validTo = this.stringAdapter.fromJson(reader)
                    if (validTo == null) {
                        throw Util.unexpectedNull("validTo", "validTo", reader)
                    }
                }
                2 -> {
                    pricePerHour = this.pricePerHourAdapter.fromJson(reader)
                    if (pricePerHour == null) {
                        throw Util.unexpectedNull("pricePerHour", "pricePerHour", reader)
                    }
                }
                3 -> {
                    maxPrice = this.doubleAdapter.fromJson(reader)
                    mask = mask and (8.inv())
                }
                4 -> {
                    minPrice = this.doubleAdapter.fromJson(reader)
                    mask = mask and (16.inv())
                }
            }
        }
        reader.endObject()

        // -1 with bits 8 and 16 cleared is -25, meaning both optional keys appeared.
        if (mask == -25) {
            // Checks run in declaration order, so only the first missing required key is reported.
            if (validFrom == null) {
                throw Util.missingProperty("validFrom", "validFrom", reader)
            } else if (validTo == null) {
                throw Util.missingProperty("validTo", "validTo", reader)
            } else if (pricePerHour == null) {
                throw Util.missingProperty("pricePerHour", "pricePerHour", reader)
            }
            return Price(validFrom, validTo, pricePerHour, maxPrice, minPrice)
        }

        // Missing optional properties are filled with defaults through the synthetic constructor
        var localConstructor = this.cachedConstructor

        if (localConstructor == null) {

            localConstructor = Price::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                PricePerHour::class.java,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )

            this.cachedConstructor = localConstructor
        }
        // The constructor lookup above runs before these checks, so it happens even when a
        // required key is then reported missing.
        if (validFrom == null) {
            throw Util.missingProperty("validFrom", "validFrom", reader)
        } else if (validTo == null) {
            throw Util.missingProperty("validTo", "validTo", reader)
        } else if (pricePerHour == null) {
            throw Util.missingProperty("pricePerHour", "pricePerHour", reader)
        }
        // Example: with only maxPrice present, mask is -9; bit 16 stays set so minPrice takes its
        // default, and the still-set bits 1, 2 and 4 are not consulted because those parameters
        // have no defaults.
        return localConstructor.newInstance(validFrom, validTo, pricePerHour, maxPrice, minPrice, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: Price?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All five keys are written; null bounds are emitted or dropped according to the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("validFrom")
        this.stringAdapter.toJson(writer, value.validFrom)
        writer.name("validTo")
        this.stringAdapter.toJson(writer, value.validTo)
        writer.name("pricePerHour")
        this.pricePerHourAdapter.toJson(writer, value.pricePerHour)
        writer.name("maxPrice")
        this.doubleAdapter.toJson(writer, value.maxPrice)
        writer.name("minPrice")
        this.doubleAdapter.toJson(writer, value.minPrice)
        writer.endObject()
    }

    override fun toString(): String {

        return ListContainsTrueMapper.concatWithCapacity(27, "GeneratedJsonAdapter(Price)")
    }
}

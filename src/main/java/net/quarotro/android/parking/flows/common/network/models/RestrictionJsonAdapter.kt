/*
 * Converts Restriction objects to and from JSON objects for Moshi, with one required boolean and
 * four optional strings. fromJson matches names through the options table, reads values with two
 * shared adapters and passes them straight to the constructor. toJson writes the same five names
 * back in the same order.
 */
package net.quarotro.android.parking.flows.common.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class RestrictionJsonAdapter(moshi: Moshi) : JsonAdapter<Restriction>() {

    /**
     * This index order, with restricted first, is what fromJson's branches rely on, and it differs
     * from the constructor's parameter order.
     */
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of(
        "restricted",
        "reason",
        "message",
        "businessHourRestrictionMessage",
        "carRestrictionMessage",
    )

    @JvmField
    val restrictedAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "restricted")
    /**
     * One adapter serves all four nullable string properties.
     */
    @JvmField
    val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "reason")

    /**
     * Absent strings stay null and are passed as null, so no mask or reflected constructor is
     * involved. Unknown names are skipped, and a repeated name keeps its last value.
     */
    override fun fromJson(reader: JsonReader): Restriction {
        var restricted: Boolean? = null
        var reason: String? = null
        var message: String? = null
        var businessHourRestrictionMessage: String? = null
        var carRestrictionMessage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // A JSON null for restricted throws unexpectedNull here; a missing name is caught
                // at construction instead.
                0 -> restricted = restrictedAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("restricted", "restricted", reader)
                1 -> reason = nullableStringAdapter.fromJson(reader)
                2 -> message = nullableStringAdapter.fromJson(reader)
                3 -> businessHourRestrictionMessage = nullableStringAdapter.fromJson(reader)
                4 -> carRestrictionMessage = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // The first three arguments are positional in constructor order (reason, message,
        // restricted), so restricted sits third here even though it is index 0 in options.
        return Restriction(
            reason,
            message,
            restricted ?: throw Util.missingProperty("restricted", "restricted", reader),
            businessHourRestrictionMessage = businessHourRestrictionMessage,
            carRestrictionMessage = carRestrictionMessage,
        )
    }

    override fun toJson(writer: JsonWriter, value: Restriction?) {
        // A null Restriction throws rather than writing JSON null.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("restricted"); restrictedAdapter.toJson(writer, value.restricted)
        writer.name("reason"); nullableStringAdapter.toJson(writer, value.reason)
        writer.name("message"); nullableStringAdapter.toJson(writer, value.message)
        writer.name("businessHourRestrictionMessage"); nullableStringAdapter.toJson(writer, value.businessHourRestrictionMessage)
        writer.name("carRestrictionMessage"); nullableStringAdapter.toJson(writer, value.carRestrictionMessage)
        writer.endObject()
    }

    /**
     * 33 is the exact length of the resulting text.
     */
    override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(").append("Restriction").append(')') }
}

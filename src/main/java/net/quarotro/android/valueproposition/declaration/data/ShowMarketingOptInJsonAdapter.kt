/*
 * Converts ShowMarketingOptIn to and from JSON while keeping the data class's defaults for keys
 * the JSON leaves out. fromJson reads each known key into a local and clears one bit of mask for
 * every property it sees. If all three were seen, it calls the constructor directly. Otherwise it
 * calls the synthetic defaults constructor, found by reflection once and cached, and passes mask
 * so that each omitted property gets its default. toJson writes the three properties in a fixed
 * order.
 */
package net.quarotro.android.valueproposition.declaration.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util

class ShowMarketingOptInJsonAdapter(moshi: Moshi) : JsonAdapter<ShowMarketingOptIn>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "shouldShowMarketOptIn",
        "toggleStatus",
        "toggleText",
    )

    /**
     * One adapter serves both boolean properties; a JSON null for either one throws instead of
     * falling back to false.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "shouldShowMarketOptIn")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "toggleText")

    /**
     * Volatile, so a constructor found by one thread is seen by the others; concurrent first calls
     * may each perform the lookup.
     */
    @Volatile
    private var cachedConstructor: Constructor<ShowMarketingOptIn>? = null

    override fun fromJson(reader: JsonReader): ShowMarketingOptIn? {
        var shouldShowMarketOptIn = false
        var toggleStatus = false
        var toggleText: String? = null
        // Starts with all bits set; bits 0, 1 and 2 are cleared as the three keys are read, and
        // any bit still set tells the defaults constructor to use that property's default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    shouldShowMarketOptIn = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("shouldShowMarketOptIn", "shouldShowMarketOptIn", reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    toggleStatus = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("toggleStatus", "toggleStatus", reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    // A JSON null is kept as null and still counts as present.
                    toggleText = stringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three properties were present, so no defaults are needed
        if (mask == -8) {
            // Reached only when bits 0 to 2 have all been cleared: -1 with its low three bits
            // cleared is …11111000, which is -8.
            return ShowMarketingOptIn(shouldShowMarketOptIn, toggleStatus, toggleText)
        }

        // Example: {"toggleStatus":true} leaves mask = -1 and 0x2.inv() = -3, so
        // shouldShowMarketOptIn and toggleText fall through to this path and take their defaults.
        val localConstructor = cachedConstructor ?: ShowMarketingOptIn::class.java
            .getDeclaredConstructor(
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            .also { cachedConstructor = it }

        return localConstructor.newInstance(
            shouldShowMarketOptIn,
            toggleStatus,
            toggleText,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: ShowMarketingOptIn?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("shouldShowMarketOptIn")
        booleanAdapter.toJson(writer, value.shouldShowMarketOptIn)
        writer.name("toggleStatus")
        booleanAdapter.toJson(writer, value.toggleStatus)
        writer.name("toggleText")
        stringAdapter.toJson(writer, value.toggleText)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(ShowMarketingOptIn)"
}

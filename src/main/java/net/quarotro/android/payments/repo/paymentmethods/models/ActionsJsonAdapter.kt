/*
 * Converts Actions to and from JSON objects with required "redirect" and "close" strings, both
 * handled by one String adapter from the Moshi instance. Reading accepts the two keys in any
 * order, skips unknown ones, and throws if either value is JSON null or either key is absent. A
 * repeated key keeps its last value. Writing always emits redirect, then close.
 */
package net.quarotro.android.payments.repo.paymentmethods.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

public class ActionsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Actions>() {
    private val options: JsonReader.Options = JsonReader.Options.of("redirect", "close")

    /**
     * One adapter serves both fields because they share the String type; the "redirect" label only
     * names the property in adapter error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "redirect")

    /**
     * The capacity of 29 is the exact length of GeneratedJsonAdapter(Actions).
     */
    public override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Actions").append(')')
    }

    public override fun fromJson(reader: JsonReader): Actions {
        var redirect: String? = null
        var close: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> redirect = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("redirect", "redirect", reader)
                1 -> close = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("close", "close",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"redirect": "a"} this throws a missing-property error naming close.
        return Actions(
            redirect = redirect ?: throw Util.missingProperty("redirect", "redirect", reader),
            close = close ?: throw Util.missingProperty("close", "close", reader),
        )
    }

    public override fun toJson(writer: JsonWriter, `value`: Actions?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("redirect")
        stringAdapter.toJson(writer, value.redirect)
        writer.name("close")
        stringAdapter.toJson(writer, value.close)
        writer.endObject()
    }
}

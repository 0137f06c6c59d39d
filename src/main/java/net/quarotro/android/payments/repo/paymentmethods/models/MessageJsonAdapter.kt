/*
 * Reads and writes a Message as a JSON object with an optional icon and a required text. Keys are
 * matched by index in the options table. Unknown keys are skipped, and text is the only field
 * validated. A null text throws at once, and a missing text throws after the object closes.
 */
package net.quarotro.android.payments.repo.paymentmethods.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class MessageJsonAdapter(moshi: Moshi) : JsonAdapter<Message>() {
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("icon", "text"))

    /**
     * Nullable, so a JSON null for icon becomes null instead of an error.
     */
    private val iconAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "icon")

    private val textAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "text")

    override fun fromJson(reader: JsonReader): Message {
        reader.beginObject()
        var icon: String? = null
        var text: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // No check: icon stays null when its value is null or its key is absent.
                0 -> icon = iconAdapter.fromJson(reader)
                1 -> {
                    text = textAdapter.fromJson(reader)
                    if (text == null) {
                        throw Util.unexpectedNull("text", "text", reader)
                    }

                }
            }
        }
        reader.endObject()
        // Reached only when no text key appeared at all, because a null value would already have
        // thrown.
        if (text == null) {
            throw Util.missingProperty("text", "text", reader)
        }
        return Message(icon, text)
    }

    /**
     * A null Message throws rather than writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: Message?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("icon")
            iconAdapter.toJson(writer, value_.icon)
            writer.name("text")
            textAdapter.toJson(writer, value_.text)
            writer.endObject()
        }
    }

    /**
     * The capacity of 29 matches the label's length.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        val r = "GeneratedJsonAdapter(Message)"
        sb.ensureCapacity(29)
        sb.append(r)
        return sb.toString()
    }
}

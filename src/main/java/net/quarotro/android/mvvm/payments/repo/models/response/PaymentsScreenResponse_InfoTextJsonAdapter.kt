/*
 * Converts an info text entry between JSON and InfoText, reading "icon" into iconName and "text"
 * into text. The icon is optional and may be null or absent. The text is required: an explicit
 * null fails during the scan, and a missing key fails after the object closes. Keys not in the
 * options table are skipped.
 */
package net.quarotro.android.mvvm.payments.repo.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class PaymentsScreenResponse_InfoTextJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaymentsScreenResponse.InfoText>() {
    private val options: JsonReader.Options = JsonReader.Options.of("icon", "text")

    /**
     * Both adapters handle String and differ only in the property name passed to Moshi, so each is
     * tied to its own field.
     */
    private val iconNameAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, setOf(), "iconName")

    private val textAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, setOf(), "text")

    override fun fromJson(reader: JsonReader): PaymentsScreenResponse.InfoText {
        reader.beginObject()
        var iconName: String? = null
        var text: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    iconName = iconNameAdapter.fromJson(reader)
                }
                1 -> {
                    text = textAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "text", "text", reader
                    )
                }
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With {"icon":"x"}, text is still null here and a missing-property error for "text" is
        // thrown. {"text":"Hi"} yields InfoText(null, "Hi").
        return PaymentsScreenResponse.InfoText(iconName = iconName, text = text ?: throw Util.missingProperty(
            "text",
            "text", reader
        ))
    }

    /**
     * "icon" is always written, so a null iconName is emitted or dropped according to the writer's
     * null handling.
     */
    override fun toJson(writer: JsonWriter, infoText: PaymentsScreenResponse.InfoText?) {
        if (infoText == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("icon")
        iconNameAdapter.toJson(writer, infoText.iconName)
        writer.name("text")
        textAdapter.toJson(writer, infoText.text)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PaymentsScreenResponse.InfoText)"
    }
}

/*
 * Moshi adapter that maps PaymentsScreenResponse.PaymentMethod to and from a JSON object with the
 * string keys icon, text and action. When reading, the JSON key icon fills the Kotlin property
 * iconName. All three values must be present and non-null, and one shared String adapter from the
 * Moshi instance parses each of them. Writing emits the same three keys in the same order.
 */
package net.quarotro.android.mvvm.payments.repo.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.ListContainsTrueMapper

public class PaymentsScreenResponse_PaymentMethodJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentsScreenResponse.PaymentMethod>() {
    val options: JsonReader.Options = JsonReader.Options.of("icon", "text", "action")

    /**
     * The same non-null String adapter is reused for all three fields.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "iconName")

    public override fun fromJson(reader: JsonReader): PaymentsScreenResponse.PaymentMethod {
        var `iconName`: String? = null
        var `text`: String? = null
        var `action`: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once with unexpectedNull, which names both the
                // property and the JSON key.
                0 -> `iconName` = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconName",
                    "icon", reader)
                1 -> `text` = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
                    reader)
                2 -> `action` = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",
                    "action", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, and missingProperty reports it after
        // the whole object is read; a repeated key overwrites the earlier value, so the last one
        // wins.
        return PaymentsScreenResponse.PaymentMethod(
            iconName = `iconName` ?: throw Util.missingProperty("iconName", "icon", reader),
            text = `text` ?: throw Util.missingProperty("text", "text", reader),
            action = `action` ?: throw Util.missingProperty("action", "action", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PaymentsScreenResponse.PaymentMethod?) {
        // Null input is rejected, so callers that need null output must wrap this adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("icon")
        stringAdapter.toJson(writer, value_.iconName)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("action")
        stringAdapter.toJson(writer, value_.action)
        writer.endObject()
    }

    /**
     * 58 is the character length of the returned text.
     */
    public override fun toString(): String =
        ListContainsTrueMapper.concatWithCapacity(58, "GeneratedJsonAdapter(PaymentsScreenResponse.PaymentMethod)")
}

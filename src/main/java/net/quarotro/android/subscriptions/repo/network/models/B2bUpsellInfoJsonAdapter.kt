/*
 * Converts B2bUpsellInfo to and from a JSON object with four string fields through Moshi's
 * streaming API. fromJson stores each field in a nullable local, chosen by the field's index in
 * the options table, and skips unknown keys. It builds the object only after the closing brace has
 * been read. A field sent as JSON null fails at once, while a field that never appears fails at
 * the end, so both cases throw instead of yielding a partial object. toJson writes the four names
 * in a fixed order.
 */
package net.quarotro.android.subscriptions.repo.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class B2bUpsellInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<B2bUpsellInfo>() {
  /**
   * The order here fixes the indices 0 to 3 used by the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "message",
      "positiveActionTitle", "negativeActionTitle")

  /**
   * One String adapter serves all four fields, and "title" only labels it. It returns null for a
   * JSON null, so each branch below checks the result.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  public override fun fromJson(reader: JsonReader): B2bUpsellInfo {
    var title: String? = null
    var message: String? = null
    var positiveActionTitle: String? = null
    var negativeActionTitle: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                "title", reader)
        1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                "message", reader)
        2 -> positiveActionTitle = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("positiveActionTitle", "positiveActionTitle",
                reader)
        3 -> negativeActionTitle = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("negativeActionTitle", "negativeActionTitle",
                reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"title":"A","message":"B"} reads fully, then fails here on positiveActionTitle as
    // a missing property.
    return B2bUpsellInfo(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader),
        positiveActionTitle = positiveActionTitle ?: throw
            Util.missingProperty("positiveActionTitle", "positiveActionTitle", reader),
        negativeActionTitle = negativeActionTitle ?: throw
            Util.missingProperty("negativeActionTitle", "negativeActionTitle", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: B2bUpsellInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("positiveActionTitle")
    stringAdapter.toJson(writer, value_.positiveActionTitle)
    writer.name("negativeActionTitle")
    stringAdapter.toJson(writer, value_.negativeActionTitle)
    writer.endObject()
  }

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("B2bUpsellInfo").append(')') }
}

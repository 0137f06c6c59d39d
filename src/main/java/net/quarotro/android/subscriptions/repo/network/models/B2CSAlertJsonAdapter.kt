/*
 * Maps B2CSAlert to and from a JSON object whose keys equal its property names. The three
 * mandatory strings go through stringAdapter, while negativeActionTitle uses nullableStringAdapter
 * and may be null or absent. Both adapters come from the same String lookup and differ only in how
 * this code treats null. fromJson gathers values in a single pass and validates them after
 * endObject, and toJson writes them back in declaration order.
 */
package net.quarotro.android.subscriptions.repo.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

public class B2CSAlertJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<B2CSAlert>() {
  /**
   * 31 is the exact length of the result: 20 + 1 + 9 + 1.
   */
  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter").append('(').append("B2CSAlert").append(')') }

  private val options: JsonReader.Options = JsonReader.Options.of("title", "description",
      "positiveActionTitle", "negativeActionTitle")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "negativeActionTitle")

  public override fun fromJson(reader: JsonReader): B2CSAlert {
    var title: String? = null
    var description: String? = null
    var positiveActionTitle: String? = null
    var negativeActionTitle: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title", reader)
        1 -> description = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("description", "description", reader)
        2 -> positiveActionTitle = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("positiveActionTitle", "positiveActionTitle", reader)
        // A JSON null here is kept as null instead of throwing, matching the nullable property.
        3 -> negativeActionTitle = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unrecognised keys are consumed together with their values, so parsing continues at the
          // next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required key never seen in the input throws missingProperty. This differs from the
    // unexpectedNull thrown when the key is present with a null value.
    return B2CSAlert(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description", "description",
        reader),
        positiveActionTitle = positiveActionTitle ?: throw
            Util.missingProperty("positiveActionTitle", "positiveActionTitle", reader),
        negativeActionTitle = negativeActionTitle,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: B2CSAlert?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("positiveActionTitle")
    stringAdapter.toJson(writer, value_.positiveActionTitle)
    writer.name("negativeActionTitle")
    // With Moshi's default writer, a null here drops the key from the output unless serializeNulls
    // is enabled.
    nullableStringAdapter.toJson(writer, value_.negativeActionTitle)
    writer.endObject()
  }
}

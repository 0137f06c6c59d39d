/*
 * Reads and writes B2CSAction as a JSON object whose keys match the property names. fromJson
 * collects values into locals while streaming and hands the nested alert and details objects to
 * their own adapters obtained from Moshi. It builds the action only once the object is closed.
 * toJson emits all four keys in the same order.
 */
package net.quarotro.android.subscriptions.repo.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

public class B2CSActionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<B2CSAction>() {
  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter").append('(').append("B2CSAction").append(')') }

  /**
   * The indices 0 to 3 that selectName returns in fromJson refer to positions in this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "type", "alert",
      "details")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val alertAdapter: JsonAdapter<B2CSAlert?> = moshi.adapter(B2CSAlert::class.java,
      emptySet(), "alert")

  private val detailsAdapter: JsonAdapter<B2CSDetails?> = moshi.adapter(B2CSDetails::class.java,
      emptySet(), "details")

  public override fun fromJson(reader: JsonReader): B2CSAction {
    var title: String? = null
    var type: String? = null
    var alert: B2CSAlert? = null
    var details: B2CSDetails? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // title and type share one String adapter, and a JSON null for either throws here rather
        // than being stored.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title", reader)
        1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        2 -> alert = alertAdapter.fromJson(reader)
        3 -> details = detailsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader aligned, so unknown keys are
          // ignored, including ones with nested objects.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required field that never appeared throws missingProperty here, while alert and details
    // simply stay null.
    return B2CSAction(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        alert = alert,
        details = details,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: B2CSAction?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("alert")
    alertAdapter.toJson(writer, value_.alert)
    writer.name("details")
    detailsAdapter.toJson(writer, value_.details)
    writer.endObject()
  }
}

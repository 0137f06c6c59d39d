/*
 * Reads and writes the single nullable "message" field of B2CSLocalParkerInfo with Moshi's
 * streaming reader and writer. fromJson matches each key by its index in the options table and
 * skips any other key. toJson rejects a null object unless the adapter is wrapped with nullSafe().
 */
package net.quarotro.android.subscriptions.repo.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class B2CSLocalParkerInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<B2CSLocalParkerInfo>() {
  /**
   * Index 0 here must match the branch in fromJson, so adding a name means adding a branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message")

  private val messageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  public override fun fromJson(reader: JsonReader): B2CSLocalParkerInfo {
    // Stays null when the key is absent, so a missing key and an explicit JSON null both give a
    // null message.
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> message = messageAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return B2CSLocalParkerInfo(
        message = message
    )
  }

  public override fun toJson(writer: JsonWriter, value_: B2CSLocalParkerInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    messageAdapter.toJson(writer, value_.message)
    writer.endObject()
  }

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("B2CSLocalParkerInfo").append(')') }
}

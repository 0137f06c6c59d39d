/*
 * Reads and writes a ChatbotUrl as a JSON object with one string field, url. fromJson scans the
 * object's names, keeps the value for url and skips every other name. It fails if url is absent or
 * null. toJson writes that same single field back.
 */
package net.quarotro.android.ai.chatbot

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class ChatbotUrlJsonAdapter(moshi: Moshi) : JsonAdapter<ChatbotUrl>() {
  /**
   * selectName returns 0 for "url" and -1 for any other name, and the when in fromJson branches on
   * that index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val urlAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "url")

  override fun toString(): String = "GeneratedJsonAdapter(ChatbotUrl)"

  @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
  public override fun fromJson(reader: JsonReader): ChatbotUrl {
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> url = urlAdapter.fromJson(reader) ?: throw unexpectedNull("url", "url",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the object repeats the url key, each match reassigns url, so the last value wins.
    return ChatbotUrl(
        url = url ?: throw missingProperty("url", "url", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ChatbotUrl?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    urlAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}

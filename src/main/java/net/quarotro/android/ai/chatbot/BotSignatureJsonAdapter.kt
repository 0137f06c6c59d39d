/*
 * Reads and writes BotSignature as a JSON object through Moshi. fromJson matches keys against
 * options by index, passes each value to a string or long adapter created once per instance, and
 * skips unknown keys. A null value fails at its own key, and a missing key fails after endObject,
 * when the object is built. toJson writes userId, epoch and signature in that order.
 */
package net.quarotro.android.ai.chatbot

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class BotSignatureJsonAdapter(moshi: Moshi) : JsonAdapter<BotSignature>() {
  private val options: JsonReader.Options = JsonReader.Options.of("userId", "epoch", "signature")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "userId")
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "epoch")

  override fun fromJson(reader: JsonReader): BotSignature {
    var userId: String? = null
    var epoch: Long? = null
    var signature: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The nullable string adapter is reused for required strings; the elvis throw turns a JSON
        // null into an error naming the field.
        0 -> userId = nullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId", reader)
        1 -> epoch = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("epoch", "epoch", reader)
        2 -> signature = nullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("signature", "signature", reader)
        -1 -> { reader.skipName(); reader.skipValue() }
      }
    }
    reader.endObject()
    // For example, {"userId":"u","epoch":5} gets this far without a signature and fails with a
    // missing-property error.
    return BotSignature(
        userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
        epoch = epoch ?: throw Util.missingProperty("epoch", "epoch", reader),
        signature = signature ?: throw Util.missingProperty("signature", "signature", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BotSignature?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    nullableStringAdapter.toJson(writer, value_.userId)
    writer.name("epoch")
    longAdapter.toJson(writer, value_.epoch)
    writer.name("signature")
    nullableStringAdapter.toJson(writer, value_.signature)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(BotSignature)") }
}

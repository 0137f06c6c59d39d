/*
 * Converts OrderCoreBackendError to and from a JSON object, reading and writing all four string
 * fields through one shared String adapter. fromJson matches each name against the prebuilt
 * options table and skips unknown names. It throws on an explicit null or an absent field, so a
 * returned object always has every field set. toJson writes the fields in the fixed order key,
 * message, devMessage, type.
 */
package net.quarotro.android.parkbyorderrepo.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

internal class OrderCoreBackendErrorJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OrderCoreBackendError>() {
  /**
   * The position of each name here sets the selectName result, 0 to 3, that the when branches in
   * fromJson match on. Reordering these names means reordering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key", "message", "devMessage",
      "type")

  /**
   * This one String adapter is used for all four fields, not just key.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "key")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("OrderCoreBackendError").append(')') }

  override fun fromJson(reader: JsonReader): OrderCoreBackendError {
    reader.beginObject()

    var key: String? = null
    var message: String? = null
    var devMessage: String? = null
    var type: String? = null

    while (reader.hasNext()) {
      // selectName returns -1 for any name outside options, so an extra field such as "code" is
      // skipped rather than failing the parse.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null throws here at once, while a field that never appears is only
        // caught after endObject.
        0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message",
            reader)
        2 -> devMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("devMessage",
            "devMessage", reader)
        3 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
      }
    }
    reader.endObject()
    // Any local still null here was absent from the object. For example, {"key":"k"} fails on
    // message.
    return OrderCoreBackendError(
        key = key ?: throw Util.missingProperty("key", "key", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader),
        devMessage = devMessage ?: throw Util.missingProperty("devMessage", "devMessage", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: OrderCoreBackendError?) {
    if (value_ == null) {
      // A null value is rejected here, so nullable writing has to go through nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      writer.beginObject()
      writer.name("key")
      stringAdapter.toJson(writer, value_.key)
      writer.name("message")
      stringAdapter.toJson(writer, value_.message)
      writer.name("devMessage")
      stringAdapter.toJson(writer, value_.devMessage)
      writer.name("type")
      stringAdapter.toJson(writer, value_.type)
      writer.endObject()
    }
  }
}

/*
 * Converts ChatbotToken to and from a JSON object with the keys token and decagon. Reading records
 * in a bit mask which parameters appeared and then picks a construction path. It calls the primary
 * constructor when decagon was seen, or a cached reflective constructor that applies decagon's
 * default when it was not. Writing always emits both keys.
 */
package net.quarotro.android.ai.chatbot

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class ChatbotTokenJsonAdapter(moshi: Moshi) : JsonAdapter<ChatbotToken>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token", "decagon")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  private val decagonSignatureAdapter: JsonAdapter<DecagonSignature?> =
      moshi.adapter(DecagonSignature::class.java, emptySet(), "decagon")

  @Volatile
  private var constructorRef: Constructor<ChatbotToken>? = null

  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(")
    append("ChatbotToken")
    append(')')
  }

  override fun fromJson(reader: JsonReader): ChatbotToken {
    var token: String? = null
    var decagon: DecagonSignature? = null
    // All bits start set; a cleared bit marks a parameter that was read, with bit 1 standing for
    // decagon.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
            "token", reader)
        1 -> {
          decagon = decagonSignatureAdapter.fromJson(reader)
          // Clearing bit 1 records that decagon was present, even when its value was JSON null.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Equality with 0xfffffffd means decagon was read, so every argument is known and the
    // constructor can be called directly.
    return if (mask0 == 0xfffffffd.toInt()) {
      ChatbotToken(
          token = token ?: throw Util.missingProperty("token", "token", reader),
          decagon = decagon
      )
    } else {
      // The constructor is looked up once and cached in the volatile field; a concurrent first
      // call only repeats the lookup.
      val localConstructor = constructorRef ?: ChatbotToken::class.java.getDeclaredConstructor(
          String::class.java, DecagonSignature::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // With bit 1 still set in the mask, the constructor substitutes decagon's default of null.
      localConstructor.newInstance(
          token ?: throw Util.missingProperty("token", "token", reader),
          decagon,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ChatbotToken?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("decagon")
    decagonSignatureAdapter.toJson(writer, value_.decagon)
    writer.endObject()
  }
}

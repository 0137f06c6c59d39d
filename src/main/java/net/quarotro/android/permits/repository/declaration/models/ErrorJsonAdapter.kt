/*
 * Reads and writes Error objects whose two fields are optional and may be null. fromJson records
 * in a bit mask which keys appeared. If both appeared, it calls the Kotlin constructor directly;
 * otherwise it calls the synthetic defaults constructor through reflection, so Error's own
 * defaults fill the missing fields. That constructor is looked up once and then cached.
 */
package net.quarotro.android.permits.repository.declaration.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonWriter

class ErrorJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Error>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "message")

  /**
   * The boxed Long type lets a JSON null decode to null instead of failing.
   */
  private val codeAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "code")

  private val messageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  /**
   * Volatile makes a constructor cached by one thread visible to the others; threads that race on
   * the first lookup each store the same constructor.
   */
  @Volatile
  private var constructorCache: Constructor<Error>? = null

  override fun fromJson(reader: JsonReader): Error {
    var code: Long? = null
    var message: String? = null
    // Bit 0 stands for code and bit 1 for message. A set bit means the key was not read and its
    // default applies; -1 starts with every bit set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = codeAdapter.fromJson(reader)
          // 0xfffffffe is -2, so this clears only bit 0.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          message = messageAdapter.fromJson(reader)
          // 0xfffffffd is -3, so this clears only bit 1.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both low bits are cleared, so both keys appeared, even if their values were
    // null. For example, {"code":5} leaves mask0 at -3, bit 1 still set, and message takes the
    // reflective path to its default.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Error(
          code = code,
          message = message
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<Error> = this.constructorCache ?:
        Error::class.java.getDeclaredConstructor(Long::class.javaObjectType,
        String::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
        .also { this.constructorCache = it }
    // The mask tells the defaults constructor which parameters to replace with defaults; the
    // trailing null fills the DefaultConstructorMarker slot.
    return localConstructor.newInstance(
        code,
        message,
        mask0,
        null
    )
  }

  /**
   * Both keys are always named in the same order; a null field is handed to its nullable adapter
   * as is.
   */
  override fun toJson(writer: JsonWriter, value_: Error?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    codeAdapter.toJson(writer, value_.code)
    writer.name("message")
    messageAdapter.toJson(writer, value_.message)
    writer.endObject()
  }

  /**
   * The capacity 27 is 21 characters of prefix, 5 of "Error" and the closing parenthesis.
   */
  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Error").append(')') }
}

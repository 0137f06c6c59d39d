/*
 * Converts ErrorResponse.InnerError to and from JSON objects with six keys, where "reasons" nests
 * further InnerError values. fromJson clears one bit of a mask for each key it reads. If all six
 * keys arrived, it calls the constructor directly. Otherwise it uses Kotlin's default-arguments
 * constructor through reflection, so the missing properties take their declared defaults. toJson
 * writes every key in a fixed order.
 */
package net.quarotro.android.epclient.web.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class ErrorResponse_InnerErrorJsonAdapter(moshi: Moshi) :
    JsonAdapter<ErrorResponse.InnerError>() {
  /**
   * Each option index equals its key's bit in localMask0: code is bit 0 (value 1), and params is
   * bit 5 (value 32).
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "message", "url",
      "reasons", "localization", "params")

  /**
   * code is a primitive long, so a JSON null for it cannot be stored and is rejected while
   * parsing.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "code")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  /**
   * Each element is an InnerError, so nested reasons are parsed recursively with the InnerError
   * adapter obtained from moshi.
   */
  private val nullableMutableListOfInnerErrorAdapter:
      JsonAdapter<MutableList<ErrorResponse.InnerError>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      ErrorResponse.InnerError::class.java), emptySet(), "reasons")

  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "localization")

  private val nullableParamsAdapter: JsonAdapter<Params?> = moshi.adapter(Params::class.java,
      emptySet(), "params")

  @Volatile
  private var constructorRef: Constructor<ErrorResponse.InnerError>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ErrorResponse.InnerError)"

  override fun fromJson(reader: JsonReader): ErrorResponse.InnerError {
    // Every bit starts set, and reading a key clears its bit, so a bit still set means that
    // property was absent. Example: reading only code and message gives -1 & ~1 & ~2 = 0xFFFFFFFC.
    var localMask0 = -1
    // 0L is a placeholder; if code is absent, its bit stays set and the defaults constructor
    // substitutes the declared default.
    var code: Long? = 0L
    var message: String? = null
    var url: String? = null
    var reasons: MutableList<ErrorResponse.InnerError>? = null
    var localization: Map<String, String>? = null
    var params: Params? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A present but null code aborts parsing with an unexpected-null error that names the
          // key.
          code = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
          localMask0 = localMask0 and 1.inv()
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          localMask0 = localMask0 and 2.inv()
        }
        2 -> {
          url = nullableStringAdapter.fromJson(reader)
          localMask0 = localMask0 and 4.inv()
        }
        3 -> {
          reasons = nullableMutableListOfInnerErrorAdapter.fromJson(reader)
          localMask0 = localMask0 and 8.inv()
        }
        4 -> {
          localization = nullableMapOfStringStringAdapter.fromJson(reader)
          localMask0 = localMask0 and 16.inv()
        }
        5 -> {
          params = nullableParamsAdapter.fromJson(reader)
          localMask0 = localMask0 and 32.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All six properties present: call the primary constructor directly
    return if (localMask0 == 0xffffffc0.toInt()) {
      // code!! cannot throw here, because a cleared bit 0 means code was assigned a non-null long.
      ErrorResponse.InnerError(
          code = code!!,
          message = message,
          url = url,
          reasons = reasons,
          localization = localization,
          params = params
      )
    } else {
      // The parameter list is the six property types, then the int mask and the marker type, which
      // matches Kotlin's default-arguments constructor.
      val constructorRef =
          this.constructorRef ?:
              ErrorResponse.InnerError::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
              String::class.java, String::class.java, MutableList::class.java, Map::class.java,
              Params::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // localMask0 tells that constructor which arguments to replace with defaults, and the
      // trailing null fills the marker slot.
      constructorRef.newInstance(code,
          message, url, reasons, localization, params , localMask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ErrorResponse.InnerError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Emits every key in option order, whether or not its value came from a default; null values
    // pass through the nullable adapters.
    writer.beginObject()
    writer.name("code")
    longAdapter.toJson(writer, value_.code)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("reasons")
    nullableMutableListOfInnerErrorAdapter.toJson(writer, value_.reasons)
    writer.name("localization")
    nullableMapOfStringStringAdapter.toJson(writer, value_.localization)
    writer.name("params")
    nullableParamsAdapter.toJson(writer, value_.params)
    writer.endObject()
  }
}

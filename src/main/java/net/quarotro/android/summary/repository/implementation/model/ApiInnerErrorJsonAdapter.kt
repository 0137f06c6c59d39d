/*
 * Converts ApiInnerError to and from a JSON object with an optional "code" key. It tracks in a bit
 * mask whether the key appeared, so an absent key falls back to the class default through Kotlin's
 * default-argument constructor, which is looked up once by reflection and cached.
 */
package net.quarotro.android.summary.repository.implementation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

internal class ApiInnerErrorJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiInnerError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code")

  /**
   * Uses the boxed Long type, so a JSON null reads as null instead of failing.
   */
  private val codeAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(),
      "code")

  @Volatile
  private var cachedConstructor: Constructor<ApiInnerError>? = null

  override fun fromJson(reader: JsonReader): ApiInnerError {
    var code: Long? = null
    // Every bit starts set, which means "use the default". Bit 0 stands for code and is cleared
    // once the key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = codeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A mask of 0xfffffffe means code was seen, so the primary constructor is enough. An empty
    // object leaves the mask at -1 and takes the reflective path with bit 0 still set.
    if (mask0 == 0xfffffffe.toInt()) {
      return ApiInnerError(
          code = code
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor = cachedConstructor
      if (localConstructor == null) {
        localConstructor = ApiInnerError::class.java.getDeclaredConstructor(Long::class.javaObjectType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        // The field is volatile so other threads see the stored constructor, and the lookup
        // repeats only while the field is still null.
        this.cachedConstructor = localConstructor
      }
      return localConstructor.newInstance(
          code,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ApiInnerError?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    codeAdapter.toJson(writer, value.code)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ApiInnerError").append(')') }
}

/*
 * Converts ApiInnerError to and from a JSON object with one optional, nullable "code" long.
 * fromJson records in a bit mask whether "code" appeared. When it did, the object is built
 * directly. When it did not, it is built through Kotlin's synthetic default-argument constructor,
 * which is found by reflection and cached.
 */
package net.quarotro.android.subscriptions.repo.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import unnamed.ListContainsTrueMapper

internal class ApiInnerErrorJsonAdapter(moshi: Moshi) : JsonAdapter<ApiInnerError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code")

  private val codeAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "code")

  /**
   * Volatile, so a constructor stored by one thread is seen by others; two threads may both look
   * it up before either stores it.
   */
  @Volatile
  private var constructorCache: Constructor<ApiInnerError>? = null

  override fun fromJson(reader: JsonReader): ApiInnerError {
    reader.beginObject()

    var code: Long? = null
    // Bits start set, meaning "use the default"; reading "code" clears bit 0 even when its value
    // is JSON null.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = codeAdapter.fromJson(reader)
          // $mask is inverted
          mask0 = mask0 and 0x1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with "code" present, -1 and ~1 gives 0xfffffffe, so the plain constructor runs;
    // with it absent, the mask stays -1 and the reflective path applies the default.
    return if (mask0 == 0xfffffffe.toInt()) {
      ApiInnerError(
          code = code
      )
    } else {
      val localConstructor: Constructor<ApiInnerError>? = this.constructorCache
      val localConstructor_u = localConstructor ?: ApiInnerError::class.java.getDeclaredConstructor(
          Long::class.javaObjectType,
          Int::class.javaPrimitiveType,

          Util.DEFAULT_CONSTRUCTOR_MARKER)!!
      .also { this.constructorCache = it }
      localConstructor_u.newInstance(
          code,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ApiInnerError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    codeAdapter.toJson(writer, value_.code)
    writer.endObject()
  }

  override fun toString(): String = ListContainsTrueMapper.concatWithCapacity(35,
      "GeneratedJsonAdapter(ApiInnerError)")
}

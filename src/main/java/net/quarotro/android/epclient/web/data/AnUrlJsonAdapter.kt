/*
 * Converts AnUrl to and from a JSON object whose only key is url, skipping any other keys.
 * fromJson uses the plain constructor when url was present, even as null. Otherwise it uses a
 * cached reflective defaults constructor so that the declared default applies.
 */
package net.quarotro.android.epclient.web.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class AnUrlJsonAdapter(moshi: Moshi) : JsonAdapter<AnUrl>() {
  private val options = JsonReader.Options.of("url")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "url")

  @Volatile
  private var constructorRef: Constructor<AnUrl>? = null

  /**
   * Capacity 27 equals the length of the built string: 21 for the prefix, 5 for AnUrl and 1 for
   * the bracket.
   */
  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("AnUrl").append(')') }

  override fun fromJson(reader: JsonReader): AnUrl {
    var url: String? = null
    // Clearing bit 0 records that url was read; an unchanged -1 means the key was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          url = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      return AnUrl(url)
    } else {
      val localConstructor: Constructor<AnUrl> = this.constructorRef ?:
          AnUrl::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Mask -1 makes the defaults constructor use url's declared default, and null fills the
      // marker parameter.
      return localConstructor.newInstance(url, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: AnUrl?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}

/*
 * Converts AdditionalCarProperty to and from a JSON object with keys parkingUserId and enable.
 * fromJson records in a bit mask whether parkingUserId appeared. It then builds the object with
 * the plain constructor, or, when that key is absent, with a defaults constructor that it finds by
 * reflection and caches in constructorRef. enable is required on both paths, and toJson writes
 * both keys in a fixed order.
 */
package net.quarotro.android.epclient.web.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

public class AdditionalCarPropertyJsonAdapter(moshi: Moshi) : JsonAdapter<AdditionalCarProperty>() {
  /**
   * Indices follow the when branches in fromJson: 0 is parkingUserId and 1 is enable. Any other
   * key gives -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("parkingUserId", "enable")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "parkingUserId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "enable")

  @Volatile
  private var constructorRef: Constructor<AdditionalCarProperty>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("AdditionalCarProperty").append(')') }

  override fun fromJson(reader: JsonReader): AdditionalCarProperty {
    var parkingUserId: Long? = null
    var enable: Boolean? = null
    // All bits start set; clearing bit 0 marks parkingUserId as read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          parkingUserId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          enable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enable", "enable",
              reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // True only when parkingUserId was read, even as JSON null, so its value is passed on as
    // given.
    if (mask0 == 0xfffffffe.toInt()) {
      return AdditionalCarProperty(parkingUserId, enable ?: throw Util.missingProperty("enable", "enable",
          reader))
    } else {
      // Mask -1 tells the defaults constructor to use parkingUserId's declared default, and the
      // trailing null fills its marker parameter. Concurrent first calls may each look the
      // constructor up, and either result works.
      val localConstructor: Constructor<AdditionalCarProperty> = this.constructorRef ?:
          AdditionalCarProperty::class.java.getDeclaredConstructor(Long::class.javaObjectType,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          parkingUserId, enable ?: throw Util.missingProperty("enable", "enable", reader),
          mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: AdditionalCarProperty?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("parkingUserId")
    nullableLongAdapter.toJson(writer, value_.parkingUserId)
    writer.name("enable")
    booleanAdapter.toJson(writer, value_.enable)
    writer.endObject()
  }
}

/*
 * Reads and writes ApiPriceElement as a JSON object with four keys, with one string adapter shared
 * by type and description. fromJson records in a bit mask which optional keys appeared. If both
 * appeared, it calls the normal constructor. Otherwise it calls a constructor that takes the mask
 * and applies the Kotlin defaults for the absent ones. That constructor is found by reflection and
 * then cached in constructorRef.
 */
package net.quarotro.android.summary.repository.implementation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

internal class ApiPriceElementJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiPriceElement>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "description", "value", "formattedValue")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

  /**
   * The boxed Double type lets a JSON null come back as null instead of failing.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaObjectType, emptySet(), "value")

  private val formattedValueAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "formattedValue")

  /**
   * Volatile, so a constructor cached by one thread is seen by the others. Two threads racing here
   * only repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ApiPriceElement>? = null

  public override fun fromJson(reader: JsonReader): ApiPriceElement {
    reader.beginObject()
    var type: String? = null
    var description: String? = null
    var value: Double? = null
    var formattedValue: String? = null
    // All bits start set, meaning "use the default". Bit 2 stands for value and bit 3 for
    // formattedValue. Each bit is cleared when its key is read, even if the JSON value is null.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description",
            reader)
        2 -> {
          value = doubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          formattedValue = formattedValueAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff3 is -1 with bits 2 and 3 cleared, so both optional keys were present. Example:
    // with only type and description, mask0 stays -1, and the else branch defaults both optional
    // fields to null.
    return if (mask0 == 0xfffffff3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ApiPriceElement(
          type = type ?: throw Util.missingProperty("type", "type", reader),
          description = description ?: throw Util.missingProperty("description", "description", reader),
          value = value,
          formattedValue = formattedValue
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ApiPriceElement> = this.constructorRef ?: ApiPriceElement::class.java.getDeclaredConstructor(String::class.java, String::class.java, Double::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter. Type and description are still checked
      // first, so a missing required key throws before the constructor runs.
      localConstructor.newInstance(
          type ?: throw Util.missingProperty("type", "type", reader),
          description ?: throw Util.missingProperty("description", "description", reader),
          value,
          formattedValue,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ApiPriceElement?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("value")
    doubleAdapter.toJson(writer, value_.value)
    writer.name("formattedValue")
    formattedValueAdapter.toJson(writer, value_.formattedValue)
    writer.endObject()
  }

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ApiPriceElement").append(')') }
}

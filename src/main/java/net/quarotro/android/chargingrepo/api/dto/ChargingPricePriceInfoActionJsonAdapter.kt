/*
 * Converts ChargingPricePriceInfoAction to and from a JSON object with url and title keys. One
 * String? adapter reads and writes both values. fromJson marks each key it finds in a bit mask,
 * and the mask decides whether the ordinary constructor or a cached reflective one that applies
 * defaults builds the result.
 */
package net.quarotro.android.chargingrepo.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class ChargingPricePriceInfoActionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChargingPricePriceInfoAction>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url", "title")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(), "url")

    @Volatile
    private var constructorCache: Constructor<ChargingPricePriceInfoAction>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ChargingPricePriceInfoAction)"

    override fun fromJson(reader: JsonReader): ChargingPricePriceInfoAction {
      reader.beginObject()
      var url: String? = null
      var title: String? = null
      // Bit 0 is url and bit 1 is title. A key clears its bit even when its value is JSON null.
      var mask = -1
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
            url = stringAdapter.fromJson(reader)
            mask = mask and (0x0001).inv()
          }
          1 -> {
            title = stringAdapter.fromJson(reader)
            mask = mask and (0x0002).inv()
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // 0xfffffffc means bits 0 and 1 are both cleared, so both keys appeared.
      if (mask == 0xfffffffc.toInt()) {
        return ChargingPricePriceInfoAction(
            url = url,
            title = title
        )
      }
      // Example: {"title":"x"} leaves mask 0xfffffffe, so the set bit 0 gives url its default of
      // null. An empty object leaves -1, and both properties take defaults.
      val constructorCache: Constructor<ChargingPricePriceInfoAction> = this.constructorCache ?:
          ChargingPricePriceInfoAction::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorCache = it }
      return constructorCache.newInstance(
          url,
          title,
          mask,
          null
      )
    }

    /**
     * Both properties are always passed to the writer, under the same keys fromJson reads.
     */
    override fun toJson(writer: JsonWriter, value_: ChargingPricePriceInfoAction?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("url")
      stringAdapter.toJson(writer, value_.url)
      writer.name("title")
      stringAdapter.toJson(writer, value_.title)
      writer.endObject()
    }
}

/*
 * Maps ChargingPricePriceInfo to and from a JSON object with info and action keys. fromJson reads
 * info as a string and action through the nested action adapter. It tracks whether info was
 * present in a mask that chooses between the direct constructor and a cached reflective one that
 * supplies defaults. toJson writes both keys.
 */
package net.quarotro.android.chargingrepo.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class ChargingPricePriceInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChargingPricePriceInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("info", "action")

    private val infoAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(), "info")

    private val actionAdapter: JsonAdapter<ChargingPricePriceInfoAction?> =
        moshi.adapter(ChargingPricePriceInfoAction::class.java, setOf(), "action")

    @Volatile
    private var constructorCache: Constructor<ChargingPricePriceInfo>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ChargingPricePriceInfo)"

    override fun fromJson(reader: JsonReader): ChargingPricePriceInfo {
      reader.beginObject()
      var info: String? = null
      var action: ChargingPricePriceInfoAction? = null
      // Only info has a mask bit (bit 0). action has no default, so it is not tracked and stays
      // null when its key is missing or null.
      var mask = -1
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
            info = infoAdapter.fromJson(reader)
            mask = mask and (0x0001).inv()
          }
          1 -> action = actionAdapter.fromJson(reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // 0xfffffffe means info was present, so the direct constructor runs.
      if (mask == 0xfffffffe.toInt()) {
        return ChargingPricePriceInfo(
            info = info,
            action = action
        )
      }
      // Otherwise mask is -1, and the reflective call lets info take its default of null while
      // action is passed as read.
      val constructorCache: Constructor<ChargingPricePriceInfo> = this.constructorCache ?:
          ChargingPricePriceInfo::class.java.getDeclaredConstructor(String::class.java,
          ChargingPricePriceInfoAction::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorCache = it }
      return constructorCache.newInstance(
          info,
          action,
          mask,
          null
      )
    }

    /**
     * Throws on a null value, so a nullable property of this type needs the adapter wrapped with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ChargingPricePriceInfo?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("info")
      infoAdapter.toJson(writer, value_.info)
      writer.name("action")
      actionAdapter.toJson(writer, value_.action)
      writer.endObject()
    }
}

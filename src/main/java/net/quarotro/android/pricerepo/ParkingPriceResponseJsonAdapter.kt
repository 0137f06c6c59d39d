/*
 * Converts ParkingPriceResponse to and from JSON with Moshi, mapping the key priceInclVat to
 * price. Reading records in a bit mask which keys appeared. If both appeared, it calls the normal
 * constructor; otherwise it calls the Kotlin defaults constructor, found by reflection and cached,
 * so missing fields take their declared defaults. Writing emits both keys.
 */
package net.quarotro.android.pricerepo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

@Suppress("unused")
class ParkingPriceResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ParkingPriceResponse>() {
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ParkingPriceResponse").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("priceInclVat", "currency")

  private val priceAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "price")

  private val currencyAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "currency")

  @Volatile
  private var constructorCache: Constructor<ParkingPriceResponse>? = null

  override fun fromJson(reader: JsonReader): ParkingPriceResponse {
    var price: Double? = 0.0
    var currency: String? = null
    // All bits start set, and a set bit tells the defaults constructor to use that parameter's
    // default; bit 0 stands for price and bit 1 for currency.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws instead of falling back to 0.0, because price is non-null.
        0 -> {
          // priceInclVat
          price = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price",
              "priceInclVat", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // currency
          currency = currencyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: both keys clear bits 0 and 1, leaving 0xfffffffc, so the direct call is used; with
    // only currency the mask is 0xfffffffd, and bit 0 makes price 0.0.
    return if (mask0 == 0xfffffffc.toInt()) {
      ParkingPriceResponse(
          price = price as Double,
          currency = currency
      )
    } else {
      // Concurrent first reads may each look up the constructor, and the last write to the
      // volatile cache wins.
      val localConstructor: Constructor<ParkingPriceResponse> = this.constructorCache ?:
          ParkingPriceResponse::class.java.getDeclaredConstructor(Double::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorCache = it
          }
      // The trailing null fills the DefaultConstructorMarker parameter that the synthetic
      // constructor requires.
      localConstructor.newInstance(
          price,
          currency,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ParkingPriceResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("priceInclVat")
    priceAdapter.toJson(writer, value.price)
    writer.name("currency")
    currencyAdapter.toJson(writer, value.currency)
    writer.endObject()
  }
}

/*
 * Converts ChargingPriceCalculatedTransactionFee to and from JSON objects by hand, one field at a
 * time. Reading matches each key against a fixed name table and stores its value in a local. It
 * also clears one mask bit for each key it sees, and skips unknown keys. After the object closes,
 * the mask picks the path: either the plain constructor with all eleven values, or the Kotlin
 * defaults constructor, found by reflection and cached, so missing keys take their declared
 * defaults. Writing emits every property in the same order, using three shared value adapters, one
 * per value type.
 */
package net.quarotro.android.chargingrepo.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class ChargingPriceCalculatedTransactionFeeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChargingPriceCalculatedTransactionFee>() {
  /**
   * Name table for selectName. A key's position here is the index matched in fromJson and also the
   * mask bit it clears (index n clears bit 1 shl n), so reordering names would send values to the
   * wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("price", "currency", "unit",
      "validFrom", "validTo", "minDuration", "maxDuration", "minKwh", "maxKwh", "minPower",
      "maxPower")

  /**
   * One adapter for the boxed Double type serves price, minKwh, maxKwh, minPower and maxPower, so
   * each of them may come back null.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(),
      "price")

  /**
   * Shared by currency, unit, validFrom and validTo.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "currency")

  /**
   * Shared by minDuration and maxDuration.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "minDuration")

  /**
   * Holds the defaults constructor, looked up on the first read that lacks some key and reused
   * after that. It is volatile so a value stored by one thread is seen by the others; if two
   * threads race, each just does the same lookup.
   */
  @Volatile
  private var cachedConstructor: Constructor<ChargingPriceCalculatedTransactionFee>? = null

  /**
   * Capacity 59 is exactly the length of the result,
   * GeneratedJsonAdapter(ChargingPriceCalculatedTransactionFee).
   */
  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("ChargingPriceCalculatedTransactionFee").append(')') }

  override fun fromJson(reader: JsonReader): ChargingPriceCalculatedTransactionFee {
    var price: Double? = null
    var currency: String? = null
    var unit: String? = null
    var validFrom: String? = null
    var validTo: String? = null
    var minDuration: Long? = null
    var maxDuration: Long? = null
    var minKwh: Double? = null
    var maxKwh: Double? = null
    var minPower: Double? = null
    var maxPower: Double? = null
    // Starts with all 32 bits set. Each of the eleven cases clears its own bit, even when the JSON
    // value is null, so a bit still set later means that key never appeared.
    var mask: Int = -1
    reader.beginObject()
    // A repeated key runs its case again, so the last value wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          price = nullableDoubleAdapter.fromJson(reader)
          mask = mask and 0x1.inv()
        }
        1 -> {
          currency = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x2.inv()
        }
        2 -> {
          unit = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x4.inv()
        }
        3 -> {
          validFrom = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x8.inv()
        }
        4 -> {
          validTo = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x10.inv()
        }
        5 -> {
          minDuration = nullableLongAdapter.fromJson(reader)
          mask = mask and 0x20.inv()
        }
        6 -> {
          maxDuration = nullableLongAdapter.fromJson(reader)
          mask = mask and 0x40.inv()
        }
        7 -> {
          minKwh = nullableDoubleAdapter.fromJson(reader)
          mask = mask and 0x80.inv()
        }
        8 -> {
          maxKwh = nullableDoubleAdapter.fromJson(reader)
          mask = mask and 0x100.inv()
        }
        9 -> {
          minPower = nullableDoubleAdapter.fromJson(reader)
          mask = mask and 0x200.inv()
        }
        10 -> {
          maxPower = nullableDoubleAdapter.fromJson(reader)
          mask = mask and 0x400.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff800 has only the low eleven bits clear, which means every key was present. For
    // example, an object holding only price and currency leaves mask 0xfffffffc, so the else
    // branch runs.
    if (mask == 0xfffff800.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ChargingPriceCalculatedTransactionFee(
          price = price,
          currency = currency,
          unit = unit,
          validFrom = validFrom,
          validTo = validTo,
          minDuration = minDuration,
          maxDuration = maxDuration,
          minKwh = minKwh,
          maxKwh = maxKwh,
          minPower = minPower,
          maxPower = maxPower
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (lazily cached)
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ChargingPriceCalculatedTransactionFee> =
          this.cachedConstructor ?:
          ChargingPriceCalculatedTransactionFee::class.java.getDeclaredConstructor(Double::class.javaObjectType,
              String::class.java, String::class.java, String::class.java, String::class.java,
              Long::class.javaObjectType, Long::class.javaObjectType, Double::class.javaObjectType,
              Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.cachedConstructor = it }
      // Arguments follow the primary constructor's parameter order, then the mask, then null for
      // the marker parameter. A set bit tells the defaults constructor to use that parameter's
      // declared default. With mask 0xfffffffc, price and currency keep the values read and the
      // other nine become null.
      return localConstructor.newInstance(
          price,
          currency,
          unit,
          validFrom,
          validTo,
          minDuration,
          maxDuration,
          minKwh,
          maxKwh,
          minPower,
          maxPower,
          mask,
          null
      )
    }
  }

  /**
   * Writes all eleven names in declaration order. Null properties also go through the adapters,
   * and whether they show up in the output follows the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: ChargingPriceCalculatedTransactionFee?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("price")
    nullableDoubleAdapter.toJson(writer, value.price)

    writer.name("currency")
    nullableStringAdapter.toJson(writer, value.currency)

    writer.name("unit")
    nullableStringAdapter.toJson(writer, value.unit)

    writer.name("validFrom")
    nullableStringAdapter.toJson(writer, value.validFrom)

    writer.name("validTo")
    nullableStringAdapter.toJson(writer, value.validTo)

    writer.name("minDuration")
    nullableLongAdapter.toJson(writer, value.minDuration)

    writer.name("maxDuration")
    nullableLongAdapter.toJson(writer, value.maxDuration)

    writer.name("minKwh")
    nullableDoubleAdapter.toJson(writer, value.minKwh)

    writer.name("maxKwh")
    nullableDoubleAdapter.toJson(writer, value.maxKwh)

    writer.name("minPower")
    nullableDoubleAdapter.toJson(writer, value.minPower)

    writer.name("maxPower")
    nullableDoubleAdapter.toJson(writer, value.maxPower)

    writer.endObject()
  }
}

/*
 * Converts TariffUnit to and from a JSON object. fromJson reads period and prices through their
 * own adapters and skips other names. period must be present and non-null, while prices may be
 * missing but not null. toJson always writes both fields.
 */
package net.quarotro.android.tariffrepo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class TariffUnitJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TariffUnit>() {
  private val options: JsonReader.Options = JsonReader.Options.of("period", "prices")

  private val periodAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
      "period")

  private val pricesAdapter: JsonAdapter<List<Price>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Price::class.java), setOf(), "prices")

  override fun fromJson(reader: JsonReader): TariffUnit {
    // period starts as null so that a missing period can be detected after the loop, while prices
    // starts at the class default.
    var period: String? = null
    var prices: List<Price> = emptyList()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for either field throws here instead of falling back to a default.
        0 -> period = periodAdapter.fromJson(reader) ?: throw Util.unexpectedNull("period", "period",
            reader)
        1 -> prices = pricesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prices", "prices",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the object has no period name, construction fails with a missing-property error.
    return TariffUnit(
        period = period ?: throw Util.missingProperty("period", "period", reader),
        prices = prices
    )
  }

  override fun toJson(writer: JsonWriter, value_: TariffUnit?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("period")
    periodAdapter.toJson(writer, value_.period)
    writer.name("prices")
    pricesAdapter.toJson(writer, value_.prices)
    writer.endObject()
  }

  /**
   * The capacity 32 is the text's length: 20 plus 12 for (TariffUnit).
   */
  override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(TariffUnit)") }
}

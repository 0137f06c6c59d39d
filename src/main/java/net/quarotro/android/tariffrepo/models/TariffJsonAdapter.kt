/*
 * Converts Tariff to and from a JSON object by hand. fromJson matches each name against a fixed
 * option table, passes the value to the adapter for its type, and builds a Tariff once the object
 * closes. toJson writes the same twelve names back in table order. Unknown names are skipped, and
 * no field is required.
 */
package net.quarotro.android.tariffrepo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class TariffJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Tariff>() {
  /**
   * The position of each name is the index that selectName returns, so the when branches in
   * fromJson must keep this order. Renamed fields such as type appear here under their JSON names.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("units", "maxFeeDay", "maxFee24h", "maxFeeWeek",
      "maxFeeMonth", "maxParkingFeePerParking", "minParkingFeePerParking", "tariffPriceType",
      "currency", "fixedDateValidityStart", "fixedDateValidityEnd", "error")

  private val unitsAdapter: JsonAdapter<List<TariffUnit>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TariffUnit::class.java), setOf(), "units")

  /**
   * One Double adapter serves all six fee fields, and javaObjectType asks for the boxed type so
   * that null can pass through.
   */
  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      setOf(), "maxFeeDay")

  /**
   * This adapter is shared by the four String fields: type, currency and both validity dates.
   */
  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, setOf(), "type")

  private val innerErrorAdapter: JsonAdapter<InnerError?> = moshi.adapter(InnerError::class.java,
      setOf(), "error")

  override fun fromJson(reader: JsonReader): Tariff {
    // Missing names keep the defaults of Tariff's constructor.
    var units: List<TariffUnit>? = emptyList()
    var maxFeeDay: Double? = null
    var maxFee24h: Double? = null
    var maxFeeWeek: Double? = null
    var maxFeeMonth: Double? = null
    var maxFeePerParking: Double? = null
    var minFeePerParking: Double? = null
    var type: String? = null
    var currency: String? = null
    var fixedDateValidityStart: String? = null
    var fixedDateValidityEnd: String? = null
    var error: InnerError? = null
    reader.beginObject()
    // selectName gives the option index of the next name, or -1 when the name is not in the table,
    // and then the name and its whole value are discarded.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null in the JSON replaces the empty-list default with null.
        0 -> units = unitsAdapter.fromJson(reader)
        1 -> maxFeeDay = doubleAdapter.fromJson(reader)
        2 -> maxFee24h = doubleAdapter.fromJson(reader)
        3 -> maxFeeWeek = doubleAdapter.fromJson(reader)
        4 -> maxFeeMonth = doubleAdapter.fromJson(reader)
        5 -> maxFeePerParking = doubleAdapter.fromJson(reader)
        6 -> minFeePerParking = doubleAdapter.fromJson(reader)
        7 -> type = stringAdapter.fromJson(reader)
        8 -> currency = stringAdapter.fromJson(reader)
        9 -> fixedDateValidityStart = stringAdapter.fromJson(reader)
        10 -> fixedDateValidityEnd = stringAdapter.fromJson(reader)
        11 -> error = innerErrorAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A name that appears twice keeps its last value, because each branch simply overwrites the
    // variable.
    return Tariff(
        units = units,
        maxFeeDay = maxFeeDay,
        maxFee24h = maxFee24h,
        maxFeeWeek = maxFeeWeek,
        maxFeeMonth = maxFeeMonth,
        maxFeePerParking = maxFeePerParking,
        minFeePerParking = minFeePerParking,
        type = type,
        currency = currency,
        fixedDateValidityStart = fixedDateValidityStart,
        fixedDateValidityEnd = fixedDateValidityEnd,
        error = error
    )
  }

  override fun toJson(writer: JsonWriter, value_: Tariff?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field name is written, including null ones; whether null entries remain in the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("units")
    unitsAdapter.toJson(writer, value_.units)
    writer.name("maxFeeDay")
    doubleAdapter.toJson(writer, value_.maxFeeDay)
    writer.name("maxFee24h")
    doubleAdapter.toJson(writer, value_.maxFee24h)
    writer.name("maxFeeWeek")
    doubleAdapter.toJson(writer, value_.maxFeeWeek)
    writer.name("maxFeeMonth")
    doubleAdapter.toJson(writer, value_.maxFeeMonth)
    writer.name("maxParkingFeePerParking")
    doubleAdapter.toJson(writer, value_.maxFeePerParking)
    writer.name("minParkingFeePerParking")
    doubleAdapter.toJson(writer, value_.minFeePerParking)
    writer.name("tariffPriceType")
    stringAdapter.toJson(writer, value_.type)
    writer.name("currency")
    stringAdapter.toJson(writer, value_.currency)
    writer.name("fixedDateValidityStart")
    stringAdapter.toJson(writer, value_.fixedDateValidityStart)
    writer.name("fixedDateValidityEnd")
    stringAdapter.toJson(writer, value_.fixedDateValidityEnd)
    writer.name("error")
    innerErrorAdapter.toJson(writer, value_.error)
    writer.endObject()
  }

  /**
   * The capacity 28 equals the length of the fixed text: 20 for GeneratedJsonAdapter plus 8 for
   * (Tariff).
   */
  override fun toString(): String = buildString(28) { append("GeneratedJsonAdapter(Tariff)") }
}

/*
 * Reads and writes ChargingPriceInfo as a JSON object with seven keys: currency, four fee numbers,
 * a list of calculated fees and a nested priceInfo. fromJson dispatches each key by its options
 * index to a per-type adapter and clears one mask bit per key seen. After the object ends, it
 * either calls the constructor directly or, when keys were absent, a cached reflective constructor
 * that fills in defaults. toJson writes all seven keys in the same order.
 */
package net.quarotro.android.chargingrepo.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

class ChargingPriceInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChargingPriceInfo>() {
    /**
     * A name's index here is both its branch number in fromJson and its mask bit: currency is bit
     * 0 (0x01) and priceInfo is bit 6 (0x40).
     */
    private val options: JsonReader.Options = JsonReader.Options.of("currency", "transactionMinFee",
            "transactionPercentageFee", "transactionPercentageMaxFee",
            "transactionHourlyFee", "calculatedTransactionFee", "priceInfo")

    private val currencyAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(),
            "currency")

    /**
     * This Double? adapter also serves transactionHourlyFee, and the Float? adapter below also
     * serves transactionPercentageMaxFee, since each pair shares a type. The values are stored
     * without a null check, so a JSON null becomes null.
     */
    private val transactionMinFeeAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            setOf(), "transactionMinFee")

    private val transactionPercentageFeeAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, setOf(), "transactionPercentageFee")

    /**
     * Built from a parameterized List type, so each element is read with the
     * ChargingPriceCalculatedTransactionFee adapter.
     */
    private val calculatedTransactionFeeAdapter: JsonAdapter<List<ChargingPriceCalculatedTransactionFee>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ChargingPriceCalculatedTransactionFee::class.java), setOf(), "calculatedTransactionFee")

    private val priceInfoAdapter: JsonAdapter<ChargingPricePriceInfo?> =
        moshi.adapter(ChargingPricePriceInfo::class.java, setOf(), "priceInfo")

    @Volatile
    private var constructorCache: Constructor<ChargingPriceInfo>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ChargingPriceInfo)"

    override fun fromJson(reader: JsonReader): ChargingPriceInfo {
      reader.beginObject()
      var mask = -1
      var currency: String? = null
      var transactionMinFee: Double? = null
      var transactionPercentageFee: Float? = null
      var transactionPercentageMaxFee: Float? = null
      var transactionHourlyFee: Double? = null
      var calculatedTransactionFee: List<ChargingPriceCalculatedTransactionFee>? = null
      var priceInfo: ChargingPricePriceInfo? = null
      // A repeated key overwrites the earlier value and clears its bit again. Unknown keys are
      // skipped whole, including any nested objects or arrays.
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
            currency = currencyAdapter.fromJson(reader)
            mask = mask and (0x0001).inv()
          }
          1 -> {
            transactionMinFee = transactionMinFeeAdapter.fromJson(reader)
            mask = mask and (0x0002).inv()
          }
          2 -> {
            transactionPercentageFee = transactionPercentageFeeAdapter.fromJson(reader)
            mask = mask and (0x0004).inv()
          }
          3 -> {
            transactionPercentageMaxFee = transactionPercentageFeeAdapter.fromJson(reader)
            mask = mask and (0x0008).inv()
          }
          4 -> {
            transactionHourlyFee = transactionMinFeeAdapter.fromJson(reader)
            mask = mask and (0x0010).inv()
          }
          5 -> {
            calculatedTransactionFee = calculatedTransactionFeeAdapter.fromJson(reader)
            mask = mask and (0x0020).inv()
          }
          6 -> {
            priceInfo = priceInfoAdapter.fromJson(reader)
            mask = mask and (0x0040).inv()
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // 0xffffff80 has bits 0 to 6 clear, meaning all seven keys appeared (possibly as null), so
      // every argument is explicit.
      if (mask == 0xffffff80.toInt()) {
        return ChargingPriceInfo(
            currency = currency,
            transactionMinFee = transactionMinFee,
            transactionPercentageFee = transactionPercentageFee,
            transactionPercentageMaxFee = transactionPercentageMaxFee,
            transactionHourlyFee = transactionHourlyFee,
            calculatedTransactionFee = calculatedTransactionFee,
            priceInfo = priceInfo
        )
      }
      // Example: a body with only currency and priceInfo leaves mask = -1 and ~0x01 and ~0x40 =
      // 0xffffffbe. Bits 1 to 5 stay set, so those five parameters get whatever defaults
      // ChargingPriceInfo declares.
      val constructorCache: Constructor<ChargingPriceInfo> = this.constructorCache ?:
          ChargingPriceInfo::class.java.getDeclaredConstructor(String::class.java,
          Double::class.javaObjectType, Float::class.javaObjectType, Float::class.javaObjectType,
          Double::class.javaObjectType, List::class.java, ChargingPricePriceInfo::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorCache = it }
      // The trailing null fills the marker parameter, which only serves to distinguish this
      // constructor's signature.
      return constructorCache.newInstance(
          currency,
          transactionMinFee,
          transactionPercentageFee,
          transactionPercentageMaxFee,
          transactionHourlyFee,
          calculatedTransactionFee,
          priceInfo,
          mask,
          null
      )
    }

    override fun toJson(writer: JsonWriter, value_: ChargingPriceInfo?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // Keys go out in options order through the same adapters fromJson uses. When nulls are
      // serialized, reading the output back sees all seven keys and takes the direct constructor
      // path.
      writer.beginObject()
      writer.name("currency")
      currencyAdapter.toJson(writer, value_.currency)
      writer.name("transactionMinFee")
      transactionMinFeeAdapter.toJson(writer, value_.transactionMinFee)
      writer.name("transactionPercentageFee")
      transactionPercentageFeeAdapter.toJson(writer, value_.transactionPercentageFee)
      writer.name("transactionPercentageMaxFee")
      transactionPercentageFeeAdapter.toJson(writer, value_.transactionPercentageMaxFee)
      writer.name("transactionHourlyFee")
      transactionMinFeeAdapter.toJson(writer, value_.transactionHourlyFee)
      writer.name("calculatedTransactionFee")
      calculatedTransactionFeeAdapter.toJson(writer, value_.calculatedTransactionFee)
      writer.name("priceInfo")
      priceInfoAdapter.toJson(writer, value_.priceInfo)
      writer.endObject()
    }
}

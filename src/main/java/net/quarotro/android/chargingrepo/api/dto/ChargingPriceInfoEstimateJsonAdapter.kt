/*
 * Converts between JSON objects and ChargingPriceInfoEstimate with Moshi. fromJson matches each
 * key against options by index and hands the value to that property's adapter. It records in a bit
 * mask whether the one defaulted property appeared, and the mask then picks either the plain
 * constructor or a reflective, defaults-aware one kept in constructorCache. toJson writes the
 * three properties back under the same keys.
 */
package net.quarotro.android.chargingrepo.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class ChargingPriceInfoEstimateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChargingPriceInfoEstimate>() {
    /**
     * selectName returns the position of a name in this list, so the numbered branches in fromJson
     * must keep this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("currency", "chargingFee",
            "transactionFee")

    private val currencyAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(),
            "currency")

    private val chargingFeeAdapter: JsonAdapter<ChargingPriceFeeDetails> =
        moshi.adapter(ChargingPriceFeeDetails::class.java, setOf(), "chargingFee")

    private val transactionFeeAdapter: JsonAdapter<ChargingPriceTransactionDetails> =
        moshi.adapter(ChargingPriceTransactionDetails::class.java, setOf(), "transactionFee")

    @Volatile
    private var constructorCache: Constructor<ChargingPriceInfoEstimate>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ChargingPriceInfoEstimate)"

    override fun fromJson(reader: JsonReader): ChargingPriceInfoEstimate {
      reader.beginObject()
      var currency: String? = null
      var chargingFee: ChargingPriceFeeDetails? = null
      var transactionFee: ChargingPriceTransactionDetails? = null
      // All bits start set. Only currency has a bit (bit 0), cleared whenever its key is present,
      // even with a null value.
      var mask = -1
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
            currency = currencyAdapter.fromJson(reader)
            mask = mask and (0x0001).inv()
          }
          1 -> {
            // chargingFee and transactionFee are required and take no mask bit. A JSON null throws
            // here, and a missing key throws after the loop.
            chargingFee = chargingFeeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chargingFee",
                "chargingFee", reader)
          }
          2 -> {
            transactionFee = transactionFeeAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("transactionFee", "transactionFee", reader)
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // 0xfffffffe means only bit 0 is cleared, i.e. currency was present, so no default is
      // needed.
      if (mask == 0xfffffffe.toInt()) {
        return ChargingPriceInfoEstimate(
            currency = currency,
            chargingFee = chargingFee ?: throw Util.missingProperty("chargingFee", "chargingFee", reader),
            transactionFee = transactionFee ?: throw Util.missingProperty("transactionFee", "transactionFee", reader)
        )
      }
      // Otherwise mask is still -1. The extra Int and marker parameters select the constructor
      // where set bits tell Kotlin to use each parameter's default, here null for currency.
      val constructorCache: Constructor<ChargingPriceInfoEstimate> = this.constructorCache ?:
          ChargingPriceInfoEstimate::class.java.getDeclaredConstructor(String::class.java,
          ChargingPriceFeeDetails::class.java, ChargingPriceTransactionDetails::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorCache = it }
      return constructorCache.newInstance(
          currency,
          chargingFee ?: throw Util.missingProperty("chargingFee", "chargingFee", reader),
          transactionFee ?: throw Util.missingProperty("transactionFee", "transactionFee", reader),
          mask,
          null
      )
    }

    override fun toJson(writer: JsonWriter, value_: ChargingPriceInfoEstimate?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("currency")
      currencyAdapter.toJson(writer, value_.currency)
      writer.name("chargingFee")
      chargingFeeAdapter.toJson(writer, value_.chargingFee)
      writer.name("transactionFee")
      transactionFeeAdapter.toJson(writer, value_.transactionFee)
      writer.endObject()
    }
}

/*
 * Converts TotalCreditBalance to and from JSON objects with Moshi. fromJson accepts keys in any
 * order through the options table, passes each value to the shared Double or String adapter, and
 * records in a bitmask which keys appeared. When all four keys appeared, it calls the primary
 * constructor directly. Otherwise it calls Kotlin's default-arguments constructor, which is found
 * by reflection once and then cached, so omitted fields take their declared defaults. toJson
 * always writes all four keys.
 */
package net.quarotro.android.parking.flows.common.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class TotalCreditBalanceJsonAdapter(moshi: Moshi) : JsonAdapter<TotalCreditBalance>() {
  /**
   * selectName returns the index in this list, so the when branches 0 to 3 must follow this order.
   */
  private val options: Options = Options.of("balance", "currency", "remainingBonusReward",
      "parkingCredit")

  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter<Double>(Double::class.java, emptySet(), "balance")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "currency")

  /**
   * The reflective default-arguments constructor is looked up on the first partial object and
   * reused after that; it is volatile so other threads see the cached value.
   */
  @Volatile
  private var constructorRef: Constructor<TotalCreditBalance>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("TotalCreditBalance").append(')') }

  override fun fromJson(reader: JsonReader): TotalCreditBalance {
    // The doubles start at 0.0 because reflection cannot pass null for a primitive parameter; when
    // a key is absent, the constructor ignores this placeholder and uses the default.
    var balance: Double? = 0.0
    var currency: String? = null
    var remainingBonusReward: Double? = 0.0
    var parkingCredit: Double? = 0.0
    // The mask starts with all bits set, and bits 0 to 3 are cleared as balance, currency,
    // remainingBonusReward and parkingCredit are read; a set bit tells the default-arguments
    // constructor to use that field's default.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // An explicit JSON null is rejected rather than replaced by the default.
          balance = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("balance",
              "balance", reader)
          mask = mask and 1.inv()
        }
        1 -> {
          currency = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
              "currency", reader)
          mask = mask and 2.inv()
        }
        2 -> {
          remainingBonusReward =
              this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remainingBonusReward",
              "remainingBonusReward", reader)
          mask = mask and 4.inv()
        }
        3 -> {
          parkingCredit = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parkingCredit",
              "parkingCredit", reader)
          mask = mask and 8.inv()
        }
        -1 -> {
          // Keys not in options are skipped together with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every field was present, so the primary constructor can be used directly
    if (mask == 0xfffffff0.toInt()) {
      return TotalCreditBalance(
          balance = balance!!,
          currency = currency!!,
          remainingBonusReward = remainingBonusReward!!,
          parkingCredit = parkingCredit!!
      )
    } else {
      // The trailing Int and marker parameters are those of Kotlin's synthetic constructor for
      // default arguments.
      val localConstructor: Constructor<TotalCreditBalance> = this.constructorRef ?:
        TotalCreditBalance::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType,
          String::class.java, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // currency may be null here; its set mask bit then makes the constructor use "EUR". Example:
      // if only balance and currency are present, mask is 0xfffffffc, so bits 2 and 3 give the
      // last two fields their defaults.
      return localConstructor.newInstance(balance, currency, remainingBonusReward, parkingCredit,
          mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: TotalCreditBalance?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written, including ones equal to their defaults, in the order balance,
    // currency, remainingBonusReward, parkingCredit.
    writer.beginObject()
    writer.name("balance")
    this.doubleAdapter.toJson(writer, value.balance)
    writer.name("currency")
    this.stringAdapter.toJson(writer, value.currency)
    writer.name("remainingBonusReward")
    this.doubleAdapter.toJson(writer, value.remainingBonusReward)
    writer.name("parkingCredit")
    this.doubleAdapter.toJson(writer, value.parkingCredit)
    writer.endObject()
    }
}

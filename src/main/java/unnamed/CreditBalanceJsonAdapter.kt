/*
 * Moshi adapter that reads and writes CreditBalance as a JSON object. fromJson walks the object's
 * names and matches each against a fixed options table by index. It stores each decoded value in a
 * nullable local and builds the object once the end is reached, so field order in the input does
 * not matter. toJson writes all five fields in one fixed order and writes remainingBonusReward as
 * null when it has no value.
 */
package unnamed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class CreditBalanceJsonAdapter(moshi: Moshi) : JsonAdapter<CreditBalance>() {
  /**
   * The index of each name here is its branch number in the when inside fromJson, so the two must
   * stay in step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("balance", "currency", "isPrepaid",
      "parkingCredit", "remainingBonusReward")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "balance")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currency")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isPrepaid")

  /**
   * The boxed Double type lets this adapter read and write JSON null.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(),
      "remainingBonusReward")

  public override fun fromJson(reader: JsonReader): CreditBalance {
    var balance: Double? = null
    var isPrepaid: Boolean? = null
    var parkingCredit: Double? = null
    var remainingBonusReward: Double? = null
    var currency: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the name's index in options, or -1 for a name not listed there.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null for a required field fails at once rather than being treated as
          // missing.
          balance = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("balance", "balance", reader)
        }
        1 -> {
          currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
              "currency", reader)
        }
        2 -> {
          isPrepaid = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPrepaid",
              "isPrepaid", reader)
        }
        3 -> {
          parkingCredit = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parkingCredit",
              "parkingCredit", reader)
        }
        4 -> {
          // An explicit null and an absent field both leave this null.
          remainingBonusReward = nullableDoubleAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required field never seen in the object fails here; for example, an object with only
    // balance and currency throws for isPrepaid.
    return CreditBalance(
        balance = balance ?: throw Util.missingProperty("balance", "balance", reader),
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
        isPrepaid = isPrepaid ?: throw Util.missingProperty("isPrepaid", "isPrepaid", reader),
        parkingCredit = parkingCredit ?: throw Util.missingProperty("parkingCredit", "parkingCredit",
            reader), 
        remainingBonusReward = remainingBonusReward)
  }

  public override fun toJson(writer: JsonWriter, value: CreditBalance?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("balance")
    doubleAdapter.toJson(writer, value.balance)
    writer.name("currency")
    stringAdapter.toJson(writer, value.currency)
    writer.name("isPrepaid")
    booleanAdapter.toJson(writer, value.isPrepaid)
    writer.name("parkingCredit")
    doubleAdapter.toJson(writer, value.parkingCredit)
    writer.name("remainingBonusReward")
    nullableDoubleAdapter.toJson(writer, value.remainingBonusReward)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(CreditBalance)"
}

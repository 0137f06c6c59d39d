/*
 * Reads and writes TopUpData as a JSON object with six keys. fromJson accepts the keys in any
 * order. The position of each name in options picks which local variable to fill and which adapter
 * decodes the value; those adapters are built once from the Moshi instance. The result is then
 * assembled, with only balance and currency enforced. toJson writes all six keys in declaration
 * order.
 */
package net.quarotro.android.payments.repo.topup.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

public class TopUpDataJsonAdapter(moshi: Moshi) : JsonAdapter<TopUpData>() {
  /**
   * Positions 0 to 5 in this list are the branch numbers in fromJson, so reordering the names
   * means reordering the when cases too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("balance", "currency",
      "autoTopUp", "topUpAmount", "availableTopUpAmounts", "remainingBonusReward")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "balance")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "currency")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "autoTopUp")

  /**
   * Shared by topUpAmount and remainingBonusReward, since both are nullable Doubles.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "topUpAmount")

  /**
   * The elements use the boxed Integer type because a generic List cannot hold primitive ints.
   */
  private val listOfIntegerAdapter: JsonAdapter<List<Int>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "availableTopUpAmounts")

  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("TopUpData").append(')') }

  public override fun fromJson(reader: JsonReader): TopUpData {
    var balance: Double? = null
    var currency: String? = null
    var autoTopUp: Boolean? = null
    var topUpAmount: Double? = null
    var availableTopUpAmounts: List<Int>? = null
    var remainingBonusReward: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Names not in options yield -1 and are skipped, and a key seen twice keeps its last value.
      when (reader.selectName(options)) {
        0 -> balance = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("balance", "balance",
            reader)
        1 -> currency = stringAdapter.fromJson(reader) ?: throw unexpectedNull("currency",
            "currency", reader)
        // For the optional fields, an explicit JSON null and an absent key both leave null, so
        // callers cannot tell the two apart.
        2 -> autoTopUp = booleanAdapter.fromJson(reader)
        3 -> topUpAmount = nullableDoubleAdapter.fromJson(reader)
        4 -> availableTopUpAmounts = listOfIntegerAdapter.fromJson(reader)
        5 -> remainingBonusReward = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent balance or currency throws here; a JSON null for either already throws during
    // reading.
    return TopUpData(
        balance = balance ?: throw missingProperty("balance", "balance", reader),
        currency = currency ?: throw missingProperty("currency", "currency", reader),
        autoTopUp = autoTopUp,
        topUpAmount = topUpAmount,
        availableTopUpAmounts = availableTopUpAmounts,
        remainingBonusReward = remainingBonusReward
    )
  }

  public override fun toJson(writer: JsonWriter, value: TopUpData?) {
    // Only a null top-level value is rejected; the nullable fields of a non-null value are still
    // passed to their adapters.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("balance")
    doubleAdapter.toJson(writer, value.balance)
    writer.name("currency")
    stringAdapter.toJson(writer, value.currency)
    writer.name("autoTopUp")
    booleanAdapter.toJson(writer, value.autoTopUp)
    writer.name("topUpAmount")
    nullableDoubleAdapter.toJson(writer, value.topUpAmount)
    writer.name("availableTopUpAmounts")
    listOfIntegerAdapter.toJson(writer, value.availableTopUpAmounts)
    writer.name("remainingBonusReward")
    nullableDoubleAdapter.toJson(writer, value.remainingBonusReward)
    writer.endObject()
  }
}

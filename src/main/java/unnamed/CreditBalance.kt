/*
 * Moshi-serializable balance record whose hashCode and toString follow the JSON field order rather
 * than the constructor order, while equals stays the generated data-class one.
 */
package unnamed

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CreditBalance(
  public val balance: Double,
  public val remainingBonusReward: Double?,
  public val parkingCredit: Double,
  public val currency: String,
  public val isPrepaid: Boolean,
) {
  // Hash and text follow the order of the JSON fields.
  override fun hashCode(): Int {
    // Every property feeds the hash, so objects that equals treats as equal also hash alike; a
    // null bonus reward contributes 0.
    var result = balance.hashCode()
    result = result * 31 + currency.hashCode()
    result = result * 31 + isPrepaid.hashCode()
    result = result * 31 + parkingCredit.hashCode()
    result = result * 31 + (remainingBonusReward?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "CreditBalance(balance=$balance, currency=$currency, isPrepaid=$isPrepaid, " +
          "parkingCredit=$parkingCredit, remainingBonusReward=$remainingBonusReward)"
}

/*
 * Holds a charging tariff's currency, minimum, percentage (with cap) and hourly service fees,
 * max-fee texts and link, and calculated transaction fees; every field is nullable.
 */
package unnamed

import net.quarotro.android.chargingrepo.api.dto.ChargingPriceCalculatedTransactionFee

data class ChargingPriceTariffData(
    val currency: String?,
    val serviceMinFee: Double?,
    val servicePercentageFee: Float?,
    val servicePercentageMaxFee: Float?,
    val serviceHourlyFee: Double?,
    val maxFeeInfoText: String?,
    val maxFeeActionText: String?,
    val maxFeeActionUrl: String?,
    val calculatedTransactionFee: List<ChargingPriceCalculatedTransactionFee>?
)

/*
 * Immutable state for price details: the plug, the tariff's transaction-fee terms, breakdown and
 * action link, and the end-time charging and transaction fees. Every field is nullable, so each
 * part can be absent independently of the others.
 */
package unnamed

import net.quarotro.android.chargingrepo.api.dto.ChargingPriceCalculatedTransactionFee
import net.quarotro.android.chargingrepo.api.dto.PlugStatusInfo

internal data class PriceDetailsBottomSheetState(
    val plug: PlugStatusInfo?,

    val tariffCurrency: String?,
    val tariffTransactionMinFee: Double?,
    val tariffTransactionPercentageFee: Float?,
    val tariffTransactionPercentageMaxFee: Float?,
    val tariffTransactionHourlyFee: Double?,
    val tariffCalculatedTransactionFeeDetails: List<ChargingPriceCalculatedTransactionFee>?,
    val tariffTransactionFeePriceInfo: String?,
    val tariffTransactionFeeActionTitle: String?,
    val tariffTransactionFeeActionUrl: String?,

    val endTimeCurrency: String?,
    val endTimeChargingFee: PriceFeeDetails?,
    val endTimeTransactionFee: PriceFeeDetails?,
)

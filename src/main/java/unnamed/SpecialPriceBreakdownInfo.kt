/*
 * Serializable breakdown of a special price, with every fee, limit, price and link held as a
 * String; the explicit SerialName fixes its serialized type name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("net.quarotro.parking.flags.offstreet.model.SpecialPriceBreakdownInfo")
data class SpecialPriceBreakdownInfo(
    val payPerUsePercentage: String,
    val minFeePerSession: String,
    val maxFeePerHour: String,
    val maxTotalServiceFee: String,
    val subscriptionMonthlyPrice: String,
    val maxLicensePlates: String,
    val subscriptionModelName: String,
    val moreInfoUrl: String
)

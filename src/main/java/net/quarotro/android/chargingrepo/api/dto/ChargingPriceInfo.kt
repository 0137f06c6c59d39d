/*
 * Groups pricing data: a currency, transaction fee figures (the percentage ones as Float), a list
 * of calculated fees and nested price info, all nullable and defaulting to null.
 */
package net.quarotro.android.chargingrepo.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChargingPriceInfo(
    val currency: String? = null,
    val transactionMinFee: Double? = null,
    val transactionPercentageFee: Float? = null,
    val transactionPercentageMaxFee: Float? = null,
    val transactionHourlyFee: Double? = null,
    val calculatedTransactionFee: List<ChargingPriceCalculatedTransactionFee>? = null,
    val priceInfo: ChargingPricePriceInfo? = null,
)

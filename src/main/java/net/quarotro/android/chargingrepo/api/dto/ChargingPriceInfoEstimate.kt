/*
 * Holds an optional currency with required charging and transaction fee details, mapped to JSON by
 * Moshi.
 */
package net.quarotro.android.chargingrepo.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChargingPriceInfoEstimate(
    val currency: String? = null,
    val chargingFee: ChargingPriceFeeDetails,
    val transactionFee: ChargingPriceTransactionDetails,
)

/*
 * Holds a credit balance for Moshi; every field has a default (zero amounts, "EUR" currency) that
 * applies when its JSON key is absent.
 */
package net.quarotro.android.parking.flows.common.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TotalCreditBalance(
    @Json(name = "balance") val balance: Double = 0.toDouble(),
    @Json(name = "currency") val currency: String = "EUR",
    @Json(name = "remainingBonusReward") val remainingBonusReward: Double = 0.toDouble(),
    @Json(name = "parkingCredit") val parkingCredit: Double = 0.toDouble()
)

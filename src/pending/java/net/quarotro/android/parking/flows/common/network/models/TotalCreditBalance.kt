package net.quarotro.android.parking.flows.common.network.models

import unnamed.lr9
import unnamed.pr9

/**
 * Absent fields fall back to these defaults: zero amounts and "EUR", so a partial payload still
 * builds.
 */
@pr9(generateAdapter = true)
data class TotalCreditBalance(
    @lr9(name = "balance") val balance: Double = 0.toDouble(),
    @lr9(name = "currency") val currency: String = "EUR",
    @lr9(name = "remainingBonusReward") val remainingBonusReward: Double = 0.toDouble(),
    @lr9(name = "parkingCredit") val parkingCredit: Double = 0.toDouble()
)

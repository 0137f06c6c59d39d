/*
 * Credit balances with currency, read from JSON by a generated Moshi adapter; isPrepaid defaults
 * to false.
 */
package net.quarotro.android.repo.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreditsInfo(
    val balance: Double,
    val remainingBonusReward: Double?,
    val parkingCredit: Double,
    val currency: String,
    val isPrepaid: Boolean = false
)

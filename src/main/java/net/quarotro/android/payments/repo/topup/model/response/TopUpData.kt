/*
 * Top-up account state in which balance and currency are always present and the other four fields
 * may be null.
 */
package net.quarotro.android.payments.repo.topup.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopUpData(
    val balance: Double,
    val currency: String,
    val autoTopUp: Boolean?,
    val topUpAmount: Double?,
    val availableTopUpAmounts: List<Int>?,
    val remainingBonusReward: Double?
)

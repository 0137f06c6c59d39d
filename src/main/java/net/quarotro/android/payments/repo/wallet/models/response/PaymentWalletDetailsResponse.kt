/*
 * Immutable wallet details with three required fields, read and written through
 * PaymentWalletDetailsResponseJsonAdapter.
 */
package net.quarotro.android.payments.repo.wallet.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentWalletDetailsResponse(
    val rebuildAmount: List<Int>,
    val currency: String,
    val currentRebuildAmount: Int
)

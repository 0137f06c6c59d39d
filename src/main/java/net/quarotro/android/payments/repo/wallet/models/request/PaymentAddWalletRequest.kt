/*
 * Top-level body for adding a wallet: a top-up amount, a card id and contact details.
 */
package net.quarotro.android.payments.repo.wallet.models.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentAddWalletRequest(
    val topUpAmount: Int,
    val cardId: String,
    val contact: ContactRequestBody
)

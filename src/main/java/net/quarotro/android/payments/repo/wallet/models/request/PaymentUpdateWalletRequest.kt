/*
 * Carries one required integer, topUpAmount, serialized through a generated Moshi adapter.
 */
package net.quarotro.android.payments.repo.wallet.models.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentUpdateWalletRequest(val topUpAmount: Int)

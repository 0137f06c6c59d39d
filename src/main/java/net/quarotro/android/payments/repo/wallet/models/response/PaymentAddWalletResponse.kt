/*
 * Holds one required string id, serialized through a generated Moshi adapter.
 */
package net.quarotro.android.payments.repo.wallet.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentAddWalletResponse(
    val id: String
)

/*
 * Wraps a required PaymentAddWalletError under a single error property.
 */
package net.quarotro.android.payments.repo.wallet.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentAddWalletErrorResponse(
    val error: PaymentAddWalletError
)

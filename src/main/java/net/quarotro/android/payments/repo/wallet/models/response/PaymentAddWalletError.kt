/*
 * Holds an optional numeric code and an optional message, both defaulting to null.
 */
package net.quarotro.android.payments.repo.wallet.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentAddWalletError(val code: Int? = null, val message: String? = null)

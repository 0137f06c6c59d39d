/*
 * Carries whether direct debit registration completed and a redirect URL, which may be null.
 */
package net.quarotro.android.payments.repo.afterpay.models.afterpay.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AfterPayDirectDebitRegistrationResponse(
    val registrationComplete: Boolean,
    val redirectUrl: String?,
)
